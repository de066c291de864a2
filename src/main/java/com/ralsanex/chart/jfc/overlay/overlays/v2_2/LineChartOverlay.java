package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws one row of the chart's data as a line through the column centres on the scale axis, with
 * a marker at each point when a MarkerFactory is set. A missing value breaks the line (SKIP) or
 * is bridged (SPAN).
 */
public class LineChartOverlay extends RowOverlay {

    /** A missing value breaks the line. */
    public static final int SKIP = 0;

    /** The line spans a missing value, joining the points either side. */
    public static final int SPAN = 1;

    private int missingDataMode_ = SKIP;
    private MarkerFactory markerFactory_;

    public LineChartOverlay(int dataRow, Color color, boolean scale) {
        super(dataRow, color, scale);
    }

    /** The line first, then the markers on top of it. */
    void drawRow(Graphics g, OverlayChart chart, DataModel data, int row) {
        boolean joined = false;
        int lastX = 0;
        int lastY = 0;

        for (int column = 0; column < data.getColumnCount(); column++) {
            double value = data.getValue(row, column);

            if (Double.isNaN(value)) {
                joined = joined && (missingDataMode_ == SPAN);
                continue;
            }
            int x = columnLeft(chart, column, 1);
            int y = valueY(chart, value);

            if (joined) {
                g.drawLine(lastX, lastY, x, y);
            }
            lastX = x;
            lastY = y;
            joined = true;
        }

        for (int column = 0; (markerFactory_ != null) && (column < data.getColumnCount()); column++) {
            double value = data.getValue(row, column);

            if (!Double.isNaN(value)) {
                markerFactory_.drawMarker(g, columnLeft(chart, column, 1), valueY(chart, value));
            }
        }
    }

    /** The marker's width, 2 * radius + 1, or 1 without a marker. */
    public int getItemWidth() {
        if (markerFactory_ == null) {
            return 1;
        }
        return 2 * markerFactory_.getRadius() + 1;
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
