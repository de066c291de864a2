/*
 * Draws an X of two diagonals reaching radius pixels each way from the point, the same extent as
 * BoxMarkerFactory's square.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import java.awt.Graphics;

/**
 * A cross (two diagonals) through the point.
 */
public class CrossMarkerFactory implements MarkerFactory {

    private int radius_;

    public CrossMarkerFactory(int radius) {
        radius_ = radius;
    }

    public void drawMarker(Graphics g, int x, int y) {
        // With radius 0 both lines reduce to the single pixel at the point.
        g.drawLine(x - radius_, y - radius_, x + radius_, y + radius_);
        g.drawLine(x - radius_, y + radius_, x + radius_, y - radius_);
    }

    public int getRadius() {
        return radius_;
    }
}
