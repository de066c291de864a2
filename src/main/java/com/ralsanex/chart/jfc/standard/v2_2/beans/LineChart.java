package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The LineChart Class is a JavaBean wrapper for the standard LineChart chart.
 */
public class LineChart extends Chart 
{
  /**
   * Creates a LineChart object.
   */
   public LineChart() {
     // The builder is installed after the implicit no-argument super constructor; the other
     // constructor passes it to super directly.
     setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.LineChart(), 2);
   }

  /**
   * Creates a Line chart object with the specified mode and data model.
   */
   public LineChart(int mode, DataModel dataModel) {
     super(new com.ralsanex.chart.jfc.standard.v2_2.LineChart(),
           mode, dataModel);
   }
}
