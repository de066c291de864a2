/*
 * Describes the LineOverlay bean to JavaBeans introspection and builder tools: seven bound
 * property descriptors, three of them with custom editors, plus icons in two sizes. Bean and
 * editor classes are resolved by name on first use and cached in static fields. A property the
 * bean class cannot back makes the whole descriptor set null, while a class that cannot be found
 * surfaces as an Error.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * 
 * This is the explicit bean info for the LineOverlay overlay.
 *
 */

public class LineOverlayBeanInfo extends SimpleBeanInfo {

    /**
     * Caches filled by loadClass the first time a descriptor needs them; later calls reuse the
     * loaded Class objects.
     */
    static private Class lineOverlayClass;
    static private Class missingModeEditorClass;
    static private Class dataPointMarkerEditorClass;
    static private Class scaleEditorClass;

    /**
     * Return descriptors for the explicitly defined properties in this class.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {

	// Each PropertyDescriptor constructor looks up the accessor pair for its name on LineOverlay
	// and throws IntrospectionException if none fits, which lands in the catch below.
	try {

	    PropertyDescriptor _color = new PropertyDescriptor(
		"color", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    _color.setBound(true);

	    PropertyDescriptor _dataRow = new PropertyDescriptor(
		"dataRow", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    _dataRow.setBound(true);

	    PropertyDescriptor _missingDataMode = new PropertyDescriptor(
		"missingDataMode", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    // Tool property sheets use MissingModeEditor for this property instead of an editor chosen
	    // by type.
	    _missingDataMode.setPropertyEditorClass((missingModeEditorClass != null) ? missingModeEditorClass :
		(missingModeEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.MissingModeEditor")));
	    _missingDataMode.setBound(true);

	    PropertyDescriptor _marker = new PropertyDescriptor(
		"marker", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    _marker.setPropertyEditorClass((dataPointMarkerEditorClass != null) ? dataPointMarkerEditorClass :
		(dataPointMarkerEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.DataPointMarkerEditor")));
	    _marker.setBound(true);

	    PropertyDescriptor _markerRadius = new PropertyDescriptor(
		"markerRadius", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    _markerRadius.setBound(true);

	    PropertyDescriptor _overlay = new PropertyDescriptor(
		"overlay", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    _overlay.setBound(true);
	    // Hidden keeps the overlay reference out of ordinary property sheets while it stays known
	    // to introspection.
	    _overlay.setHidden(true);

	    PropertyDescriptor _scale = new PropertyDescriptor(
		"scale", (lineOverlayClass != null) ? lineOverlayClass :
		(lineOverlayClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay")));
	    _scale.setPropertyEditorClass((scaleEditorClass != null) ? scaleEditorClass :
		(scaleEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.core.v2_2.editors.ScaleEditor")));
	    _scale.setBound(true);

	    // Tools see this array order, not the order of construction; markerRadius is listed ahead
	    // of marker here.
	    PropertyDescriptor rv[] = {_color, _dataRow, _missingDataMode, _markerRadius, _marker, _overlay, _scale};
	    return rv;

	}
	catch (Exception e) {
	    // Returning null tells the Introspector to discover properties by reflection instead of
	    // using this explicit list.
	    System.err.println("LineOverlayBeanInfo.getPropertyDescriptors: " + e);
	    return null;
	}
    }

    /**
     * Return an icon for this bean.
     */
    public Image getIcon(int iconKind) {
	// Colour and monochrome requests of the same size share one GIF, which loadImage resolves
	// relative to this class's package; any other kind gets null.
	if ((iconKind == BeanInfo.ICON_COLOR_16x16) ||
	    (iconKind == BeanInfo.ICON_MONO_16x16)) {
	    return loadImage("resources/LineOverlayIcon16.gif");
	}
	if ((iconKind == BeanInfo.ICON_COLOR_32x32) ||
	    (iconKind == BeanInfo.ICON_MONO_32x32)) {
	    return loadImage("resources/LineOverlayIcon32.gif");
	}
	return null;
    }

    /**
     * Wraps Class.forName so the ternaries above stay expressions; a missing class becomes
     * NoClassDefFoundError, an Error that escapes the catch (Exception) in getPropertyDescriptors
     * instead of yielding null.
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
