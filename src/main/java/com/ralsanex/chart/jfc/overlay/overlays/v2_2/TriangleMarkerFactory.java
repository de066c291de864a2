/*
 * Draws an upward triangle that fills the 2 * radius + 1 square around the point, in the Graphics'
 * current colour.
 */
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

    /**
     * Radius 3 at (10, 10) gives corners (7, 13), (10, 7) and (13, 13). The outline drawn after
     * the fill covers the edge pixels that the fill alone leaves out.
     */
    public void drawMarker(Graphics g, int x, int y) {
        int[] xs = {x - radius_, x, x + radius_};
        int[] ys = {y + radius_, y - radius_, y + radius_};
        g.fillPolygon(xs, ys, 3);
        g.drawPolygon(xs, ys, 3);
    }

    public int getRadius() {
        return radius_;
    }
}
