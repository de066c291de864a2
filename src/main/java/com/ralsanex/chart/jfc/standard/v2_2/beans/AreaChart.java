package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The AreaChart Class is a JavaBean wrapper for the standard AreaChart chart.
 */
public class AreaChart extends Chart 
{
  /**
   * Creates an AreaChart object.
   */
   public AreaChart() {
      // The builder is set after the implicit no-argument super constructor has run; the other
      // constructor hands it to super instead.
      setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.AreaChart(), 2);
   }

  /**
   * Creates an AreaChart object with the specified mode and data model.
   */
   public AreaChart( int mode, DataModel dataModel) {
      super(new com.ralsanex.chart.jfc.standard.v2_2.AreaChart(),
            mode, dataModel);
   }

}
