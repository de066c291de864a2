/*
 * Paints a chart's grid area in three layers, fill, column lines and outline, so the outline stays
 * over the lines' ends. The lines are placed from the chart's column count and column positions at
 * each draw. The setters only store values and do not repaint, so a change shows at the next draw.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Fills and outlines a chart's grid and draws a vertical line at the columns firstLine,
 * firstLine + linePeriod, ...
 */
public class LinearGridOverlay implements ChartOverlay {

    /**
     * Null leaves the grid unfilled, so whatever lies beneath shows through.
     */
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

    /**
     * Fills the grid unless transparent, draws the column-lines through the middle of their
     * columns, then the outline.
     */
    public void draw(Graphics g, ChartLite chart) {
        // The chart must be an OverlayChart; any other ChartLite makes the cast throw
        // ClassCastException.
        OverlayChart overlayChart = (OverlayChart) chart;
        Rectangle grid = overlayChart.getGridBounds();

        if (background_ != null) {
            g.setColor(background_);
            // fillRect covers width by height pixels, while the drawRect below spans one more
            // pixel each way, so the outline also covers the fill's right and bottom edges.
            g.fillRect(grid.x, grid.y, grid.width, grid.height);
        }

        if (showVerticalLines_) {
            g.setColor(gridColor_);
            int columns = overlayChart.getData().getColumnCount();

            // A period of zero or less draws no lines, since column would never grow past columns.
            // For example, firstLine 1 with period 3 over 10 columns draws lines at columns 1, 4
            // and 7.
            for (int column = firstLine_; (linePeriod_ > 0) && (column < columns);
                column += linePeriod_) {
                // Each line is centred in its column's item space: the column's left x plus half
                // the chart's item width.
                int x = overlayChart.getColumnX(column) + overlayChart.getItemWidth() / 2;
                g.drawLine(x, grid.y, x, grid.y + grid.height);
            }
        }

        g.setColor(outlineColor_);
        g.drawRect(grid.x, grid.y, grid.width, grid.height);
    }
}
