package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A key to the high-low-open-close mark: a sample mark in its colour labelled High, Low, Open
 * and Close, placed below and right of its point, which is based on the grid's left and top.
 */
public class HighLowKey extends OffsetBase
{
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
    // TODO Annotation overlays: positioning, Text, RichText and its markup, Box, HighLowKey
    return new Dimension(0, 0);
  }

  public void draw(Graphics g, ChartLite chart)
  {
    // TODO Annotation overlays: positioning, Text, RichText and its markup, Box, HighLowKey
  }
}
