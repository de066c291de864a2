package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import java.awt.Graphics;

/**
 * Draws a data point marker, in the Graphics' current colour, centred on a point. A marker is
 * 2 * radius + 1 pixels wide and high.
 */
public interface MarkerFactory {

    /** Draws one marker centred on x, y. */
    void drawMarker(Graphics g, int x, int y);

    /** Pixels from the centre to the marker's edge. */
    int getRadius();
}
