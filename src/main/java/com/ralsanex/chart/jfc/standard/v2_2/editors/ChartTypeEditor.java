package com.ralsanex.chart.jfc.standard.v2_2.editors;

/**
 * Chart type, the value of Chart.chartType.
 */
public class ChartTypeEditor extends IntegerTagEditor
{
  public ChartTypeEditor()
  {
    super(new String[] {"Line", "Area", "Stacked area", "Bar", "Multi-row bar", "Stacked bar", "Pie", "Scatter"});
  }
}
