package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * One lane of bars a row, rows one behind the other.
 */
public class MultiRowBarChart extends ChartBuilder
{
  int getChartType()
  {
    return 4;
  }
}
