package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * A bar a column, the rows stacked on one another.
 */
public class StackedBarChart extends ChartBuilder
{
  int getChartType()
  {
    return 5;
  }
}
