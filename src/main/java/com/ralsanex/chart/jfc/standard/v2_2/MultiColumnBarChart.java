package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * A cluster of bars a column, one bar a row side by side.
 */
public class MultiColumnBarChart extends ChartBuilder
{
  int getChartType()
  {
    return 3;
  }
}
