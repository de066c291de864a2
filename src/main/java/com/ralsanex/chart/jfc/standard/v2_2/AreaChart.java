package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;

/**
 * A filled area a row down to the base, back rows (the last) first.
 */
public class AreaChart extends ChartBuilder
{
  int getChartType()
  {
    return 1;
  }

  void drawParts(Graphics g)
  {
    for (int r = data_.getRowCount() - 1; r >= 0; r--)
    {
      double[] top = new double[data_.getColumnCount()];
      for (int c = 0; c < top.length; c++)
        top[c] = data_.getValue(r, c);
      band(g, top, null, chart_.getRowColor(r));
    }
  }
}
