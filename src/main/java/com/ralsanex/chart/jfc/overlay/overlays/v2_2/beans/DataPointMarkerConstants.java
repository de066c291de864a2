package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

/**
 * This interface defines constants that indicate the
 * shape of the data points.
 */
public interface DataPointMarkerConstants {

	/**
	 * No markers on the data points.
	 */
	public static final int NONE = 0;

	/**
	 * Cross shape data point markers.
	 */
	public static final int CROSS = 1;

	/**
	 * Triangle shape data point markers.
	 */
	public static final int TRIANGLE = 2;

	/**
	 * Box shape data point markers.
	 */
	public static final int BOX = 3;
}
