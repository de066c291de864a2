package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Measures and draws its inner block with its colour as the base colour.
 */
public class ColorBlock extends StyleBlock
{
  private Color color_;

  public ColorBlock(TextBlock block, Color color)
  {
    super(block);
    color_ = color;
  }

  void apply(Graphics g)
  {
    g.setColor(color_);
  }
}
