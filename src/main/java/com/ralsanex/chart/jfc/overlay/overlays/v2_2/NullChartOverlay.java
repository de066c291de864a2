package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Graphics;

/**
 * Draws nothing: a placeholder for an empty overlay slot.
 */
public class NullChartOverlay implements ChartOverlay {

    public void draw(Graphics g, ChartLite chart) {
    }

    public int getItemWidth() {
        return 0;
    }
}
