package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * The drawing component of an overlay chart: draws its overlays, in slot order, over a grid laid
 * out by its margins and offers them the geometry they draw by. Its layout, scale and colour
 * setters repaint it, so a bean that hands them on shows the change.
 */
public class OverlayChart extends ChartLite implements ScaleConstants {

    private Vector overlays_ = new Vector();

    private DataRange dataRange1_ = new AllRowsDataRange(false);
    private DataRange dataRange2_ = new AllRowsDataRange(false);

    // NaN: computed from the data range
    private double dataRangeHigh1_ = Double.NaN;
    private double dataRangeLow1_ = Double.NaN;
    private double dataRangeHigh2_ = Double.NaN;
    private double dataRangeLow2_ = Double.NaN;

    // 0: computed
    private double scaleIncrement1_ = 0.0;
    private double scaleIncrement2_ = 0.0;

    // keeps a value that is a multiple of the increment from rounding out a further increment
    private static final double ROUNDING = 1e-9;

    private int itemWidth_ = 1;
    private int spaceWidth_ = 10;
    private int leftMargin_ = 50;
    private int titleMargin_ = 30;
    private int bottomMargin_ = 30;
    // 0: the component's height
    private int drawHeight_ = 0;

    private Color primaryColor_ = Color.black;
    private Color secondaryColor_ = Color.blue;
    private boolean ignorePrimaryAxis_ = false;
    private boolean ignoreSecondaryAxis_ = false;
    private Font titleFont_ = new Font("Helvetica", Font.BOLD, 12);

    public OverlayChart(DataModel data) {
        setData(data);
    }

    //
    // overlay slots
    //

    public void addOverlay(ChartOverlay overlay) {
        overlays_.addElement(overlay);
        recalculateItemWidth();
    }

    /**
     * Replaces the overlay in slot index.
     */
    public void setOverlay(int index, ChartOverlay overlay) {
        overlays_.setElementAt(overlay, index);
        recalculateItemWidth();
    }

    public ChartOverlay getOverlay(int index) {
        return (ChartOverlay) overlays_.elementAt(index);
    }

    public int getOverlayCount() {
        return overlays_.size();
    }

    /**
     * The item width becomes the largest item width of the overlays, at least 1.
     */
    public void recalculateItemWidth() {
        int width = 1;

        for (int i = 0; i < overlays_.size(); i++) {
            width = Math.max(width, getOverlay(i).getItemWidth());
        }

        itemWidth_ = width;
    }

    //
    // ranges and scales
    //

    public void setDataRange1(DataRange range) {
        dataRange1_ = range;
    }

    public void setDataRange2(DataRange range) {
        dataRange2_ = range;
    }

    /** Fixes the primary axis top; NaN computes it from the data range. */
    public void setDataRangeHigh1(double high) {
        dataRangeHigh1_ = high;
    }

    public void setDataRangeLow1(double low) {
        dataRangeLow1_ = low;
    }

    public void setDataRangeHigh2(double high) {
        dataRangeHigh2_ = high;
    }

    public void setDataRangeLow2(double low) {
        dataRangeLow2_ = low;
    }

    /** The primary axis top for data: the fixed value, else the range's high rounded up. */
    public double getDataRangeHigh1(DataModel data) {
        return axis(PRIMARY, data)[1];
    }

    public double getDataRangeLow1(DataModel data) {
        return axis(PRIMARY, data)[0];
    }

    public double getDataRangeHigh2(DataModel data) {
        return axis(SECONDARY, data)[1];
    }

    public double getDataRangeLow2(DataModel data) {
        return axis(SECONDARY, data)[0];
    }

    /** Sets the primary axis step; 0 computes it. */
    public void setScaleIncrement1(double increment) {
        scaleIncrement1_ = increment;
        repaint();
    }

    public void setScaleIncrement2(double increment) {
        scaleIncrement2_ = increment;
        repaint();
    }

    /** The primary axis step for data: the one set, else a computed one. */
    public double getScaleIncrement1(DataModel data) {
        return axis(PRIMARY, data)[2];
    }

    public double getScaleIncrement2(DataModel data) {
        return axis(SECONDARY, data)[2];
    }

    /** The axis top for the current data. */
    public double getHigh(boolean scale) {
        return axis(scale, getData())[1];
    }

    public double getLow(boolean scale) {
        return axis(scale, getData())[0];
    }

    public double getIncrement(boolean scale) {
        return axis(scale, getData())[2];
    }

    /**
     * {low, high, increment} of the axis scale for data. Each end is the fixed one, else the
     * range's end rounded out to the increment; an axis whose values are all one multiple of the
     * increment still spans one increment.
     */
    private double[] axis(boolean scale, DataModel data) {
        DataRange range = (scale == PRIMARY) ? dataRange1_ : dataRange2_;
        double fixedLow = (scale == PRIMARY) ? dataRangeLow1_ : dataRangeLow2_;
        double fixedHigh = (scale == PRIMARY) ? dataRangeHigh1_ : dataRangeHigh2_;
        double low = Double.isNaN(fixedLow) ? range.getLow(data) : fixedLow;
        double high = Double.isNaN(fixedHigh) ? range.getHigh(data) : fixedHigh;
        double increment = increment(scale, low, high);

        if (Double.isNaN(fixedLow)) {
            low = Math.floor(low / increment + ROUNDING) * increment;
        }

        if (Double.isNaN(fixedHigh)) {
            high = Math.ceil(high / increment - ROUNDING) * increment;
            if (high == low) {
                high += increment;
            }
        }

        return new double[] {low, high, increment};
    }

    /**
     * The increment set, else 1, 2 or 5 times a power of ten that divides low .. high into about
     * five to ten steps (1 when the axis has no values).
     */
    private double increment(boolean scale, double low, double high) {
        double set = (scale == PRIMARY) ? scaleIncrement1_ : scaleIncrement2_;

        if (set > 0.0) {
            return set;
        }

        double span = high - low;

        if (!(span > 0.0)) {
            span = Math.abs(high);
        }

        if (!(span > 0.0) || Double.isInfinite(span)) {
            return 1.0;
        }

        double step = span / 5.0;
        double power = Math.pow(10.0, Math.floor(Math.log10(step)));
        double mantissa = step / power;
        return power * ((mantissa <= 1.0) ? 1.0 : (mantissa <= 2.0) ? 2.0
            : (mantissa <= 5.0) ? 5.0 : 10.0);
    }

    //
    // layout
    //

    public int getItemWidth() {
        return itemWidth_;
    }

    public int getSpaceWidth() {
        return spaceWidth_;
    }

    public void setSpaceWidth(int width) {
        spaceWidth_ = width;
        repaint();
    }

    /** Item width plus space width. */
    public int getColumnWidth() {
        return itemWidth_ + spaceWidth_;
    }

    /** The left x of column. */
    public int getColumnX(int column) {
        return leftMargin_ + column * getColumnWidth();
    }

    public int getLeftMargin() {
        return leftMargin_;
    }

    public void setLeftMargin(int margin) {
        leftMargin_ = margin;
        repaint();
    }

    public int getTitleMargin() {
        return titleMargin_;
    }

    public void setTitleMargin(int margin) {
        titleMargin_ = margin;
        repaint();
    }

    public int getBottomMargin() {
        return bottomMargin_;
    }

    public void setBottomMargin(int margin) {
        bottomMargin_ = margin;
        repaint();
    }

    public void setDrawHeight(int height) {
        drawHeight_ = height;
    }

    /**
     * The grid: left at leftMargin, top at titleMargin, bottom drawHeight less bottomMargin, as
     * wide as the data's columns.
     */
    public Rectangle getGridBounds() {
        int columns = getData().getColumnCount();
        int width = Math.max(columns * getColumnWidth() - spaceWidth_, 0);
        int height = (drawHeight_ > 0) ? drawHeight_ : getHeight();
        return new Rectangle(leftMargin_, titleMargin_, width,
            Math.max(height - bottomMargin_ - titleMargin_, 0));
    }

    /** The y of value on the axis scale: the axis low at the grid's bottom, its high at the top. */
    public int getValueY(double value, boolean scale) {
        Rectangle grid = getGridBounds();
        double[] axis = axis(scale, getData());
        return grid.y + grid.height
            - (int) Math.round((value - axis[0]) / (axis[1] - axis[0]) * grid.height);
    }

    //
    // look
    //

    public Color getPrimaryColor() {
        return primaryColor_;
    }

    public void setPrimaryColor(Color color) {
        primaryColor_ = color;
        repaint();
    }

    public Color getSecondaryColor() {
        return secondaryColor_;
    }

    public void setSecondaryColor(Color color) {
        secondaryColor_ = color;
        repaint();
    }

    public boolean getIgnorePrimaryAxis() {
        return ignorePrimaryAxis_;
    }

    public void setIgnorePrimaryAxis(boolean ignore) {
        ignorePrimaryAxis_ = ignore;
        repaint();
    }

    public boolean getIgnoreSecondaryAxis() {
        return ignoreSecondaryAxis_;
    }

    public void setIgnoreSecondaryAxis(boolean ignore) {
        ignoreSecondaryAxis_ = ignore;
        repaint();
    }

    public Font getTitleFont() {
        return titleFont_;
    }

    public void setTitleFont(Font font) {
        titleFont_ = font;
        repaint();
    }

    /**
     * Draws the background, the data's name centred over the grid in the title margin, the
     * overlays in slot order, then the axis lines at the grid's left and right edges.
     */
    protected void drawChart(Graphics g) {
        Color background = getBackground();
        g.setColor((background != null) ? background : Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());

        Rectangle grid = getGridBounds();
        String name = getData().getName();

        if (name != null) {
            g.setColor(Color.black);
            g.setFont(titleFont_);
            FontMetrics metrics = g.getFontMetrics();
            g.drawString(name, grid.x + (grid.width - metrics.stringWidth(name)) / 2,
                (titleMargin_ - metrics.getHeight()) / 2 + metrics.getAscent());
        }

        for (int i = 0; i < overlays_.size(); i++) {
            getOverlay(i).draw(g, this);
        }

        if (!ignorePrimaryAxis_) {
            g.setColor(primaryColor_);
            g.drawLine(grid.x, grid.y, grid.x, grid.y + grid.height);
        }

        if (!ignoreSecondaryAxis_) {
            g.setColor(secondaryColor_);
            g.drawLine(grid.x + grid.width, grid.y, grid.x + grid.width, grid.y + grid.height);
        }
    }
}
