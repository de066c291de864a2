/*
 * Draws one line of text as a positioned overlay, sized by the font's metrics and placed against
 * the point that OffsetBase works out. getBoxSize and draw share the same box, so the text fills
 * the box that the placement picked.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A line of text in one font and colour, placed against its point.
 */
public class TextOverlay extends OffsetBase
{
  private String text_;
  private Color color_;
  private Font font_;

  /**
   * Unlike TextBlockOverlay, this takes both bases and the placement, so the text can be placed
   * against a grid edge.
   */
  public TextOverlay(String text, int xBase, int x, int yBase, int y, int placement,
                     Color color, Font font)
  {
    super(xBase, x, yBase, y, placement);
    text_ = text;
    color_ = color;
    font_ = font;
  }

  public String getText()
  {
    return text_;
  }

  public void setText(String text)
  {
    text_ = text;
    repaintChart();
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

  public Font getFont()
  {
    return font_;
  }

  public void setFont(Font font)
  {
    font_ = font;
    repaintChart();
  }

  /**
   * The height is ascent plus descent, with leading left out. With ascent 10, descent 3 and a
   * width of 40, placement ABOVE at point (100, 50) gives the box (80, 37, 40, 13).
   */
  protected Dimension getBoxSize(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics(font_);
    return new Dimension(fm.stringWidth(text_), fm.getAscent() + fm.getDescent());
  }

  public void draw(Graphics g, ChartLite chart)
  {
    Rectangle box = getBox(g, chart);
    // drawText puts the baseline at box.y plus ascent, so the text's top lies on the box's top
    // edge.
    drawText(g, font_, color_, text_, box.x, box.y);
  }
}
