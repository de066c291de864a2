package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The PieChart Class is a JavaBean wrapper for the standard PieChart chart.
 */
public class PieChart extends Chart 
{
  /**
   * Creates a PieChart object.
   */
   public PieChart() {
     setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.PieChart(0), 2);
   }

  /**
   * Creates a PieChart object with the specified mode and data model.
   */
   public PieChart(int mode, DataModel dataModel) {
     super(new com.ralsanex.chart.jfc.standard.v2_2.PieChart(0),
           mode, dataModel);
   }

 
  /**
   * Get the index of the row or column which is used as the source of data for
   * this pie chart.
   */
  public int getIndex() {
    return ((com.ralsanex.chart.jfc.standard.v2_2.PieChart)getChartBuilder()).getIndex();
  }
  
  /**
   * Sets the index of the row or column which is used as the source of data for
   * this pie chart.
   */
  public void setIndex(int index) {
    // The axis is read first so the bound is the count along the current axis, columns if true,
    // rows if false. Negative values and values from the count on are ignored silently, without
    // setModified.
    boolean axis = getAxis();
    if (index < 0 || (axis && index >= getData().getColumnCount()) ||
        (!axis && index >= getData().getRowCount()))
      return;

    ((com.ralsanex.chart.jfc.standard.v2_2.PieChart)getChartBuilder()).setIndex(index);
    setModified();
  }

  /**
   * Gets the axis along which the index refers to a row or column.  If true, a
   * column is indicated, otherwise a row.
   */
  public boolean getAxis() {
    return ((com.ralsanex.chart.jfc.standard.v2_2.PieChart)getChartBuilder()).getAxis();
  }

  /**
   * Sets the axis along which the index refers to a row or column.  If true, a
   * column is indicated, otherwise a row.
   */
  public void setAxis(boolean axis) {
    ((com.ralsanex.chart.jfc.standard.v2_2.PieChart)getChartBuilder()).setAxis(axis);
    // The stored index is not rechecked against the new axis; only setIndex applies bounds.
    setModified();
  }

  
}
