package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A block that measures and draws its inner block on a copy of the Graphics that it styles
 * first, so the caller's Graphics keeps its font and colour.
 */
abstract class StyleBlock implements TextBlock
{
  private TextBlock block_;

  StyleBlock(TextBlock block)
  {
    block_ = block;
  }

  /**
   * Sets this block's base style on g.
   */
  abstract void apply(Graphics g);

  public Dimension getSize(Graphics g)
  {
    Graphics styled = g.create();
    apply(styled);
    Dimension d = block_.getSize(styled);
    styled.dispose();
    return d;
  }

  public void draw(Graphics g, int x, int y)
  {
    Graphics styled = g.create();
    apply(styled);
    block_.draw(styled, x, y);
    styled.dispose();
  }
}
