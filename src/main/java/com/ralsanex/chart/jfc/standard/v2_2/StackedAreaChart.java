package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * Areas a row, each stacked on the rows before it.
 */
public class StackedAreaChart extends ChartBuilder
{
  int getChartType()
  {
    return 2;
  }
}
