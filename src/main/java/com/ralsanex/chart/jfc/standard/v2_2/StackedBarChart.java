package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * A bar a column, the rows stacked on one another from the base up.
 */
public class StackedBarChart extends ChartBuilder
{
  int getChartType()
  {
    return 5;
  }

  double[] extent(DataModel d)
  {
    return stackExtent(d);
  }

  void drawParts(Graphics g)
  {
    double[][] s = stacks(data_);
    double w = chart_.getPartWidth() / 100.0;
    for (int c = 0; c < data_.getColumnCount(); c++)
      for (int r = 0; r < s.length; r++)
        bar(g, c + (1 - w) / 2, c + (1 + w) / 2, r > 0 ? s[r - 1][c] : base(), s[r][c], 0, chart_.getRowColor(r));
  }
}
