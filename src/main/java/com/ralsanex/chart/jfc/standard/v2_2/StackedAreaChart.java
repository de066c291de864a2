package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * Areas a row, each stacked on the rows before it.
 */
public class StackedAreaChart extends ChartBuilder
{
  int getChartType()
  {
    return 2;
  }

  double[] extent(DataModel d)
  {
    return stackExtent(d);
  }

  void drawParts(Graphics g)
  {
    double[][] s = stacks(data_);
    for (int r = 0; r < s.length; r++)
      band(g, s[r], r > 0 ? s[r - 1] : null, chart_.getRowColor(r));
  }
}
