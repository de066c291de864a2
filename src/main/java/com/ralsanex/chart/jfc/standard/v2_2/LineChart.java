package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * A line a row across the columns.
 */
public class LineChart extends ChartBuilder
{
  int getChartType()
  {
    return 0;
  }
}
