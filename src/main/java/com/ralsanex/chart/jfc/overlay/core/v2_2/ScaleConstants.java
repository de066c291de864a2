package com.ralsanex.chart.jfc.overlay.core.v2_2;

/**
 * Names the value axis an overlay uses.
 */
public interface ScaleConstants {

    /** The primary (left) axis. */
    boolean PRIMARY = true;

    /** The secondary (right) axis. */
    boolean SECONDARY = false;
}
