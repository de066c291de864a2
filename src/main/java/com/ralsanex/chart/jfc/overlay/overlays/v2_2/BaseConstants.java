package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

/**
 * What an overlay's x and y are measured from.
 */
public interface BaseConstants {

    /** From the component's origin. */
    int ABSOLUTE = 0;

    /** x from the grid's left edge. */
    int LEFT = 1;

    /** x from the grid's right edge. */
    int RIGHT = 2;

    /** y from the grid's top edge. */
    int TOP = 1;

    /** y from the grid's bottom edge. */
    int BOTTOM = 2;
}
