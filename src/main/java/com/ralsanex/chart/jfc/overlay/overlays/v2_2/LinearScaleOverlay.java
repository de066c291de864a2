package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * A value scale beside a chart's grid for axis scale, or, in the bottom scale slot, the column
 * scale below the grid.
 */
public class LinearScaleOverlay implements ChartOverlay {

    private boolean scale_;
    private DefaultNumericFormatter formatter_;
    private Color labelColor_;
    private Font font_;
    private int scaleOffset_ = 0;
    private int lowLabelOffset_ = 0;
    private int highLabelOffset_ = 0;

    public LinearScaleOverlay(boolean scale, DefaultNumericFormatter formatter,
        Color labelColor, Font font) {
        scale_ = scale;
        formatter_ = formatter;
        labelColor_ = labelColor;
        font_ = font;
    }

    /** The axis: ScaleConstants.PRIMARY or SECONDARY. */
    public boolean getScale() {
        return scale_;
    }

    public void setScale(boolean scale) {
        scale_ = scale;
    }

    public Color getLabelColor() {
        return labelColor_;
    }

    public void setLabelColor(Color color) {
        labelColor_ = color;
    }

    public Font getFont() {
        return font_;
    }

    public void setFont(Font font) {
        font_ = font;
    }

    /** Pixels between the grid edge and the scale's bar. */
    public int getScaleOffset() {
        return scaleOffset_;
    }

    public void setScaleOffset(int offset) {
        scaleOffset_ = offset;
    }

    /** No label is drawn within this many pixels of the scale's low end. */
    public int getLowLabelOffset() {
        return lowLabelOffset_;
    }

    public void setLowLabelOffset(int offset) {
        lowLabelOffset_ = offset;
    }

    /** No label is drawn within this many pixels of the scale's high end. */
    public int getHighLabelOffset() {
        return highLabelOffset_;
    }

    public void setHighLabelOffset(int offset) {
        highLabelOffset_ = offset;
    }

    public int getItemWidth() {
        return 0;
    }

    public void draw(Graphics g, ChartLite chart) {
        // TODO Overlay charts draw: OverlayChart, ScrollableChart scrolling, the grid and the scales
    }
}
