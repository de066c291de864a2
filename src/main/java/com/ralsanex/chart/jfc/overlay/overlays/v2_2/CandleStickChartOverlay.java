package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws the chart's stock data (rows in StockConstants order) as candlesticks on the scale axis:
 * per column a wick from Low to High and a body from Open to Close, 2 * width + 1 pixels wide,
 * filled in risingColor when the Close is at least the previous column's Close (the first column
 * compares with its Open), else in fallingColor, and outlined in color.
 */
public class CandleStickChartOverlay implements ChartOverlay, StockConstants {

    private int width_;
    private Color color_;
    private Color risingColor_;
    private Color fallingColor_;
    private boolean scale_;

    public CandleStickChartOverlay(int width, Color color, Color risingColor,
                                   Color fallingColor, boolean scale) {
        width_ = width;
        color_ = color;
        risingColor_ = risingColor;
        fallingColor_ = fallingColor;
        scale_ = scale;
    }

    public void draw(Graphics g, ChartLite chart) {
        // TODO Data overlays and the stock chart: bars, lines with markers, candlesticks, CandleStickChart
    }

    /** The candle width, 2 * width + 1. */
    public int getItemWidth() {
        return 2 * width_ + 1;
    }

    /** The half width: a candle's body is 2 * width + 1 pixels wide. */
    public int getWidth() {
        return width_;
    }

    public void setWidth(int width) {
        width_ = width;
    }

    public Color getColor() {
        return color_;
    }

    public void setColor(Color color) {
        color_ = color;
    }

    public Color getRisingColor() {
        return risingColor_;
    }

    public void setRisingColor(Color risingColor) {
        risingColor_ = risingColor;
    }

    public Color getFallingColor() {
        return fallingColor_;
    }

    public void setFallingColor(Color fallingColor) {
        fallingColor_ = fallingColor;
    }

    public boolean getScale() {
        return scale_;
    }

    public void setScale(boolean scale) {
        scale_ = scale;
    }
}
