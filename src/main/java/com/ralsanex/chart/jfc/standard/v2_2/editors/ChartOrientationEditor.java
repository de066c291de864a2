package com.ralsanex.chart.jfc.standard.v2_2.editors;

/**
 * Chart.chartOrientation: value axis vertical or horizontal.
 */
public class ChartOrientationEditor extends IntegerTagEditor
{
  public ChartOrientationEditor()
  {
    super(new String[] {"Vertical", "Horizontal"});
  }
}
