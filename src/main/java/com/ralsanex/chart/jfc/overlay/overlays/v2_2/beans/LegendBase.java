/*
 * Gives legends a framed box that sits at a chart position and reports its changes to bean
 * listeners. The box's size is the subclass's content size plus margins, unless legendWidth or
 * legendHeight fixes it. draw gets the box from OffsetBase and calls drawBox, which paints the
 * plate and then hands the inner rectangle to drawContent. Each setter goes through changed, which
 * fires the event on support_ and then repaints. The position setters instead let the superclass
 * repaint and fire the event themselves.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.OffsetBase;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * What Legend and LegendEntry share: the position, a box around the content (borderColor,
 * backgroundColor, hasBorder, isTransparent; legendWidth and legendHeight, 0 fitting the
 * content; verticalMargin left and right of it, horizontalMargin above and below it) and the
 * property change that every setter fires.
 */
abstract class LegendBase extends OffsetBase implements PropertyChangeGenerator {

    /**
     * The events fired here name this legend as their source, and Legend listens to its entries
     * through them.
     */
    private PropertyChangeSupport support_ = new PropertyChangeSupport(this);
    private Color borderColor_ = Color.black;
    private Color backgroundColor_ = Color.white;
    private boolean hasBorder_;
    private boolean isTransparent_;
    /**
     * 0 means the width follows the content; legendHeight works the same way.
     */
    private int legendWidth_;
    private int legendHeight_;
    private int verticalMargin_;
    private int horizontalMargin_;

    /**
     * Below and right of the grid's top-left corner, 5 pixels in each way.
     */
    LegendBase(boolean hasBorder, boolean isTransparent, int margin) {
        // With no offsetBase, the point is (grid.x + 5, grid.y + 5), and the box's top-left corner
        // sits on it.
        super(LEFT, 5, TOP, 5, BELOW_AND_RIGHT_OF);
        hasBorder_ = hasBorder;
        isTransparent_ = isTransparent;
        verticalMargin_ = margin;
        horizontalMargin_ = margin;
    }

    /**
     * The size of what the box holds, margins left out.
     */
    abstract Dimension getContentSize(Graphics g);

    /**
     * Draws the content into r, the box less its margins.
     */
    abstract void drawContent(Graphics g, Rectangle r);

    /**
     * Each axis is chosen on its own. Content of 60 x 20 with margins of 5 gives 70 x 30; with
     * legendWidth 100 it gives 100 x 30.
     */
    protected Dimension getBoxSize(Graphics g) {
        Dimension d = getContentSize(g);
        return new Dimension(legendWidth_ > 0 ? legendWidth_ : d.width + 2 * verticalMargin_,
                             legendHeight_ > 0 ? legendHeight_ : d.height + 2 * horizontalMargin_);
    }

    public void draw(Graphics g, ChartLite chart) {
        drawBox(g, getBox(g, chart));
    }

    /**
     * Draws the box into r: background, border, then the content inside the margins.
     */
    void drawBox(Graphics g, Rectangle r) {
        // The plate is painted first so that the content lands on top of it. A transparent box
        // passes no fill, and a box with no border passes no border colour.
        drawPlate(g, r, isTransparent_ ? null : backgroundColor_, hasBorder_ ? borderColor_ : null);
        // A box of (10, 10, 70, 30) with margins of 5 gives the content (15, 15, 60, 20). A fixed
        // size smaller than the content plus margins gives drawContent a smaller rectangle than
        // getContentSize reported.
        drawContent(g, new Rectangle(r.x + verticalMargin_, r.y + horizontalMargin_,
                                     r.width - 2 * verticalMargin_, r.height - 2 * horizontalMargin_));
    }

    /**
     * The size of text in font; no text (null or empty) takes no room.
     */
    static Dimension getTextSize(Graphics g, Font font, String text) {
        // This makes an empty title take no room in Legend's layout, so the cells fill the whole
        // union.
        if (text == null || text.length() == 0)
            return new Dimension();
        FontMetrics fm = g.getFontMetrics(font);
        return new Dimension(fm.stringWidth(text), fm.getAscent() + fm.getDescent());
    }

    /**
     * The property hands the legend out as a ChartOverlay, so it can be given to a chart.
     */
    public ChartOverlay getOverlay() {
        return this;
    }

    /**
     * Ignored: the property only hands this overlay to a chart.
     */
    public void setOverlay(ChartOverlay overlay) {
    }

    //
    // Position (the superclass repaints)
    //

    public void setX(int x) {
        // The old value is read before the superclass changes it. The superclass repaints, so the
        // event is fired directly here rather than through changed, which would repaint a second
        // time.
        int oldValue = getX();
        super.setX(x);
        support_.firePropertyChange("x", oldValue, x);
    }

    public void setXBase(int xBase) {
        int oldValue = getXBase();
        super.setXBase(xBase);
        support_.firePropertyChange("xBase", oldValue, xBase);
    }

    public void setY(int y) {
        int oldValue = getY();
        super.setY(y);
        support_.firePropertyChange("y", oldValue, y);
    }

    public void setYBase(int yBase) {
        int oldValue = getYBase();
        super.setYBase(yBase);
        support_.firePropertyChange("yBase", oldValue, yBase);
    }

    public void setPlacement(int placement) {
        int oldValue = getPlacement();
        super.setPlacement(placement);
        support_.firePropertyChange("placement", oldValue, placement);
    }

    public void setOffsetBase(OffsetBase base) {
        OffsetBase oldValue = getOffsetBase();
        super.setOffsetBase(base);
        support_.firePropertyChange("offsetBase", oldValue, base);
    }

    //
    // The box
    //

    public Color getBorderColor() {
        return borderColor_;
    }

    public void setBorderColor(Color borderColor) {
        Color oldValue = borderColor_;
        borderColor_ = borderColor;
        changed("borderColor", oldValue, borderColor);
    }

    public Color getBackgroundColor() {
        return backgroundColor_;
    }

    public void setBackgroundColor(Color backgroundColor) {
        Color oldValue = backgroundColor_;
        backgroundColor_ = backgroundColor;
        changed("backgroundColor", oldValue, backgroundColor);
    }

    public boolean getHasBorder() {
        return hasBorder_;
    }

    public void setHasBorder(boolean hasBorder) {
        boolean oldValue = hasBorder_;
        hasBorder_ = hasBorder;
        changed("hasBorder", oldValue, hasBorder);
    }

    public boolean getIsTransparent() {
        return isTransparent_;
    }

    public void setIsTransparent(boolean isTransparent) {
        boolean oldValue = isTransparent_;
        isTransparent_ = isTransparent;
        changed("isTransparent", oldValue, isTransparent);
    }

    public int getLegendWidth() {
        return legendWidth_;
    }

    public void setLegendWidth(int legendWidth) {
        int oldValue = legendWidth_;
        legendWidth_ = legendWidth;
        changed("legendWidth", oldValue, legendWidth);
    }

    public int getLegendHeight() {
        return legendHeight_;
    }

    public void setLegendHeight(int legendHeight) {
        int oldValue = legendHeight_;
        legendHeight_ = legendHeight;
        changed("legendHeight", oldValue, legendHeight);
    }

    public int getVerticalMargin() {
        return verticalMargin_;
    }

    public void setVerticalMargin(int verticalMargin) {
        int oldValue = verticalMargin_;
        verticalMargin_ = verticalMargin;
        changed("verticalMargin", oldValue, verticalMargin);
    }

    public int getHorizontalMargin() {
        return horizontalMargin_;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        int oldValue = horizontalMargin_;
        horizontalMargin_ = horizontalMargin;
        changed("horizontalMargin", oldValue, horizontalMargin);
    }

    //
    // Events
    //

    /**
     * Fires the change of a property and repaints the chart listened to.
     */
    void changed(String name, Object oldValue, Object newValue) {
        // PropertyChangeSupport skips the event when the old and new values are equal and not
        // null. Legend passes a null old value for entry changes, so those always fire.
        support_.firePropertyChange(name, oldValue, newValue);
        repaintChart();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Legend's hear registers the legend with each entry through this method, and
        // setLegendEntry removes it again.
        support_.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support_.removePropertyChangeListener(listener);
    }
}
