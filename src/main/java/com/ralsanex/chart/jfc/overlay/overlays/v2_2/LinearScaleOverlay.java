package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;
import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A value scale beside a chart's grid for axis scale, or, in the bottom scale slot, the column
 * scale below the grid.
 */
public class LinearScaleOverlay implements ChartOverlay {

    /** The chart slot in which this is the horizontal column scale. */
    private static final int BOTTOM_SCALE_SLOT = 1;
    private static final int TICK = 4;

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

    /**
     * In the bottom scale slot: a bar below the grid, labelled with the first, middle and last
     * column labels. Elsewhere: a bar beside the grid, left of it for the primary axis, right of
     * it for the secondary, with a tick and a label at each multiple of the axis's increment.
     */
    public void draw(Graphics g, ChartLite chart) {
        OverlayChart overlayChart = (OverlayChart) chart;
        Rectangle grid = overlayChart.getGridBounds();
        int bottom = grid.y + grid.height;
        g.setColor(labelColor_);
        g.setFont(font_);

        if ((overlayChart.getOverlayCount() > BOTTOM_SCALE_SLOT)
            && (overlayChart.getOverlay(BOTTOM_SCALE_SLOT) == this)) {
            DataModel data = overlayChart.getData();
            int last = data.getColumnCount() - 1;
            int y = bottom + scaleOffset_;
            g.drawLine(grid.x, y, grid.x + grid.width, y);

            // columns 0, last / 2 and last, each once
            for (int column = 0; column <= last;
                column = (column < last / 2) ? last / 2 : (column < last) ? last : last + 1) {
                int x = overlayChart.getColumnX(column) + overlayChart.getItemWidth() / 2;
                g.drawLine(x, y, x, y + TICK);
                if (!covered(x - grid.x, grid.width)) {
                    drawLabel(g, data.getColumnLabel(column), x, y + TICK, 0.5, 0.0);
                }
            }
            return;
        }

        boolean primary = (scale_ == ScaleConstants.PRIMARY);
        int x = primary ? grid.x - scaleOffset_ : grid.x + grid.width + scaleOffset_;
        int tickX = primary ? x - TICK : x + TICK;
        double increment = overlayChart.getIncrement(scale_);
        double high = overlayChart.getHigh(scale_);
        g.drawLine(x, grid.y, x, bottom);

        for (long k = (long) Math.ceil(overlayChart.getLow(scale_) / increment - 1e-9);
            k * increment <= high + increment * 1e-9; k++) {
            int y = overlayChart.getValueY(k * increment, scale_);
            g.drawLine(x, y, tickX, y);
            if (!covered(bottom - y, grid.height)) {
                drawLabel(g, formatter_.format(k * increment), primary ? tickX - 2 : tickX + 2, y,
                    primary ? 1.0 : 0.0, 0.5);
            }
        }
    }

    /**
     * Whether a label at position, its distance from the low end of a scale length long, lies
     * within lowLabelOffset of that end or within highLabelOffset of the high end.
     */
    private boolean covered(int position, int length) {
        return (position < lowLabelOffset_) || (length - position < highLabelOffset_);
    }

    /**
     * Draws text with its left edge alignX of its width left of x and its top alignY of its
     * height above y.
     */
    private void drawLabel(Graphics g, String text, int x, int y, double alignX, double alignY) {
        FontMetrics metrics = g.getFontMetrics();
        g.drawString(text, x - (int) (alignX * metrics.stringWidth(text)),
            y + metrics.getAscent() - (int) (alignY * metrics.getHeight()));
    }
}
