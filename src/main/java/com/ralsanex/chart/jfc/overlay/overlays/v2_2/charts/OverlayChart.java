/*
 * A panel that holds a core OverlayChart drawing component in its centre and passes most
 * properties straight through to it. The constructor adds two overlays: first a linear grid, then
 * a linear scale built with ScaleConstants.PRIMARY. The panel keeps the column-line settings
 * itself (first line, period and vertical lines) and copies them onto slot 0 whenever they change
 * or an overlay is replaced. update() lays out and repaints unless suspendUpdates(true) has been
 * called; the setters here never call update() themselves.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.DataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearGridOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearScaleOverlay;
import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Panel;

/**
 * A panel showing an overlay chart: the drawing component in its centre, its layout properties,
 * and the overlay slots 0 (grid) and 1 (bottom scale) filled.
 */
public class OverlayChart extends Panel {

    /**
     * Created once in the constructor and never reassigned, so every delegating member reaches the
     * same component.
     */
    private com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart overlayChart_;
    /**
     * Only update() reads this flag; the delegating setters are not affected by it.
     */
    private boolean suspended_ = false;

    /**
     * These defaults build the first grid at construction, because field initializers run before
     * the constructor body that follows super(...).
     */
    private int firstColumnLine_ = 0;
    /**
     * Protected, so subclasses can write it directly, but a direct write reaches the grid only at
     * the next handGridLines() call.
     */
    protected int columnLinePeriod_ = 1;
    private boolean verticalGridLines_ = true;

    /**
     * Assigns fields and calls no overridable method but dataInitActions(data).
     */
    public OverlayChart(DataModel data) {
        super(new BorderLayout());
        overlayChart_ = new com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart(data);
        // The order of these two calls sets slots 0 and 1; the bean subclass starts its
        // placeholders at slot 2.
        overlayChart_.addOverlay(new LinearGridOverlay(firstColumnLine_, columnLinePeriod_));
        overlayChart_.addOverlay(new LinearScaleOverlay(ScaleConstants.PRIMARY,
            new DefaultNumericFormatter(), Color.black, new Font("Helvetica", Font.PLAIN, 10)));
        super.add(overlayChart_, BorderLayout.CENTER);
        // Called last, so an override can see the component and both overlays. Fields declared in
        // a subclass still hold their defaults here, because their initializers run after this
        // constructor returns.
        dataInitActions(data);
    }

    /** Called once by the constructor with its data; does nothing here. */
    protected void dataInitActions(DataModel data) {
    }

    /** The drawing component. */
    public com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart getOverlayChart() {
        return overlayChart_;
    }

    /** The drawing component, for overlays that register with it. */
    public ChartLite getListenerComponent() {
        return overlayChart_;
    }

    public DataModel getData() {
        return overlayChart_.getData();
    }

    /** Hands data to the drawing component, which repaints. */
    public void setData(DataModel data) {
        overlayChart_.setData(data);
    }

    public void setDataRange1(DataRange range) {
        overlayChart_.setDataRange1(range);
    }

    public void setDataRange2(DataRange range) {
        overlayChart_.setDataRange2(range);
    }

    public void addOverlay(ChartOverlay overlay) {
        overlayChart_.addOverlay(overlay);
    }

    /** Replaces the overlay in slot index; a grid in slot 0 gets the column-line settings. */
    protected void setOverlay(int index, ChartOverlay overlay) {
        overlayChart_.setOverlay(index, overlay);
        // Run after the replacement so that a new grid in slot 0 takes this panel's settings, not
        // its own. Replacing any other slot just copies the same values onto the existing grid
        // again.
        handGridLines();
    }

    /**
     * Suspends or resumes update(); returns the previous state.
     */
    public boolean suspendUpdates(boolean suspend) {
        boolean old = suspended_;
        // Returning the old state lets callers nest: suspendUpdates(true) on a running chart
        // returns false, and passing that false back later resumes updates.
        suspended_ = suspend;
        return old;
    }

    /** Lays out and repaints unless updates are suspended. */
    public void update() {
        if (!suspended_) {
            // Layout runs before the repaint, so the component is drawn at its new size.
            doLayout();
            overlayChart_.repaint();
        }
    }

    /** Item width plus space width. */
    public int getColumnWidth() {
        return overlayChart_.getColumnWidth();
    }

    public void setDrawHeight(int height) {
        overlayChart_.setDrawHeight(height);
    }

    public void setChartComponentSize(int width, int height) {
        // The preferred size guides later layouts, while setSize applies the size at once, before
        // any layout pass.
        overlayChart_.setPreferredSize(new Dimension(width, height));
        overlayChart_.setSize(width, height);
    }

    private void handGridLines() {
        // Anything in slot 0 other than a LinearGridOverlay is left untouched. The stored settings
        // stay in this panel and reach a grid placed there later through setOverlay.
        if (overlayChart_.getOverlay(0) instanceof LinearGridOverlay) {
            LinearGridOverlay grid = (LinearGridOverlay) overlayChart_.getOverlay(0);
            grid.setFirstLine(firstColumnLine_);
            grid.setLinePeriod(columnLinePeriod_);
            grid.setShowVerticalLines(verticalGridLines_);
        }
    }

    //
    // properties
    //

    public int getBottomMargin() {
        return overlayChart_.getBottomMargin();
    }

    public void setBottomMargin(int margin) {
        overlayChart_.setBottomMargin(margin);
    }

    public int getColumnLinePeriod() {
        return columnLinePeriod_;
    }

    public void setColumnLinePeriod(int period) {
        // Store the period first. The setFirstColumnLine call then hands both values to the grid,
        // so a subclass that overrides setFirstColumnLine can move the first line to suit the new
        // period.
        columnLinePeriod_ = period;
        // a scrolling chart places its first line anew for the period; hands both to the grid
        setFirstColumnLine(getFirstColumnLine());
    }

    public int getFirstColumnLine() {
        return firstColumnLine_;
    }

    public void setFirstColumnLine(int line) {
        firstColumnLine_ = line;
        // Each column-line setter pushes all three settings to the grid, not only the value that
        // changed.
        handGridLines();
    }

    public boolean getIgnorePrimaryAxis() {
        return overlayChart_.getIgnorePrimaryAxis();
    }

    public void setIgnorePrimaryAxis(boolean ignore) {
        overlayChart_.setIgnorePrimaryAxis(ignore);
    }

    public boolean getIgnoreSecondaryAxis() {
        return overlayChart_.getIgnoreSecondaryAxis();
    }

    public void setIgnoreSecondaryAxis(boolean ignore) {
        overlayChart_.setIgnoreSecondaryAxis(ignore);
    }

    public int getLeftMargin() {
        return overlayChart_.getLeftMargin();
    }

    public void setLeftMargin(int margin) {
        overlayChart_.setLeftMargin(margin);
    }

    public Color getPrimaryColor() {
        return overlayChart_.getPrimaryColor();
    }

    public void setPrimaryColor(Color color) {
        overlayChart_.setPrimaryColor(color);
    }

    /** The primary axis step for the data drawn. */
    public double getScaleIncrement1() {
        return overlayChart_.getScaleIncrement1(overlayChart_.getData());
    }

    public double getScaleIncrement1(DataModel data) {
        return overlayChart_.getScaleIncrement1(data);
    }

    /** Sets the primary axis step; 0 computes it. */
    public void setScaleIncrement1(double increment) {
        overlayChart_.setScaleIncrement1(increment);
    }

    public Color getSecondaryColor() {
        return overlayChart_.getSecondaryColor();
    }

    public void setSecondaryColor(Color color) {
        overlayChart_.setSecondaryColor(color);
    }

    public double getScaleIncrement2() {
        return overlayChart_.getScaleIncrement2(overlayChart_.getData());
    }

    public double getScaleIncrement2(DataModel data) {
        return overlayChart_.getScaleIncrement2(data);
    }

    public void setScaleIncrement2(double increment) {
        overlayChart_.setScaleIncrement2(increment);
    }

    public int getSpaceWidth() {
        return overlayChart_.getSpaceWidth();
    }

    public void setSpaceWidth(int width) {
        overlayChart_.setSpaceWidth(width);
    }

    public Font getTitleFont() {
        return overlayChart_.getTitleFont();
    }

    public void setTitleFont(Font font) {
        overlayChart_.setTitleFont(font);
    }

    public int getTitleMargin() {
        return overlayChart_.getTitleMargin();
    }

    public void setTitleMargin(int margin) {
        overlayChart_.setTitleMargin(margin);
    }

    public boolean getVerticalGridLines() {
        return verticalGridLines_;
    }

    public void setVerticalGridLines(boolean lines) {
        verticalGridLines_ = lines;
        handGridLines();
    }
}
