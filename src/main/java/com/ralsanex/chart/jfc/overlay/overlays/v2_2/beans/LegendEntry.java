package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BoxMarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.CrossMarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.MarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.TriangleMarkerFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * One legend entry: two components side by side, separation pixels apart, vertically centred in
 * a box. componentChoice (LegendComponentConstants) makes a component nothing, a line (with a
 * marker if one is chosen), an outlined box, a filled bar, a high-low-open-close mark or a
 * candlestick, each componentWidth x componentHeight in color, or entryText in font and color.
 * activeComponent (true the first, false the second) picks the component that those properties
 * read and write. Every setter fires its property change.
 */
public class LegendEntry extends LegendBase {

    private static final Font defaultFont_ = new Font("Dialog", Font.PLAIN, 12);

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
     * A red line 5 wide and the text "legend text", with no border and no background.
     */
    public LegendEntry() {
        super(false, true, 2);
    }

    //
    // Drawing
    //

    Dimension getContentSize(Graphics g) {
        Dimension first = getComponentSize(g, 0);
        Dimension second = getComponentSize(g, 1);
        return new Dimension(first.width + second.width + (first.width > 0 && second.width > 0 ? separation_ : 0),
                             Math.max(first.height, second.height));
    }

    void drawContent(Graphics g, Rectangle r) {
        int x = r.x;
        for (int k = 0; k < 2; k++) {
            Dimension d = getComponentSize(g, k);
            drawComponent(g, k, x, r.y + (r.height - d.height) / 2, d.width, d.height);
            if (d.width > 0)
                x += d.width + separation_;
        }
    }

    /**
     * Component k's size: none takes no room, text its own, a line with a marker at least the
     * marker's, any other componentWidth x componentHeight.
     */
    private Dimension getComponentSize(Graphics g, int k) {
        if (componentChoice_[k] == LegendComponentConstants.NONE)
            return new Dimension();
        if (componentChoice_[k] == LegendComponentConstants.TEXT)
            return getTextSize(g, font_[k], entryText_[k]);
        Dimension d = new Dimension(componentWidth_[k], componentHeight_[k]);
        MarkerFactory m = getMarkerFactory(k);
        if (m != null) {
            d.width = Math.max(d.width, 2 * m.getRadius() + 1);
            d.height = Math.max(d.height, 2 * m.getRadius() + 1);
        }
        return d;
    }

    /**
     * The marker of component k if it is a line with one, else null.
     */
    private MarkerFactory getMarkerFactory(int k) {
        if (componentChoice_[k] != LegendComponentConstants.LINE)
            return null;
        switch (marker_[k]) {
        case DataPointMarkerConstants.CROSS:
            return new CrossMarkerFactory(markerRadius_[k]);
        case DataPointMarkerConstants.TRIANGLE:
            return new TriangleMarkerFactory(markerRadius_[k]);
        case DataPointMarkerConstants.BOX:
            return new BoxMarkerFactory(markerRadius_[k]);
        default:
            return null;
        }
    }

    /**
     * Draws component k into the w x h rectangle at x, y.
     */
    private void drawComponent(Graphics g, int k, int x, int y, int w, int h) {
        int cx = x + w / 2;
        int cy = y + h / 2;
        g.setColor(color_[k]);
        switch (componentChoice_[k]) {
        case LegendComponentConstants.LINE:
            g.drawLine(x, cy, x + w - 1, cy);
            MarkerFactory m = getMarkerFactory(k);
            if (m != null)
                m.drawMarker(g, cx, cy);
            break;
        case LegendComponentConstants.BOX:
            g.drawRect(x, y, w - 1, h - 1);
            break;
        case LegendComponentConstants.BAR:
            g.fillRect(x, y, w, h);
            break;
        case LegendComponentConstants.HIGHLOW:
            // high to low, the open to the left, the close to the right
            g.drawLine(cx, y, cx, y + h - 1);
            g.drawLine(x, y + h / 3, cx, y + h / 3);
            g.drawLine(cx, y + 2 * h / 3, x + w - 1, y + 2 * h / 3);
            break;
        case LegendComponentConstants.CANDLESTICK:
            // the wick high to low, the body over its middle half
            g.drawLine(cx, y, cx, y + h - 1);
            g.fillRect(x, y + h / 4, w, h / 2);
            break;
        case LegendComponentConstants.TEXT:
            drawText(g, font_[k], color_[k], entryText_[k], x, y);
            break;
        }
    }

    /**
     * This entry, for a Legend's cell.
     */
    public LegendEntry getLegendEntry() {
        return this;
    }

    /**
     * Ignored.
     */
    public void setLegendEntry(LegendEntry entry) {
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
        boolean oldValue = activeComponent_;
        activeComponent_ = activeComponent;
        changed("activeComponent", oldValue, activeComponent);
    }

    public int getComponentChoice() {
        return componentChoice_[active()];
    }

    public void setComponentChoice(int componentChoice) {
        int oldValue = componentChoice_[active()];
        componentChoice_[active()] = componentChoice;
        changed("componentChoice", oldValue, componentChoice);
    }

    public int getComponentWidth() {
        return componentWidth_[active()];
    }

    public void setComponentWidth(int componentWidth) {
        int oldValue = componentWidth_[active()];
        componentWidth_[active()] = componentWidth;
        changed("componentWidth", oldValue, componentWidth);
    }

    public int getComponentHeight() {
        return componentHeight_[active()];
    }

    public void setComponentHeight(int componentHeight) {
        int oldValue = componentHeight_[active()];
        componentHeight_[active()] = componentHeight;
        changed("componentHeight", oldValue, componentHeight);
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
        int oldValue = marker_[active()];
        marker_[active()] = marker;
        changed("marker", oldValue, marker);
    }

    public int getMarkerRadius() {
        return markerRadius_[active()];
    }

    public void setMarkerRadius(int markerRadius) {
        int oldValue = markerRadius_[active()];
        markerRadius_[active()] = markerRadius;
        changed("markerRadius", oldValue, markerRadius);
    }

    public int getSeparation() {
        return separation_;
    }

    public void setSeparation(int separation) {
        int oldValue = separation_;
        separation_ = separation;
        changed("separation", oldValue, separation);
    }
}
