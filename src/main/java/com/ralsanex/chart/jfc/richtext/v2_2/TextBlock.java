package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A block of text that can be measured and drawn. The font and colour of the Graphics are the
 * block's base font and colour.
 */
public interface TextBlock
{
  /**
   * The size the block takes when drawn with g.
   */
  Dimension getSize(Graphics g);

  /**
   * Draws the block with its top-left corner at x, y.
   */
  void draw(Graphics g, int x, int y);
}
