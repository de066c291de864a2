package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;

/**
 * One lane of bars a row, each row further back than the one before: by staggerDistance in 2D,
 * by the part depth in 2.5D and 3D. The back rows are drawn first.
 */
public class MultiRowBarChart extends ChartBuilder
{
  int getChartType()
  {
    return 4;
  }

  int lanes()
  {
    return Math.max(1, data_.getRowCount());
  }

  void drawParts(Graphics g)
  {
    double w = chart_.getPartWidth() / 100.0;
    for (int r = data_.getRowCount() - 1; r >= 0; r--)
      for (int c = 0; c < data_.getColumnCount(); c++)
        bar(g, c + (1 - w) / 2, c + (1 + w) / 2, base(), data_.getValue(r, c), r, chart_.getRowColor(r));
  }
}
