package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws one row of the chart's data as a line through the column centres on the scale axis, with
 * a marker at each point when a MarkerFactory is set. A missing value breaks the line (SKIP) or
 * is bridged (SPAN).
 */
public class LineChartOverlay implements ChartOverlay {

    /** A missing value breaks the line. */
    public static final int SKIP = 0;

    /** The line spans a missing value, joining the points either side. */
    public static final int SPAN = 1;

    private int dataRow_;
    private Color color_;
    private boolean scale_;
    private int missingDataMode_ = SKIP;
    private MarkerFactory markerFactory_;

    public LineChartOverlay(int dataRow, Color color, boolean scale) {
        dataRow_ = dataRow;
        color_ = color;
        scale_ = scale;
    }

    public void draw(Graphics g, ChartLite chart) {
        // TODO Data overlays and the stock chart: bars, lines with markers, candlesticks, CandleStickChart
    }

    /** The marker's width, 2 * radius + 1, or 1 without a marker. */
    public int getItemWidth() {
        if (markerFactory_ == null) {
            return 1;
        }
        return 2 * markerFactory_.getRadius() + 1;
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

    public int getMissingDataMode() {
        return missingDataMode_;
    }

    public void setMissingDataMode(int missingDataMode) {
        missingDataMode_ = missingDataMode;
    }

    /** Null draws no markers. */
    public void setMarkerFactory(MarkerFactory markerFactory) {
        markerFactory_ = markerFactory;
    }
}
