package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import java.awt.Graphics;

/**
 * A filled triangle pointing up, its base below the point.
 */
public class TriangleMarkerFactory implements MarkerFactory {

    private int radius_;

    public TriangleMarkerFactory(int radius) {
        radius_ = radius;
    }

    public void drawMarker(Graphics g, int x, int y) {
        // TODO Data overlays and the stock chart: bars, lines with markers, candlesticks, CandleStickChart
    }

    public int getRadius() {
        return radius_;
    }
}
