package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A key to the high-low-open-close mark: a sample mark in its colour (a bar from High down to
 * Low, the Open tick on its left, the Close tick on its right) labelled High, Low, Open and
 * Close in the same colour, placed below and right of its point, which is based on the grid's
 * left and top.
 */
public class HighLowKey extends OffsetBase
{
  private static final Font font_ = new Font("TimesRoman", Font.PLAIN, 10);
  private static final int MARK_HEIGHT = 30;
  private static final int TICK = 4;
  private static final int GAP = 2;

  private Color color_;

  public HighLowKey(int x, int y, Color color)
  {
    super(LEFT, x, TOP, y, BELOW_AND_RIGHT_OF);
    color_ = color;
  }

  public Color getColor()
  {
    return color_;
  }

  public void setColor(Color color)
  {
    color_ = color;
    repaintChart();
  }

  protected Dimension getBoxSize(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics(font_);
    int labelHeight = fm.getAscent() + fm.getDescent();
    return new Dimension(fm.stringWidth("Open") + 2 * (GAP + TICK) + 1 + fm.stringWidth("Close"),
                         2 * (labelHeight + GAP) + MARK_HEIGHT);
  }

  public void draw(Graphics g, ChartLite chart)
  {
    Rectangle box = getBox(g, chart);
    g.setColor(color_);
    g.setFont(font_);
    FontMetrics fm = g.getFontMetrics();
    int ascent = fm.getAscent();
    // the mark: its bar at x from top to top + MARK_HEIGHT
    int x = box.x + fm.stringWidth("Open") + GAP + TICK;
    int top = box.y + ascent + fm.getDescent() + GAP;
    int open = top + 2 * MARK_HEIGHT / 3;
    int close = top + MARK_HEIGHT / 3;
    g.drawLine(x, top, x, top + MARK_HEIGHT);
    g.drawLine(x - TICK, open, x, open);
    g.drawLine(x, close, x + TICK, close);
    int middle = (ascent - fm.getDescent()) / 2;
    g.drawString("High", x - fm.stringWidth("High") / 2, box.y + ascent);
    g.drawString("Low", x - fm.stringWidth("Low") / 2, top + MARK_HEIGHT + GAP + ascent);
    g.drawString("Open", box.x, open + middle);
    g.drawString("Close", x + TICK + GAP, close + middle);
  }
}
