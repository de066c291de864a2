package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The base of every positioned overlay. Its point is a base plus (x, y): the top-left corner of
 * the offsetBase's box when one is set, else xBase (ABSOLUTE 0, LEFT or RIGHT the grid's left or
 * right edge) and yBase (ABSOLUTE 0, TOP or BOTTOM the grid's top or bottom). The overlay's box
 * is placed against that point by placement (RelativePlacement).
 */
public abstract class OffsetBase implements ChartOverlay, BaseConstants, RelativePlacement
{
  private int xBase_;
  private int x_;
  private int yBase_;
  private int y_;
  private int placement_;
  private OffsetBase offsetBase_;

  /**
   * The chart that listenTo registered this overlay with, or null.
   */
  private ChartLite chart_;

  /**
   * Assigns the fields directly and calls no overridable method.
   */
  protected OffsetBase(int xBase, int x, int yBase, int y, int placement)
  {
    xBase_ = xBase;
    x_ = x;
    yBase_ = yBase;
    y_ = y;
    placement_ = placement;
  }

  public int getX()
  {
    return x_;
  }

  public void setX(int x)
  {
    x_ = x;
    repaintChart();
  }

  public int getXBase()
  {
    return xBase_;
  }

  public void setXBase(int xBase)
  {
    xBase_ = xBase;
    repaintChart();
  }

  public int getY()
  {
    return y_;
  }

  public void setY(int y)
  {
    y_ = y;
    repaintChart();
  }

  public int getYBase()
  {
    return yBase_;
  }

  public void setYBase(int yBase)
  {
    yBase_ = yBase;
    repaintChart();
  }

  public int getPlacement()
  {
    return placement_;
  }

  public void setPlacement(int placement)
  {
    placement_ = placement;
    repaintChart();
  }

  public OffsetBase getOffsetBase()
  {
    return offsetBase_;
  }

  public void setOffsetBase(OffsetBase offsetBase)
  {
    offsetBase_ = offsetBase;
    repaintChart();
  }

  /**
   * This overlay as the offsetBase of another one.
   */
  public OffsetBase getSelfAsOffsetBase()
  {
    return this;
  }

  /**
   * Ignored: the property only hands this overlay out.
   */
  public void setSelfAsOffsetBase(OffsetBase base)
  {
  }

  /**
   * Registers this overlay with chart, which then draws it on top of itself, and leaves the
   * chart it listened to before. Setters repaint the chart.
   */
  public void listenTo(ChartLite chart)
  {
    if (chart_ != null)
      chart_.removeListenerOverlay(this);
    chart_ = chart;
    if (chart_ != null)
      chart_.addListenerOverlay(this);
  }

  /**
   * Repaints the chart listened to, if any.
   */
  protected void repaintChart()
  {
    if (chart_ != null)
      chart_.repaint();
  }

  /**
   * The size of this overlay's box.
   */
  protected abstract Dimension getBoxSize(Graphics g);

  /**
   * The point: the base plus (x, y).
   */
  private java.awt.Point getPoint(Graphics g, ChartLite chart)
  {
    int bx = 0;
    int by = 0;
    if (offsetBase_ != null) {
      Rectangle box = offsetBase_.getBox(g, chart);
      bx = box.x;
      by = box.y;
    } else {
      Rectangle grid = chart.getGridBounds();
      if (xBase_ == LEFT)
        bx = grid.x;
      else if (xBase_ == RIGHT)
        bx = grid.x + grid.width;
      if (yBase_ == TOP)
        by = grid.y;
      else if (yBase_ == BOTTOM)
        by = grid.y + grid.height;
    }
    return new java.awt.Point(bx + x_, by + y_);
  }

  /**
   * The box placed against its point by placement.
   */
  public Rectangle getBox(Graphics g, ChartLite chart)
  {
    java.awt.Point p = getPoint(g, chart);
    return place(p.x, p.y, getBoxSize(g), placement_);
  }

  /**
   * A box of size d placed against the point (x, y) by placement; an unknown placement acts as
   * BELOW_AND_RIGHT_OF.
   */
  protected static Rectangle place(int x, int y, Dimension d, int placement)
  {
    int bx = x;
    int by = y;
    switch (placement) {
      case ABOVE:
        bx -= d.width / 2;
        by -= d.height;
        break;
      case BELOW:
        bx -= d.width / 2;
        break;
      case LEFT_OF:
        bx -= d.width;
        by -= d.height / 2;
        break;
      case RIGHT_OF:
        by -= d.height / 2;
        break;
      case ABOVE_AND_RIGHT_OF:
        by -= d.height;
        break;
      case ABOVE_AND_LEFT_OF:
        bx -= d.width;
        by -= d.height;
        break;
      case BELOW_AND_LEFT_OF:
        bx -= d.width;
        break;
      default:
        // BELOW_AND_RIGHT_OF: the top-left corner on the point
        break;
    }
    return new Rectangle(bx, by, d.width, d.height);
  }

  /**
   * Fills r with fill and outlines it in border; a null colour leaves that part out.
   */
  protected static void drawPlate(Graphics g, Rectangle r, java.awt.Color fill, java.awt.Color border)
  {
    if (fill != null) {
      g.setColor(fill);
      g.fillRect(r.x, r.y, r.width, r.height);
    }
    if (border != null) {
      g.setColor(border);
      g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }
  }

  /**
   * Draws text in font and color with its top-left at x, y; no text (null) draws nothing.
   */
  protected static void drawText(Graphics g, java.awt.Font font, java.awt.Color color, String text,
                                 int x, int y)
  {
    if (text == null)
      return;
    g.setFont(font);
    g.setColor(color);
    g.drawString(text, x, y + g.getFontMetrics().getAscent());
  }

  /**
   * A positioned overlay needs no room in a column.
   */
  public int getItemWidth()
  {
    return 0;
  }
}
