package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearScaleOverlay;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A LinearScale draws a horizontal scale along the x-axis 
 * of a Chart. When used with a Chart that is scrolling horizontally,
 * it can be configured to label the index-values at the high and
 * low edges of the display area, as well as an intermediate 
 * value.
 *
 * @see com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearScaleOverlay
 * @see com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter
 *
 */

public class LinearScale extends LinearScaleOverlay implements PropertyChangeGenerator {

    /**
     * One formatter instance is shared by every LinearScale.
     */
    private final static DefaultNumericFormatter 
      defaultFormatter = new DefaultNumericFormatter();

    /**
     * TimesRoman is an old logical font name; when the name is not available, Font falls back to a
     * default family.
     */
    private final static Font defaultFont = new Font("TimesRoman", Font.PLAIN, 10);

    private PropertyChangeSupport support = new PropertyChangeSupport (this);

    /**
     * Construct a horizontal linear scale overlay.
     *
     */
    public LinearScale () {
	// Every new scale shares the static formatter and font; only the PropertyChangeSupport belongs
	// to each instance.
	super(ScaleConstants.PRIMARY, defaultFormatter, Color.blue, defaultFont);
    }

    /**
     * Set the "font" property of this scale. The font controls the appearance 
     * of the labels that are drawn by this scale.
     *
     * @param f the new font for the scale labels.
     */
    public void setFont(Font f) {
	// The old value is read before the superclass call. No event is fired when the old and new
	// fonts are equal and non-null.
	Font old = getFont();
	super.setFont(f);
	support.firePropertyChange("font", old, f);
    }

    /**
     * Set the "label high offset" property of this scale. This 
     * value is the number of pixels to left (on the x-axis)
     * from the high end of the display area, at which
     * the scale begins drawing the "high" label.
     *
     * @param i the offset.
     */
    public void setHighLabelOffset(int i) {
	// Offsets are not range-checked here; any int, negative included, is passed on and announced.
	Integer old = new Integer(getHighLabelOffset());
	super.setHighLabelOffset(i);
	support.firePropertyChange("highLabelOffset", old, new Integer(i));
    }

    /**
     * Set the "label color" property of this scale. The 
     * label color controls the color of the labels drawn 
     * by this scale.
     *
     * @param c the new label color.
     */
    public void setLabelColor(Color c) {
	Color old = getLabelColor();
	super.setLabelColor(c);
	support.firePropertyChange("labelColor", old, c);
    }

    /**
     * Set the "label low offset" property of this scale. This 
     * value is the number of pixels to right (on the x-axis)
     * from the low end of the display area, at which
     * the scale begins drawing the "low" label.
     *
     * @param i the offset.
     */
    public void setLowLabelOffset(int i) {
	Integer old = new Integer(getLowLabelOffset());
	super.setLowLabelOffset(i);
	support.firePropertyChange("lowLabelOffset", old, new Integer(i));
    }

    /**
     * The bean is its own overlay, and setOverlay ignores its argument, so this property never
     * changes.
     */
    public ChartOverlay getOverlay () { return this; }

    public void   setOverlay (ChartOverlay o) { }

    /**
     * Selects the axis this scale is drawn against.
     *
     * @param scale ScaleConstants.PRIMARY or SECONDARY.
     */
    public void setScale(boolean scale) {
	// The scale descriptor pairs this setter with getScale and the ScaleEditor.
	Boolean old = new Boolean(getScale());
	super.setScale(scale);
	support.firePropertyChange("scale", old, new Boolean(scale));
    }

    /**
     * Set the "scale offset" property of this scale. The scale offset
     * is the number of pixels above (on the y-axis) the zero point 
     * of the scale, at which the horizontal bar of the scale is drawn.
     *
     * @param i the offset.
     */
    public void setScaleOffset(int i) {
	Integer old = new Integer(getScaleOffset());
	super.setScaleOffset(i);
	support.firePropertyChange("scaleOffset", old, new Integer(i));
    }

    /**
     * Listeners added here receive every event fired by the setters above.
     */
    public void addPropertyChangeListener (PropertyChangeListener listener) {
	support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener (PropertyChangeListener listener) {
	support.removePropertyChangeListener(listener);
    }
}
