/*
 * Supplies explicit bean metadata for LinearGrid: eight property descriptors with readable display
 * names, one of them hidden, plus icons in two sizes. getPropertyDescriptors resolves the
 * LinearGrid class once through loadClass, caches it in a static field and builds each descriptor
 * against it. If a descriptor cannot be built, the error is printed to standard error and the
 * method returns null.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * 
 * This is the explicit bean info for the LinearGrid overlay.
 *
 */

public class LinearGridBeanInfo extends SimpleBeanInfo {

    /**
     * Null until the first descriptor is built; after a successful lookup every descriptor reuses
     * it.
     */
    static private Class linearGridClass;

    /**
     * Return descriptors for the explicitly defined properties in this class.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {

	try {

	    // Binds to LinearGrid's getBackground and setBackground; the display name only changes the
	    // label tools show.
	    PropertyDescriptor _background = new PropertyDescriptor(
		"background", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _background.setDisplayName("Background color");

	    PropertyDescriptor _linePeriod = new PropertyDescriptor(
		"linePeriod", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _linePeriod.setDisplayName("Column-line period");

	    PropertyDescriptor _firstLine = new PropertyDescriptor(
		"firstLine", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _firstLine.setDisplayName("First column-line");

	    PropertyDescriptor _gridColor = new PropertyDescriptor(
		"gridColor", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    // Of the eight properties, gridColor, isTransparent, outlineColor and overlay are the ones
	    // flagged as bound.
	    _gridColor.setBound(true);
	    _gridColor.setDisplayName("Grid color");

	    // For the name isTransparent the descriptor first seeks isIsTransparent, then falls back
	    // to LinearGrid's getIsTransparent and pairs it with setIsTransparent.
	    PropertyDescriptor _isTransparent = new PropertyDescriptor(
		"isTransparent", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _isTransparent.setDisplayName("Is transparent");
	    _isTransparent.setBound(true);

	    PropertyDescriptor _outlineColor = new PropertyDescriptor(
		"outlineColor", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _outlineColor.setBound(true);
	    _outlineColor.setDisplayName("Outline color");

	    PropertyDescriptor _overlay = new PropertyDescriptor(
		"overlay", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _overlay.setBound(true);
	    // Hidden keeps the overlay accessor, which returns the grid itself, off ordinary property
	    // sheets.
	    _overlay.setHidden(true);

	    PropertyDescriptor _showVerticalLines = new PropertyDescriptor(
		"showVerticalLines", (linearGridClass != null) ? linearGridClass :
		(linearGridClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LinearGrid")));
	    _showVerticalLines.setDisplayName("Vertical lines");

	    // Tools list the properties in this array order.
	    PropertyDescriptor rv[] = {_background, _linePeriod, _firstLine, _gridColor, _isTransparent, 
				       _outlineColor, _overlay, _showVerticalLines};
	    return rv;

	}
	catch (Exception e) {
	    // A null result makes the Introspector fall back to reflection-based discovery of the
	    // grid's properties.
	    System.err.println("LinearGridBeanInfo.getPropertyDescriptors: " + e);
	    return null;
	}
    }

    /**
     * Return an icon for this bean.
     */
    public Image getIcon(int iconKind) {
	// One GIF serves both colour and monochrome at each size; it is loaded relative to this
	// class's package, and unknown kinds get null.
	if ((iconKind == BeanInfo.ICON_COLOR_16x16) ||
	    (iconKind == BeanInfo.ICON_MONO_16x16)) {
	    return loadImage("resources/LinearGridIcon16.gif");
	}
	if ((iconKind == BeanInfo.ICON_COLOR_32x32) ||
	    (iconKind == BeanInfo.ICON_MONO_32x32)) {
	    return loadImage("resources/LinearGridIcon32.gif");
	}
	return null;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError; being an Error, it is not caught by
     * getPropertyDescriptors and propagates to the caller.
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
