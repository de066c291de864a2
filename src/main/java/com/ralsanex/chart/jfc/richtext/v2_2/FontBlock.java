package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Measures and draws its inner block with its font as the base font.
 */
public class FontBlock implements TextBlock
{
  private TextBlock block_;
  private Font font_;

  public FontBlock(TextBlock block, Font font)
  {
    block_ = block;
    font_ = font;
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
