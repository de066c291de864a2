package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Measures and draws its inner block with its font as the base font.
 */
public class FontBlock extends StyleBlock
{
  private Font font_;

  public FontBlock(TextBlock block, Font font)
  {
    super(block);
    font_ = font;
  }

  void apply(Graphics g)
  {
    g.setFont(font_);
  }
}
