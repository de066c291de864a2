/*
 * Fills a square of side 2 * radius + 1 centred on the point.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import java.awt.Graphics;

/**
 * A filled square on the point.
 */
public class BoxMarkerFactory implements MarkerFactory {

    private int radius_;

    public BoxMarkerFactory(int radius) {
        radius_ = radius;
    }

    public void drawMarker(Graphics g, int x, int y) {
        // Radius 2 fills 5 by 5 pixels, from x - 2 to x + 2.
        g.fillRect(x - radius_, y - radius_, 2 * radius_ + 1, 2 * radius_ + 1);
    }

    public int getRadius() {
        return radius_;
    }
}
