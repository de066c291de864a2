/*
 * Describes the JavaBeans properties of LegendEntry for builder tools and supplies its 16- and
 * 32-pixel icons. For each of 27 properties it sets a display label, a custom editor class or a
 * hidden flag, and it marks every one as bound. getPropertyDescriptors resolves classes by name
 * through classForName and caches each in a static Class field, so later calls reuse it. A missing
 * accessor makes the whole method return null, while a class that cannot be loaded escapes as an
 * Error.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class LegendEntryBeanInfo extends SimpleBeanInfo
{
    /**
     * Lazily filled caches for the bean class and the six editor classes. Each starts null and is
     * set the first time its ternary in getPropertyDescriptors runs; after that the stored Class
     * is reused without another Class.forName.
     */
    static Class  legendEntryClass;
    static Class  xBaseEditorClass;
    static Class  yBaseEditorClass;
    static Class  relativePlacementEditorClass;
    static Class  legendWhichComponentEditorClass;
    static Class  legendComponentEditorClass;
    static Class  dataPointMarkerEditorClass;
    
    /**
     * Builds a fresh array on every call. The PropertyDescriptor(name, class) constructor finds
     * accessors by the JavaBeans convention, so "componentWidth" needs getComponentWidth (or
     * isComponentWidth for a boolean) and setComponentWidth on LegendEntry. If either is absent
     * the constructor throws IntrospectionException, which the catch below turns into a null
     * result.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    // The ternary uses the cached Class when it is set, and otherwise loads it by name and
	    // stores it in the same expression, so every later descriptor in this method hits the
	    // cache.
	    PropertyDescriptor overlay = new PropertyDescriptor("overlay", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    // Hidden descriptors stay in the returned array, but tools are meant to leave them off
	    // property sheets. overlay, offsetBase, selfAsOffsetBase and legendEntry are the four
	    // marked this way.
	    overlay.setHidden(true);
	    // A bound flag tells tools to expect a PropertyChangeEvent when the property changes.
	    // Every descriptor here sets it, so tools may register for events on each of these
	    // properties.
	    overlay.setBound(true);
	    PropertyDescriptor offsetBase = new PropertyDescriptor("offsetBase", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    offsetBase.setHidden(true);
	    offsetBase.setBound(true);
	    PropertyDescriptor selfAsOffsetBase = new PropertyDescriptor("selfAsOffsetBase", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    selfAsOffsetBase.setHidden(true);
	    selfAsOffsetBase.setBound(true);
            // A display name changes only the label shown to users; the name passed to the
            // constructor still decides which accessors are used.
            PropertyDescriptor x = new PropertyDescriptor("x", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            x.setDisplayName("x offset");
            x.setBound(true);
            PropertyDescriptor xBase = new PropertyDescriptor("xBase", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            // A property editor class replaces the editor a tool would otherwise choose for the
            // property's type. It is loaded by name, so if the class is missing classForName
            // raises NoClassDefFoundError rather than an exception the catch below handles.
            xBase.setPropertyEditorClass((xBaseEditorClass != null) ? xBaseEditorClass : (xBaseEditorClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.XBaseEditor")));
            xBase.setDisplayName("x coordinate base");
            xBase.setBound(true);
            PropertyDescriptor y = new PropertyDescriptor("y", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            y.setBound(true);
            y.setDisplayName("y offset");
            PropertyDescriptor yBase = new PropertyDescriptor("yBase", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            yBase.setPropertyEditorClass((yBaseEditorClass != null) ? yBaseEditorClass : (yBaseEditorClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.YBaseEditor")));
            yBase.setDisplayName("y coordinate base");
            yBase.setBound(true);
	    PropertyDescriptor placement = new PropertyDescriptor("placement", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            placement.setDisplayName("Placement of legend entry");
	    placement.setPropertyEditorClass((relativePlacementEditorClass != null) ? relativePlacementEditorClass : (relativePlacementEditorClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.RelativePlacementEditor")));
	    placement.setBound(true);
            PropertyDescriptor activeComponent = new PropertyDescriptor("activeComponent", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    activeComponent.setDisplayName("Active component");
	    activeComponent.setPropertyEditorClass((legendWhichComponentEditorClass != null) ? legendWhichComponentEditorClass : (legendWhichComponentEditorClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.LegendWhichComponentEditor")));
            activeComponent.setBound(true);
            PropertyDescriptor componentChoice = new PropertyDescriptor("componentChoice", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    componentChoice.setPropertyEditorClass((legendComponentEditorClass != null) ? legendComponentEditorClass : (legendComponentEditorClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.LegendComponentEditor")));
	    componentChoice.setDisplayName("Component Choice");
	    componentChoice.setBound(true);
	    PropertyDescriptor componentWidth = new PropertyDescriptor("componentWidth", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    componentWidth.setDisplayName("Component width");
	    componentWidth.setBound(true);
	    PropertyDescriptor componentHeight = new PropertyDescriptor("componentHeight", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    componentHeight.setDisplayName("Component height");
	    componentHeight.setBound(true);
            PropertyDescriptor color = new PropertyDescriptor("color", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            color.setDisplayName("Component color");
            color.setBound(true);
            PropertyDescriptor entryText = new PropertyDescriptor("entryText", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            entryText.setDisplayName("Text component string");
            entryText.setBound(true);
            PropertyDescriptor font = new PropertyDescriptor("font", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            font.setDisplayName("Component font");
            font.setBound(true);
            PropertyDescriptor marker = new PropertyDescriptor("marker", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    marker.setPropertyEditorClass((dataPointMarkerEditorClass != null) ? dataPointMarkerEditorClass : (dataPointMarkerEditorClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.DataPointMarkerEditor")));
	    marker.setDisplayName("Line component marker");
	    marker.setBound(true);
	    PropertyDescriptor markerRadius = new PropertyDescriptor("markerRadius", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    markerRadius.setDisplayName("Line marker radius");
	    markerRadius.setBound(true);
            // No display name is set for separation, so tools fall back to the descriptor's
            // programmatic name, "separation".
            PropertyDescriptor separation = new PropertyDescriptor("separation", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            separation.setBound(true);
	    PropertyDescriptor borderColor = new PropertyDescriptor("borderColor", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    borderColor.setDisplayName("Border color");
	    borderColor.setBound(true);
            PropertyDescriptor backgroundColor = new PropertyDescriptor("backgroundColor", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    backgroundColor.setDisplayName("Background color");
	    backgroundColor.setBound(true);
	    // The constructor capitalises the whole name, so hasBorder maps to isHasBorder or
	    // getHasBorder plus setHasBorder. Likewise isTransparent maps to isIsTransparent or
	    // getIsTransparent plus setIsTransparent.
	    PropertyDescriptor hasBorder = new PropertyDescriptor("hasBorder", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    hasBorder.setDisplayName("Legend has a border");
	    hasBorder.setBound(true);
	    PropertyDescriptor isTransparent = new PropertyDescriptor("isTransparent", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    isTransparent.setDisplayName("Background is transparent");
	    isTransparent.setBound(true);
	    PropertyDescriptor legendWidth = new PropertyDescriptor("legendWidth", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
	    legendWidth.setDisplayName("Legend width");
	    legendWidth.setBound(true);
            PropertyDescriptor legendHeight = new PropertyDescriptor("legendHeight", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            legendHeight.setDisplayName("Legend height");
            legendHeight.setBound(true);
            PropertyDescriptor verticalMargin = new PropertyDescriptor("verticalMargin", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            verticalMargin.setDisplayName("Right/left margin");
            verticalMargin.setBound(true);
            PropertyDescriptor horizontalMargin = new PropertyDescriptor("horizontalMargin", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            horizontalMargin.setDisplayName("Top/bottom margin");
            horizontalMargin.setBound(true);
            PropertyDescriptor legendEntry = new PropertyDescriptor("legendEntry", (legendEntryClass != null) ? legendEntryClass : (legendEntryClass = classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendEntry")));
            legendEntry.setHidden(true);
            legendEntry.setBound(true);
            // All 27 descriptors built above go into this array. Color, entryText and font appear
            // here after marker and markerRadius, not in the order they were built. A descriptor
            // built but left out of the array would not be reported.
            PropertyDescriptor rv[] = {
                overlay, offsetBase, selfAsOffsetBase, x, xBase, y, yBase,
                    placement, activeComponent, componentChoice, componentWidth, 
                    componentHeight, marker, markerRadius, 
                    entryText, color, font,
                    separation, borderColor, backgroundColor, hasBorder, isTransparent,
                    legendWidth, legendHeight, verticalMargin, horizontalMargin, legendEntry
		  };
            return rv;
        }
        catch (Exception exception) {
            // Catches IntrospectionException and other exceptions from the constructors, logs them
            // and returns null. Under SimpleBeanInfo a null result makes the Introspector derive
            // the properties by reflection, so every label, editor and flag set above is lost.
            // NoClassDefFoundError is an Error and passes through this catch.
            System.err.println("LegendEntryBeanInfo.getPropertyDescriptors: " + exception);
            return null;
        }
    }

    /**
     * Returns the 16-pixel image for both 16x16 kinds, mono and colour, and the 32-pixel image for
     * both 32x32 kinds. loadImage resolves the path relative to this class and yields null if the
     * resource is absent. Any other kind gives null.
     */
    public Image getIcon(int iconKind) {
        if (iconKind == BeanInfo.ICON_MONO_16x16 || iconKind == BeanInfo.ICON_COLOR_16x16)
            return loadImage("resources/LegendEntryIcon16.gif");
        if (iconKind == BeanInfo.ICON_MONO_32x32 || iconKind == BeanInfo.ICON_COLOR_32x32)
            return loadImage("resources/LegendEntryIcon32.gif");
        else
            return null;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError with the same message, so callers
     * need no checked-exception handling. A missing class then propagates as an Error out of
     * getPropertyDescriptors.
     */
    static Class classForName(String s)
    {
	try {
	    // Loads through the class loader of LegendEntryBeanInfo and initialises the class.
	    return Class.forName(s);
	}
	catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

}
