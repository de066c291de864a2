package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The MultiRowBarChart Class is a JavaBean wrapper for the standard MultiRowBarChart chart.
 */
public class MultiRowBarChart extends Chart 
{
  /**
   * Creates a MultiRowBarChart object.
   */
   public MultiRowBarChart() {
      // Set after the implicit no-argument super constructor runs; the other constructor passes
      // the builder and the caller's mode to super.
      setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.MultiRowBarChart(), 2);
   }

  /**
   * Creates a MultiRowBarChart object with the specified mode and data model.
   */
   public MultiRowBarChart(int mode, DataModel dataModel) {
      super(new com.ralsanex.chart.jfc.standard.v2_2.MultiRowBarChart(),
            mode, dataModel);
    }

}
