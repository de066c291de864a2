/*
 * Supplies JavaBeans introspection metadata for the ScrollableChart bean: property descriptors
 * with display names and bound and hidden flags, a custom editor for the scaling scope, 16 and 32
 * pixel icons, and a further BeanInfo to merge in. getPropertyDescriptors resolves the bean class
 * by name once, caches it in a static field, and builds every descriptor against it. classForName
 * turns a missing class into an Error, which escapes that method's catch. The Introspector
 * combines the descriptors returned here with those of the SharedChartBeanInfo returned by
 * getAdditionalBeanInfo.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
* BeanInfo Object for beaninfo introspection on ScrollableChartBeans
*/

public class ScrollableChartBeanInfo extends SimpleBeanInfo {
	/**
	 * Bean class, loaded on the first descriptor built and reused afterwards; the static field is
	 * unsynchronized, so two first callers at once only repeat the lookup.
	 */
	static Class scrollableChartClass    = null;
	/**
	 * Editor class for the scalingScope property, cached the same lazy way when the editor is
	 * attached.
	 */
	static Class scalingScopeEditorClass = null;

    /**
     * Each descriptor locates its read and write methods by capitalising the name, so "dataRange1"
     * needs getDataRange1 (or isDataRange1) and setDataRange1 on the bean; a missing accessor
     * throws IntrospectionException, which is printed and turned into a null result, and null
     * tells the Introspector to fall back to plain reflection for this class.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
	    try {
		// Only this first expression calls classForName; the ternary on each later line finds the
		// field already set and skips the lookup.
		PropertyDescriptor dataRange1          = new PropertyDescriptor("dataRange1",          (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor dataRangeHigh1      = new PropertyDescriptor("dataRangeHigh1",      (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor dataRangeLow1       = new PropertyDescriptor("dataRangeLow1",       (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor dataRange2          = new PropertyDescriptor("dataRange2",          (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor dataRangeHigh2      = new PropertyDescriptor("dataRangeHigh2",      (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor dataRangeLow2       = new PropertyDescriptor("dataRangeLow2",       (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor listenerComponent   = new PropertyDescriptor("listenerComponent",   (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor scalingScope        = new PropertyDescriptor("scalingScope",        (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor primaryScale        = new PropertyDescriptor("primaryScale",        (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor secondaryScale      = new PropertyDescriptor("secondaryScale",      (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor bottomScale         = new PropertyDescriptor("bottomScale",         (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor grid                = new PropertyDescriptor("grid",                (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor data                = new PropertyDescriptor("data",                (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor rightMargin         = new PropertyDescriptor("rightMargin",         (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay1            = new PropertyDescriptor("overlay1",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay2            = new PropertyDescriptor("overlay2",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay3            = new PropertyDescriptor("overlay3",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay4            = new PropertyDescriptor("overlay4",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay5            = new PropertyDescriptor("overlay5",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay6            = new PropertyDescriptor("overlay6",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay7            = new PropertyDescriptor("overlay7",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay8            = new PropertyDescriptor("overlay8",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay9            = new PropertyDescriptor("overlay9",            (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));
		PropertyDescriptor overlay10           = new PropertyDescriptor("overlay10",           (scrollableChartClass    != null) ? scrollableChartClass    : (scrollableChartClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart")));

		// Builder tools label the property sheet with these names; properties given none, such as
		// data and the ten overlays, keep their programmatic name, and those are all hidden
		// anyway.
		rightMargin.setDisplayName           ("Right margin width");
		dataRangeHigh1.setDisplayName        ("Primary axis max");
		dataRangeLow1.setDisplayName         ("Primary axis min");
		dataRangeHigh2.setDisplayName        ("Seconary axis max");
		dataRangeLow2.setDisplayName         ("Secondary axis min");
		listenerComponent.setDisplayName     ("Listener component");
		dataRange1.setDisplayName            ("Primary axis data range");
		dataRange2.setDisplayName            ("Secondary axis data range");
		primaryScale.setDisplayName          ("Primary scale overlay");
		secondaryScale.setDisplayName        ("Secondary scale overlay");
		bottomScale.setDisplayName           ("Bottom scale overlay");
		grid.setDisplayName                  ("Grid overlay");
		// Tools edit scalingScope through this editor class instead of a default editor for the
		// property's type; if the editor class cannot be found, classForName throws an Error
		// instead of returning null.
		scalingScope.setPropertyEditorClass ((scalingScopeEditorClass    != null) ? scalingScopeEditorClass    : (scalingScopeEditorClass    = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.ScalingScopeEditor")));
		scalingScope.setDisplayName  ("Scaling scope");

		// Bound means tools expect a PropertyChangeEvent whenever one of these properties changes,
		// so the bean's setters for them must fire one; the dataRangeHigh/Low pairs, rightMargin,
		// scalingScope and data are not marked bound.
		dataRange1.setBound(true);
		dataRange2.setBound(true);
		primaryScale.setBound(true);
		bottomScale.setBound(true);
		secondaryScale.setBound(true);
		grid.setBound(true);
		listenerComponent.setBound(true);
		overlay1.setBound(true);
		overlay2.setBound(true);
		overlay3.setBound(true);
		overlay4.setBound(true);
		overlay5.setBound(true);
		overlay6.setBound(true);
		overlay7.setBound(true);
		overlay8.setBound(true);
		overlay9.setBound(true);
		overlay10.setBound(true);

		// Hidden properties stay readable and writable in code but are left off the property
		// sheet, which leaves six visible entries: the four axis min and max values, rightMargin
		// and scalingScope.
		data.setHidden(true);
		listenerComponent.setHidden(true);
		dataRange1.setHidden(true);
		dataRange2.setHidden(true);
		primaryScale.setHidden(true);
		secondaryScale.setHidden(true);
		bottomScale.setHidden(true);
		grid.setHidden(true);
		overlay1.setHidden(true);
		overlay2.setHidden(true);
		overlay3.setHidden(true);
		overlay4.setHidden(true);
		overlay5.setHidden(true);
		overlay6.setHidden(true);
		overlay7.setHidden(true);
		overlay8.setHidden(true);
		overlay9.setHidden(true);
		overlay10.setHidden(true);

		// All 24 descriptors built above go into the result, each once; a bean property left out
		// of this array would not be described for this class.
		PropertyDescriptor[] rv = { bottomScale, data, grid, listenerComponent, dataRange1, dataRangeHigh1, dataRangeLow1, primaryScale, overlay1, overlay2, overlay3, overlay4, overlay5, overlay6, overlay7, overlay8, overlay9, overlay10, rightMargin, scalingScope, dataRange2, dataRangeHigh2, dataRangeLow2, secondaryScale };
		return rv;
	    } catch (Exception e) {
		// Only Exception subclasses reach here; the NoClassDefFoundError from classForName is an
		// Error and propagates to the caller instead.
		System.err.println("ScrollableChartBeanInfo.getPropertyDescriptors: " + e);
	    }
	    // Reached only after a caught exception, and signals the Introspector to derive properties
	    // by reflection.
	    return null;
    }

    /**
     * A fresh SharedChartBeanInfo is created on every call; where it describes the same feature as
     * this class, the descriptors returned by this class take precedence.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo rv[] = { new SharedChartBeanInfo() };
	return rv;
    }

    public Image getIcon(int iconKind) {
	// Colour and monochrome requests of one size share the same GIF, loaded relative to this
	// class's package; loadImage yields null if the resource is absent.
	if ((iconKind == BeanInfo.ICON_COLOR_16x16) || (iconKind == BeanInfo.ICON_MONO_16x16)) {
	    return loadImage("resources/ScrollableChartIcon16.gif");
	} else if ((iconKind == BeanInfo.ICON_COLOR_32x32) || (iconKind == BeanInfo.ICON_MONO_32x32)) {
	    return loadImage("resources/ScrollableChartIcon32.gif");
	} else {
	    // The four icon kinds are all handled above, so this is reached only for a value outside
	    // them.
	    return null;
	}
    }

	/**
	 * Converts the checked ClassNotFoundException into an unchecked Error so the lookup can sit
	 * inside the ternary expressions above without its own try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
