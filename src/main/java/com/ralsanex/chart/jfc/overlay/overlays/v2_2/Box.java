/*
 * Draws a fixed-size rectangle whose top-left corner sits on the point OffsetBase works out from
 * its base and offset pairs. Each setter stores its value and then calls repaintChart, so a change
 * shows with no further call. draw gets the placed rectangle from getBox and hands it to
 * drawPlate.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A rectangle width x height drawn with its top-left corner on its point: filled with the
 * background unless transparent, outlined with the border colour when it has a border.
 */
public class Box extends OffsetBase
{
  private int width_;
  private int height_;
  private Color border_;
  private Color background_;
  /**
   * A new box is bordered and opaque until these flags are changed.
   */
  private boolean hasBorder_ = true;
  private boolean isTransparent_ = false;

  public Box(int xBase, int x, int yBase, int y, int width, int height, Color border,
             Color background)
  {
    super(xBase, x, yBase, y, BELOW_AND_RIGHT_OF);
    width_ = width;
    height_ = height;
    border_ = border;
    background_ = background;
  }

  public Color getBackground()
  {
    return background_;
  }

  public void setBackground(Color background)
  {
    background_ = background;
    repaintChart();
  }

  public Color getBorder()
  {
    return border_;
  }

  public void setBorder(Color border)
  {
    border_ = border;
    repaintChart();
  }

  public boolean getHasBorder()
  {
    return hasBorder_;
  }

  public void setHasBorder(boolean hasBorder)
  {
    hasBorder_ = hasBorder;
    repaintChart();
  }

  public boolean getIsTransparent()
  {
    return isTransparent_;
  }

  public void setIsTransparent(boolean isTransparent)
  {
    isTransparent_ = isTransparent;
    repaintChart();
  }

  public int getWidth()
  {
    return width_;
  }

  public void setWidth(int width)
  {
    width_ = width;
    repaintChart();
  }

  public int getHeight()
  {
    return height_;
  }

  public void setHeight(int height)
  {
    height_ = height;
    repaintChart();
  }

  /**
   * The size comes only from width and height, so g is not read, and a zero or negative size is
   * passed on as it is.
   */
  protected Dimension getBoxSize(Graphics g)
  {
    return new Dimension(width_, height_);
  }

  public void draw(Graphics g, ChartLite chart)
  {
    // Null goes in place of the background when transparent and in place of the border when there
    // is none; the stored colours stay for when the flags change back.
    drawPlate(g, getBox(g, chart), isTransparent_ ? null : background_, hasBorder_ ? border_ : null);
  }
}
