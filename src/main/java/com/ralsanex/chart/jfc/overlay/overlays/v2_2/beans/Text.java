/*
 * Exposes a text overlay as a JavaBean. Each setter for color, font, text, placement, x, xBase, y
 * and yBase reads the current value, delegates to TextOverlay, then fires a PropertyChangeEvent
 * with the old and new values. The events go through one PropertyChangeSupport whose source is
 * this object.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.TextOverlay;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Text extends TextOverlay implements PropertyChangeGenerator, RelativePlacement, BaseConstants {

    /**
     * Shared by every instance as the starting font passed to the superclass constructor.
     */
    private static Font defaultFont_ = new Font("TimesRoman", Font.PLAIN, 10);
	private PropertyChangeSupport support = new PropertyChangeSupport(this);

	public Text() {
		super("text", ABSOLUTE, 50, ABSOLUTE, 20, BELOW, Color.black, defaultFont_);
	}
	
	//
	// Properties
	//

	public void setColor(Color c) {
		// The old value is read before super.setColor so the event reports the previous color;
		// PropertyChangeSupport sends nothing when old and new are equal and non-null, but does
		// fire when both are null.
		Color old = getColor();
		super.setColor(c);
		support.firePropertyChange("color", old, c);
	}

	public void setFont(Font f) {
		Font old = getFont();
		super.setFont(f);
		support.firePropertyChange("font", old, f);
	}
	
	public void setText(String s) {
		String old = getText();
		super.setText(s);
		support.firePropertyChange("text", old, s);
	}

	/**
	 * Returns this object, so a caller asking this PropertyChangeGenerator for its overlay gets
	 * the text overlay itself; setOverlay below therefore ignores its argument.
	 */
	public ChartOverlay getOverlay() {
		return this;
	}
	
	public void setOverlay(ChartOverlay overlay) {}

	public void setPlacement(int placement) {
		// The ints are boxed so firePropertyChange can compare them with equals; setting placement
		// to 3 when it is already 3 fires no event.
		Integer old = new Integer(getPlacement());
		super.setPlacement(placement);
		support.firePropertyChange("placement", old, new Integer(placement));
	}

	public void setX(int x) {
		Integer old = new Integer(getX());
		super.setX(x);
		support.firePropertyChange("x", old, new Integer(x));
	}

	public void setXBase(int xBase) {
		Integer old = new Integer(getXBase());
		super.setXBase(xBase);
		support.firePropertyChange("xBase", old, new Integer(xBase));
	}

	public void setY(int y) {
		Integer old = new Integer(getY());
		super.setY(y);
		support.firePropertyChange("y", old, new Integer(y));
	}

	public void setYBase(int yBase) {
		Integer old = new Integer(getYBase());
		super.setYBase(yBase);
		support.firePropertyChange("yBase", old, new Integer(yBase));
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		support.addPropertyChangeListener(l);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener l) {
		support.removePropertyChangeListener(l);
	}
}
