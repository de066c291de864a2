package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

/**
 * Rows of stock data.
 */
public interface StockConstants {

    int OPEN = 0;

    int CLOSE = 1;

    int HIGH = 2;

    int LOW = 3;

    int VOLUME = 4;
}
