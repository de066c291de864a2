/*
 * Gives builder tools explicit metadata for LinearScale: seven bound properties, with ScaleEditor
 * for the scale choice and the overlay reference hidden, plus icons in two sizes. The bean and
 * editor classes are looked up by name on first need and kept in static fields for later calls.
 * Descriptor failures are printed and turned into a null result.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * 
 * This is the explicit bean info for the LinearScale overlay.
 *
 */

public class LinearScaleBeanInfo extends SimpleBeanInfo {

    /**
     * Lazily filled by loadClass; null until getPropertyDescriptors first needs each class.
     */
    static private Class linearScaleClass;
    static private Class scaleEditorClass;

    /**
     * Return descriptors for the explicitly defined properties in this class.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {

	try {

	    // Matches LinearScale.setFont, which fires a "font" event with the old and new fonts, so
	    // marking it bound is backed by the bean.
	    PropertyDescriptor _font = new PropertyDescriptor(
		"font", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    _font.setBound(true);

	    PropertyDescriptor _highLabelOffset = new PropertyDescriptor(
		"highLabelOffset", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    _highLabelOffset.setBound(true);

	    PropertyDescriptor _labelColor = new PropertyDescriptor(
		"labelColor", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    _labelColor.setBound(true);

	    PropertyDescriptor _lowLabelOffset = new PropertyDescriptor(
		"lowLabelOffset", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    _lowLabelOffset.setBound(true);

	    PropertyDescriptor _overlay = new PropertyDescriptor(
		"overlay", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    _overlay.setBound(true);
	    // Keeps the overlay accessor, which returns the scale itself, out of ordinary property
	    // sheets.
	    _overlay.setHidden(true);

	    PropertyDescriptor _scale = new PropertyDescriptor(
		"scale", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    // LinearScale.setScale takes a boolean PRIMARY or SECONDARY choice, and tool property
	    // sheets use ScaleEditor to edit it.
	    _scale.setPropertyEditorClass((scaleEditorClass != null) ? scaleEditorClass :
		(scaleEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.core.v2_2.editors.ScaleEditor")));
	    _scale.setBound(true);

	    PropertyDescriptor _scaleOffset = new PropertyDescriptor(
		"scaleOffset", (linearScaleClass != null) ? linearScaleClass :
		(linearScaleClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearScale")));
	    _scaleOffset.setBound(true);

	    // Tools present the properties in this array order.
	    PropertyDescriptor rv[] = {_font, _highLabelOffset, _labelColor, _lowLabelOffset,
				       _overlay, _scale, _scaleOffset};
	    return rv;

	}
	catch (Exception e) {
	    // Null makes the Introspector fall back to reflection for this bean's properties.
	    System.err.println("LinearScaleBeanInfo.getPropertyDescriptors: " + e);
	    return null;
	}
    }

    /**
     * Return an icon for this bean.
     */
    public Image getIcon(int iconKind) {
	// Colour and monochrome requests of one size share a GIF loaded relative to this class's
	// package; other kinds get null.
	if ((iconKind == BeanInfo.ICON_COLOR_16x16) ||
	    (iconKind == BeanInfo.ICON_MONO_16x16)) {
	    return loadImage("resources/LinearScaleIcon16.gif");
	}
	if ((iconKind == BeanInfo.ICON_COLOR_32x32) ||
	    (iconKind == BeanInfo.ICON_MONO_32x32)) {
	    return loadImage("resources/LinearScaleIcon32.gif");
	}
	return null;
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, which bypasses the catch (Exception)
     * above.
     */
    static private Class loadClass(String what) {
	try {
	    return Class.forName(what);
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
