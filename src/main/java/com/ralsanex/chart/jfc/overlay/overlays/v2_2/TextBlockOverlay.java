/*
 * Holds a rich text block and draws it as a positioned overlay, its size taken from the block
 * itself. The box comes from the inherited point and placement, and the block is drawn from the
 * box's top-left corner.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.richtext.v2_2.TextBlock;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A rich text block drawn with its top-left corner on its point.
 */
public class TextBlockOverlay extends OffsetBase
{
  private TextBlock block_;

  public TextBlockOverlay(TextBlock block, int x, int y)
  {
    // With ABSOLUTE bases and no offsetBase, the point is just (x, y); BELOW_AND_RIGHT_OF puts the
    // block's top-left corner on it.
    super(ABSOLUTE, x, ABSOLUTE, y, BELOW_AND_RIGHT_OF);
    block_ = block;
  }

  public TextBlock getBlock()
  {
    return block_;
  }

  public void setBlock(TextBlock block)
  {
    block_ = block;
    repaintChart();
  }

  protected Dimension getBoxSize(Graphics g)
  {
    return block_.getSize(g);
  }

  /**
   * getBox sizes the box through getBoxSize, so the block is sized again on each draw.
   */
  public void draw(Graphics g, ChartLite chart)
  {
    Rectangle box = getBox(g, chart);
    block_.draw(g, box.x, box.y);
  }
}
