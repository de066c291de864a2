package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * A filled area a row, back rows first.
 */
public class AreaChart extends ChartBuilder
{
  int getChartType()
  {
    return 1;
  }
}
