package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws one row of the chart's data as bars, barWidth pixels wide, from baseValue to each value
 * on the scale axis, clipped to the grid. Missing values draw no bar.
 */
public class BarChartOverlay implements ChartOverlay {

    private int dataRow_;
    private int barWidth_;
    private Color color_;
    private boolean scale_;
    private double baseValue_;

    public BarChartOverlay(int dataRow, int barWidth, Color color, boolean scale) {
        dataRow_ = dataRow;
        barWidth_ = barWidth;
        color_ = color;
        scale_ = scale;
    }

    public void draw(Graphics g, ChartLite chart) {
        // TODO Data overlays and the stock chart: bars, lines with markers, candlesticks, CandleStickChart
    }

    /** The bar width. */
    public int getItemWidth() {
        return barWidth_;
    }

    public int getBarWidth() {
        return barWidth_;
    }

    public void setBarWidth(int barWidth) {
        barWidth_ = barWidth;
    }

    public double getBaseValue() {
        return baseValue_;
    }

    public void setBaseValue(double baseValue) {
        baseValue_ = baseValue;
    }

    public Color getColor() {
        return color_;
    }

    public void setColor(Color color) {
        color_ = color;
    }

    public int getDataRow() {
        return dataRow_;
    }

    public void setDataRow(int dataRow) {
        dataRow_ = dataRow;
    }

    public boolean getScale() {
        return scale_;
    }

    public void setScale(boolean scale) {
        scale_ = scale;
    }
}
