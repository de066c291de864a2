package com.ralsanex.chart.jfc.overlay.core.v2_2;

import java.awt.Graphics;

import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

/**
 * Something drawn on a chart: a data series, a grid, a scale or an annotation.
 */
public interface ChartOverlay {

    /** Draws this overlay on chart. */
    void draw(Graphics g, ChartLite chart);

    /** Pixels this overlay needs in a column; 0 for overlays that draw no data. */
    int getItemWidth();
}
