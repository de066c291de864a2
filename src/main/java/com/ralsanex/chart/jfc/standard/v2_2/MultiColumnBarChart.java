package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;

/**
 * A cluster of bars a column, one bar a row side by side, partWidth percent of the slot wide.
 */
public class MultiColumnBarChart extends ChartBuilder
{
  int getChartType()
  {
    return 3;
  }

  void drawParts(Graphics g)
  {
    int n = data_.getRowCount();
    double w = chart_.getPartWidth() / 100.0;
    for (int c = 0; c < data_.getColumnCount(); c++)
      for (int r = 0; r < n; r++)
      {
        double c0 = c + (1 - w) / 2 + r * w / n;
        bar(g, c0, c0 + w / n, base(), data_.getValue(r, c), 0, chart_.getRowColor(r));
      }
  }
}
