package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;

import java.awt.Color;

/**
 * What the data overlays share: a colour, the axis they draw on and the geometry of a column.
 */
abstract class DataOverlay implements ChartOverlay {

    private Color color_;
    private boolean scale_;

    DataOverlay(Color color, boolean scale) {
        color_ = color;
        scale_ = scale;
    }

    public Color getColor() {
        return color_;
    }

    public void setColor(Color color) {
        color_ = color;
    }

    public boolean getScale() {
        return scale_;
    }

    public void setScale(boolean scale) {
        scale_ = scale;
    }

    /** The left x of something width pixels wide centred in the item space of column. */
    static int columnLeft(OverlayChart chart, int column, int width) {
        return chart.getColumnX(column) + (chart.getItemWidth() - width) / 2;
    }

    /** The y of value on this overlay's axis. */
    int valueY(OverlayChart chart, double value) {
        return chart.getValueY(value, scale_);
    }
}
