package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The StackedBarChart is a wrapper for
 * com.ralsanex.chart.jfc.standard.v2_2.StackedBarChart.
 */
public class StackedBarChart extends Chart {

    /**
     * The StackedBarChart constructor.  It creates a default stacked bar chart.
     */
    public StackedBarChart() {
        // Chart's own setup runs first, then a fresh stacked-bar builder is installed.
        super();

        setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.StackedBarChart(), 2);
    }

    /**
     * The StackedBarChart constructor. The view type is passed, along the chart data.
     * @param viewType The type of view.
     * @param data     The DataModel to associate with the Chart.
     */
    public StackedBarChart(int viewType, DataModel data) {
        // Builder, view type and data go straight to Chart, and each instance gets its own
        // builder.
        super(new com.ralsanex.chart.jfc.standard.v2_2.StackedBarChart(), viewType, data);
    }
}
