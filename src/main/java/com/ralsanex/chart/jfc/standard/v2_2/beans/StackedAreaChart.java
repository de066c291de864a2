package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The StackedAreaChart is a wrapper for
 * com.ralsanex.chart.jfc.standard.v2_2.StackedAreaChart.
 */
public class StackedAreaChart extends Chart {

    /**
     * The StackedAreaChart constructor. It creates a default stacked area chart.
     */
    public StackedAreaChart() {
        // Chart's own setup runs first, then a fresh stacked-area builder is installed.
        super();

        setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.StackedAreaChart(), 2);
    }

    /**
     * The StackedAreaChart constructor. The view type is passed, along the chart data.
     * @param viewType The type of view.
     * @param data     The DataModel to associate with the Chart.
     */
    public StackedAreaChart(int viewType, DataModel data) {
        // Builder, view type and data go straight to Chart, and each instance gets its own
        // builder.
        super(new com.ralsanex.chart.jfc.standard.v2_2.StackedAreaChart(), viewType, data);
    }
}
