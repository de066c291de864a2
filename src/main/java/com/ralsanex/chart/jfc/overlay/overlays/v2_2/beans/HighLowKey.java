/*
 * Extends the HighLowKey of the parent overlays package as a bound JavaBean. The setters for
 * colour, offset base, placement, position and bases each read the old value, pass the new one to
 * the superclass, and fire an event through one PropertyChangeSupport.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.OffsetBase;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class HighLowKey extends com.ralsanex.chart.jfc.overlay.overlays.v2_2.HighLowKey implements PropertyChangeGenerator {
	private PropertyChangeSupport support;

	{  	support = new PropertyChangeSupport(this); }

	public ChartOverlay getOverlay() { return this;}

    public void setOverlay(ChartOverlay c) { }

	public HighLowKey() {
		super(3, 3, Color.blue);
	}

	public void setColor(Color c) {
		Color oldValue = getColor();
		super.setColor(c);
		support.firePropertyChange("color", oldValue, c);
	}

	public ChartLite getListenerComponent() {
		return null;
	}

	/**
	 * Passes the chart to listenTo and keeps no reference here. The getter above returns null
	 * whatever chart was set.
	 */
	public void setListenerComponent(ChartLite c) {
		listenTo(c);
	}

	public void setOffsetBase(OffsetBase o) {
		OffsetBase oldValue = getOffsetBase();
		super.setOffsetBase(o);
		support.firePropertyChange("offsetBase", oldValue, o);
	}

	public void setPlacement(int p) {
		// Integers are boxed because firePropertyChange takes Objects. Equal old and new values
		// produce no event.
		Integer oldValue = new Integer(getPlacement());
		super.setPlacement(p);
		support.firePropertyChange("placement", oldValue, new Integer(p));
	}

	public void setX(int x) {
		Integer oldValue = new Integer(getX());
		super.setX(x);
		support.firePropertyChange("x", oldValue, new Integer(x));
	}

	public void setXBase(int xBase) {
		Integer oldValue = new Integer(getXBase());
		super.setXBase(xBase);
		support.firePropertyChange("xBase", oldValue, new Integer(xBase));
	}

	public void setY(int y) {
		Integer oldValue = new Integer(getY());
		super.setY(y);
		support.firePropertyChange("y", oldValue, new Integer(y));
	}

	public void setYBase(int yBase) {
		Integer oldValue = new Integer(getYBase());
		super.setYBase(yBase);
		support.firePropertyChange("yBase", oldValue, new Integer(yBase));
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		support.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		support.removePropertyChangeListener(l);
	}
}
