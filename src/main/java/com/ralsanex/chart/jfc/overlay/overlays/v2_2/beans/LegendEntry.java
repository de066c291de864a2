package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.OffsetBase;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * One legend entry: two components side by side, separation pixels apart, in a box. Each
 * component is chosen by componentChoice (LegendComponentConstants); activeComponent (true the
 * first, false the second) picks the component that componentChoice, componentWidth,
 * componentHeight, color, entryText, font, marker and markerRadius read and write. Every setter
 * fires its property change.
 */
public class LegendEntry extends OffsetBase implements PropertyChangeGenerator {

    /**
     * The font components start with.
     */
    private static final Font defaultFont_ = new Font("Dialog", Font.PLAIN, 12);

    private PropertyChangeSupport support_ = new PropertyChangeSupport(this);

    /**
     * true while the first component is edited, false the second.
     */
    private boolean activeComponent_ = true;

    // Per component: index 0 the first, 1 the second.
    private int[] componentChoice_ = { LegendComponentConstants.LINE, LegendComponentConstants.TEXT };
    private int[] componentWidth_ = { 5, 5 };
    private int[] componentHeight_ = { 10, 10 };
    private Color[] color_ = { Color.red, Color.black };
    private String[] entryText_ = { "legend text", "legend text" };
    private Font[] font_ = { defaultFont_, defaultFont_ };
    private int[] marker_ = { DataPointMarkerConstants.NONE, DataPointMarkerConstants.NONE };
    private int[] markerRadius_ = { 3, 3 };

    private int separation_ = 5;

    /**
     * The box around both components.
     */
    private Frame frame_ = new Frame(false, true, 2);

    /**
     * Creates a red line and the text "legend text", below and right of the grid's top-left.
     */
    public LegendEntry() {
        super(LEFT, 5, TOP, 5, BELOW_AND_RIGHT_OF);
    }

    //
    // Drawing
    //

    public void draw(Graphics g, ChartLite chart) {
        // TODO Legend and LegendEntry beans (named by their BeanInfo classes, missing in the first commit)
    }

    protected Dimension getBoxSize(Graphics g) {
        // TODO Legend and LegendEntry beans (named by their BeanInfo classes, missing in the first commit)
        return new Dimension(frame_.width_, frame_.height_);
    }

    //
    // Properties handing the entry out
    //

    public ChartOverlay getOverlay() {
        return this;
    }

    /**
     * Ignored.
     */
    public void setOverlay(ChartOverlay overlay) {
    }

    public LegendEntry getLegendEntry() {
        return this;
    }

    /**
     * Ignored.
     */
    public void setLegendEntry(LegendEntry entry) {
    }

    //
    // Position
    //

    public void setX(int x) {
        Integer oldValue = new Integer(getX());
        super.setX(x);
        support_.firePropertyChange("x", oldValue, new Integer(x));
    }

    public void setXBase(int xBase) {
        Integer oldValue = new Integer(getXBase());
        super.setXBase(xBase);
        support_.firePropertyChange("xBase", oldValue, new Integer(xBase));
    }

    public void setY(int y) {
        Integer oldValue = new Integer(getY());
        super.setY(y);
        support_.firePropertyChange("y", oldValue, new Integer(y));
    }

    public void setYBase(int yBase) {
        Integer oldValue = new Integer(getYBase());
        super.setYBase(yBase);
        support_.firePropertyChange("yBase", oldValue, new Integer(yBase));
    }

    public void setPlacement(int placement) {
        Integer oldValue = new Integer(getPlacement());
        super.setPlacement(placement);
        support_.firePropertyChange("placement", oldValue, new Integer(placement));
    }

    public void setOffsetBase(OffsetBase base) {
        OffsetBase oldValue = getOffsetBase();
        super.setOffsetBase(base);
        support_.firePropertyChange("offsetBase", oldValue, base);
    }

    //
    // The components
    //

    /**
     * The index of the component being edited.
     */
    private int active() {
        return activeComponent_ ? 0 : 1;
    }

    public boolean getActiveComponent() {
        return activeComponent_;
    }

    public void setActiveComponent(boolean activeComponent) {
        Boolean oldValue = new Boolean(activeComponent_);
        activeComponent_ = activeComponent;
        changed("activeComponent", oldValue, new Boolean(activeComponent));
    }

    public int getComponentChoice() {
        return componentChoice_[active()];
    }

    public void setComponentChoice(int componentChoice) {
        Integer oldValue = new Integer(componentChoice_[active()]);
        componentChoice_[active()] = componentChoice;
        changed("componentChoice", oldValue, new Integer(componentChoice));
    }

    public int getComponentWidth() {
        return componentWidth_[active()];
    }

    public void setComponentWidth(int componentWidth) {
        Integer oldValue = new Integer(componentWidth_[active()]);
        componentWidth_[active()] = componentWidth;
        changed("componentWidth", oldValue, new Integer(componentWidth));
    }

    public int getComponentHeight() {
        return componentHeight_[active()];
    }

    public void setComponentHeight(int componentHeight) {
        Integer oldValue = new Integer(componentHeight_[active()]);
        componentHeight_[active()] = componentHeight;
        changed("componentHeight", oldValue, new Integer(componentHeight));
    }

    public Color getColor() {
        return color_[active()];
    }

    public void setColor(Color color) {
        Color oldValue = color_[active()];
        color_[active()] = color;
        changed("color", oldValue, color);
    }

    public String getEntryText() {
        return entryText_[active()];
    }

    public void setEntryText(String entryText) {
        String oldValue = entryText_[active()];
        entryText_[active()] = entryText;
        changed("entryText", oldValue, entryText);
    }

    public Font getFont() {
        return font_[active()];
    }

    public void setFont(Font font) {
        Font oldValue = font_[active()];
        font_[active()] = font;
        changed("font", oldValue, font);
    }

    public int getMarker() {
        return marker_[active()];
    }

    public void setMarker(int marker) {
        Integer oldValue = new Integer(marker_[active()]);
        marker_[active()] = marker;
        changed("marker", oldValue, new Integer(marker));
    }

    public int getMarkerRadius() {
        return markerRadius_[active()];
    }

    public void setMarkerRadius(int markerRadius) {
        Integer oldValue = new Integer(markerRadius_[active()]);
        markerRadius_[active()] = markerRadius;
        changed("markerRadius", oldValue, new Integer(markerRadius));
    }

    public int getSeparation() {
        return separation_;
    }

    public void setSeparation(int separation) {
        Integer oldValue = new Integer(separation_);
        separation_ = separation;
        changed("separation", oldValue, new Integer(separation));
    }

    //
    // The box
    //

    public Color getBorderColor() {
        return frame_.borderColor_;
    }

    public void setBorderColor(Color borderColor) {
        Color oldValue = frame_.borderColor_;
        frame_.borderColor_ = borderColor;
        changed("borderColor", oldValue, borderColor);
    }

    public Color getBackgroundColor() {
        return frame_.backgroundColor_;
    }

    public void setBackgroundColor(Color backgroundColor) {
        Color oldValue = frame_.backgroundColor_;
        frame_.backgroundColor_ = backgroundColor;
        changed("backgroundColor", oldValue, backgroundColor);
    }

    public boolean getHasBorder() {
        return frame_.hasBorder_;
    }

    public void setHasBorder(boolean hasBorder) {
        Boolean oldValue = new Boolean(frame_.hasBorder_);
        frame_.hasBorder_ = hasBorder;
        changed("hasBorder", oldValue, new Boolean(hasBorder));
    }

    public boolean getIsTransparent() {
        return frame_.isTransparent_;
    }

    public void setIsTransparent(boolean isTransparent) {
        Boolean oldValue = new Boolean(frame_.isTransparent_);
        frame_.isTransparent_ = isTransparent;
        changed("isTransparent", oldValue, new Boolean(isTransparent));
    }

    public int getLegendWidth() {
        return frame_.width_;
    }

    public void setLegendWidth(int legendWidth) {
        Integer oldValue = new Integer(frame_.width_);
        frame_.width_ = legendWidth;
        changed("legendWidth", oldValue, new Integer(legendWidth));
    }

    public int getLegendHeight() {
        return frame_.height_;
    }

    public void setLegendHeight(int legendHeight) {
        Integer oldValue = new Integer(frame_.height_);
        frame_.height_ = legendHeight;
        changed("legendHeight", oldValue, new Integer(legendHeight));
    }

    public int getVerticalMargin() {
        return frame_.verticalMargin_;
    }

    public void setVerticalMargin(int verticalMargin) {
        Integer oldValue = new Integer(frame_.verticalMargin_);
        frame_.verticalMargin_ = verticalMargin;
        changed("verticalMargin", oldValue, new Integer(verticalMargin));
    }

    public int getHorizontalMargin() {
        return frame_.horizontalMargin_;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        Integer oldValue = new Integer(frame_.horizontalMargin_);
        frame_.horizontalMargin_ = horizontalMargin;
        changed("horizontalMargin", oldValue, new Integer(horizontalMargin));
    }

    //
    // Events
    //

    /**
     * Fires the change and repaints the chart listened to.
     */
    private void changed(String name, Object oldValue, Object newValue) {
        support_.firePropertyChange(name, oldValue, newValue);
        repaintChart();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support_.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support_.removePropertyChangeListener(listener);
    }

    /**
     * The box and margins that a legend entry and a legend share: legendWidth and legendHeight
     * (0 fits the content), verticalMargin left and right, horizontalMargin top and bottom.
     */
    static class Frame {
        Color borderColor_ = Color.black;
        Color backgroundColor_ = Color.white;
        boolean hasBorder_;
        boolean isTransparent_;
        int width_;
        int height_;
        int verticalMargin_;
        int horizontalMargin_;

        Frame(boolean hasBorder, boolean isTransparent, int margin) {
            hasBorder_ = hasBorder;
            isTransparent_ = isTransparent;
            verticalMargin_ = margin;
            horizontalMargin_ = margin;
        }
    }
}
