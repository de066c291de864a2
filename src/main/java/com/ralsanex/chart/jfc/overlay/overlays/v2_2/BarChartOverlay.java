package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Draws one row of the chart's data as bars, barWidth pixels wide, from baseValue to each value
 * on the scale axis, clipped to the grid. Missing values draw no bar.
 */
public class BarChartOverlay extends RowOverlay {

    private int barWidth_;
    private double baseValue_;

    public BarChartOverlay(int dataRow, int barWidth, Color color, boolean scale) {
        super(dataRow, color, scale);
        barWidth_ = barWidth;
    }

    void drawRow(Graphics g, OverlayChart chart, DataModel data, int row) {
        Rectangle grid = chart.getGridBounds();
        Graphics clipped = g.create();
        clipped.clipRect(grid.x, grid.y, grid.width + 1, grid.height + 1);
        int base = valueY(chart, baseValue_);

        for (int column = 0; column < data.getColumnCount(); column++) {
            double value = data.getValue(row, column);

            if (!Double.isNaN(value)) {
                int y = valueY(chart, value);
                clipped.fillRect(columnLeft(chart, column, barWidth_), Math.min(y, base),
                    barWidth_, Math.abs(y - base));
            }
        }
        clipped.dispose();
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
}
