package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * Points at (x, y) value pairs. Axis true: the indices name columns and each row is a point;
 * false: they name rows and each column is a point. Pair i of the indices is series i.
 */
public class ScatterPlot extends ChartBuilder
{
  private boolean axis_;
  private int[] xIndices_;
  private int[] yIndices_;

  public ScatterPlot(boolean axis, int[] xIndices, int[] yIndices)
  {
    axis_ = axis;
    xIndices_ = xIndices;
    yIndices_ = yIndices;
  }

  int getChartType()
  {
    return 7;
  }

  public void setIndices(int[] xIndices, int[] yIndices)
  {
    xIndices_ = xIndices;
    yIndices_ = yIndices;
  }

  public boolean getAxis()
  {
    return axis_;
  }

  public void setAxis(boolean axis)
  {
    axis_ = axis;
  }
}
