package com.ralsanex.chart.jfc.standard.v2_2.editors;

/**
 * View mode of Chart.viewMode: flat, extruded at 45 degrees, or rotated and tilted.
 */
public class ViewModeEditor extends IntegerTagEditor
{
  public ViewModeEditor()
  {
    super(new String[] {"2D", "2.5D", "3D"});
  }
}
