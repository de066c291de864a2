package com.ralsanex.chart.jfc.standard.v2_2;

/**
 * A pie of the values in one column (axis true: a slice a row) or one row (axis false: a slice
 * a column).
 */
public class PieChart extends ChartBuilder
{
  private int index_;
  private boolean axis_ = true;

  public PieChart(int index)
  {
    index_ = index;
  }

  int getChartType()
  {
    return 6;
  }

  public int getIndex()
  {
    return index_;
  }

  public void setIndex(int index)
  {
    index_ = index;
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
