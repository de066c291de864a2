package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The MultiColumnBarChart Class is a JavaBean wrapper for the standard MultiColumnBarChart chart.
 */
public class MultiColumnBarChart extends Chart 
{
  /**
   * Creates a MultiColumnBarChart object.
   */
   public MultiColumnBarChart() {
      // Set after the implicit no-argument super constructor; the two-argument constructor instead
      // hands the builder to super with the caller's mode.
      setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.MultiColumnBarChart(), 2);
   }

  /**
   * Creates a MultiColumnBarChart object with the specified mode and data model.
   */
   public MultiColumnBarChart(int mode, DataModel dataModel) {
      super(new com.ralsanex.chart.jfc.standard.v2_2.MultiColumnBarChart(),
            mode, dataModel);
   }
}
