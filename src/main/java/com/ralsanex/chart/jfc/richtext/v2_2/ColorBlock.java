package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Dimension;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Measures and draws its inner block with its colour as the base colour.
 */
public class ColorBlock implements TextBlock
{
  private TextBlock block_;
  private Color color_;

  public ColorBlock(TextBlock block, Color color)
  {
    block_ = block;
    color_ = color;
  }

  public Dimension getSize(Graphics g)
  {
    // TODO Annotation overlays: positioning, Text, RichText and its markup, Box, HighLowKey
    return new Dimension(0, 0);
  }

  public void draw(Graphics g, int x, int y)
  {
    // TODO Annotation overlays: positioning, Text, RichText and its markup, Box, HighLowKey
  }
}
