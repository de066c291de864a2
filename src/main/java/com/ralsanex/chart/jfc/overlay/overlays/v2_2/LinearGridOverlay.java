package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Fills and outlines a chart's grid and draws a vertical line at the columns firstLine,
 * firstLine + linePeriod, ...
 */
public class LinearGridOverlay implements ChartOverlay {

    private Color background_ = null;
    private Color gridColor_ = Color.lightGray;
    private Color outlineColor_ = Color.gray;
    private int firstLine_;
    private int linePeriod_;
    private boolean showVerticalLines_ = true;

    public LinearGridOverlay(int firstLine, int linePeriod) {
        firstLine_ = firstLine;
        linePeriod_ = linePeriod;
    }

    /** The grid's fill; null is transparent. */
    public Color getBackground() {
        return background_;
    }

    public void setBackground(Color color) {
        background_ = color;
    }

    public Color getGridColor() {
        return gridColor_;
    }

    public void setGridColor(Color color) {
        gridColor_ = color;
    }

    public Color getOutlineColor() {
        return outlineColor_;
    }

    public void setOutlineColor(Color color) {
        outlineColor_ = color;
    }

    public int getFirstLine() {
        return firstLine_;
    }

    public void setFirstLine(int line) {
        firstLine_ = line;
    }

    public int getLinePeriod() {
        return linePeriod_;
    }

    public void setLinePeriod(int period) {
        linePeriod_ = period;
    }

    public boolean getShowVerticalLines() {
        return showVerticalLines_;
    }

    public void setShowVerticalLines(boolean show) {
        showVerticalLines_ = show;
    }

    public int getItemWidth() {
        return 0;
    }

    public void draw(Graphics g, ChartLite chart) {
        // TODO Overlay charts draw: OverlayChart, ScrollableChart scrolling, the grid and the scales
    }
}
