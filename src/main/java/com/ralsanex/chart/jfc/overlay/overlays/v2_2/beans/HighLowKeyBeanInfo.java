/*
 * Describes the HighLowKey bean to JavaBeans builders with ten properties. Nine are bound, four
 * are hidden from property sheets, and the int properties placement, xBase and yBase get custom
 * editors. getIcon adds 16 and 32 pixel icons. The bean class and each editor class are resolved
 * by name through classForName on first use and cached in static fields shared by all instances.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class HighLowKeyBeanInfo extends SimpleBeanInfo {

	/**
	 * Each field stays null until a getPropertyDescriptors call stores the loaded Class in it.
	 * Later calls reuse that Class.
	 */
	static Class highLowKeyClass;
	static Class relativePlacementEditorClass;
	static Class xBaseEditorClass;
	static Class yBaseEditorClass;

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// The conditional loads HighLowKey only on the first call, and every later descriptor
			// takes the cached value.
			PropertyDescriptor _color = new PropertyDescriptor( "color", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
			_color.setBound(true);

         PropertyDescriptor _listenerComponent = new PropertyDescriptor( "listenerComponent", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _listenerComponent.setDisplayName("Listener component");
         // listenerComponent is hidden and, unlike the others, not marked bound, which matches
         // HighLowKey firing no event from its setter.
         _listenerComponent.setHidden(true);

         PropertyDescriptor _offsetBase = new PropertyDescriptor( "offsetBase", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _offsetBase.setBound(true);
         _offsetBase.setHidden(true);

         PropertyDescriptor _overlay= new PropertyDescriptor( "overlay", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _overlay.setBound(true);
         _overlay.setHidden(true);

         PropertyDescriptor _placement = new PropertyDescriptor( "placement", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         // RelativePlacementEditor replaces the builder's default editor for placement. Its class
         // is loaded by name once and stored in relativePlacementEditorClass.
         _placement.setPropertyEditorClass( relativePlacementEditorClass==null? relativePlacementEditorClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.RelativePlacementEditor"): relativePlacementEditorClass);
         _placement.setBound(true);

         PropertyDescriptor _selfAsOffsetBase = new PropertyDescriptor( "selfAsOffsetBase", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _selfAsOffsetBase.setBound(true);
         _selfAsOffsetBase.setHidden(true);

         PropertyDescriptor _x = new PropertyDescriptor( "x", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _x.setBound(true);

         PropertyDescriptor _xBase = new PropertyDescriptor( "xBase", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         // xBase and yBase get their own editors the same way, each cached in its own static
         // field.
         _xBase.setPropertyEditorClass( xBaseEditorClass==null? xBaseEditorClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.XBaseEditor"): xBaseEditorClass);
         _xBase.setBound(true);

         PropertyDescriptor _y = new PropertyDescriptor( "y", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _y.setBound(true);

         PropertyDescriptor _yBase = new PropertyDescriptor( "yBase", highLowKeyClass==null? highLowKeyClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey"): highLowKeyClass);
         _yBase.setPropertyEditorClass( yBaseEditorClass==null? yBaseEditorClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.YBaseEditor"): yBaseEditorClass);
         _yBase.setBound(true);
         
         return new PropertyDescriptor[] { _color,_listenerComponent,_offsetBase,_overlay,_placement,_selfAsOffsetBase,_x,_xBase,_y,_yBase };
		}
		catch( Exception ex ) {
			// Reached when a PropertyDescriptor constructor finds no matching accessors for a
			// name. Returning null makes the Introspector analyse the class by reflection, which
			// drops every editor and hidden flag set above.
			System.err.println("HighLowKeyBeanInfo.getPropertyDescriptors: " + ex);
			return null;
		}
	}

	/**
	 * Mono and colour requests of the same size share one image, and other icon types return null.
	 * loadImage resolves the path relative to this class.
	 */
	public Image getIcon( int iconType ) {
		if ( iconType == BeanInfo.ICON_COLOR_16x16 || iconType == BeanInfo.ICON_MONO_16x16 ) {
			return loadImage( "resources/HighLowKeyIcon16.gif" );
		}
		else if ( iconType == BeanInfo.ICON_COLOR_32x32 || iconType == BeanInfo.ICON_MONO_32x32 ) {
			return loadImage( "resources/HighLowKeyIcon32.gif" );
		}
		return null;
	}

	/**
	 * Turning ClassNotFoundException into an Error lets the conditionals call this inside
	 * expressions without a checked exception. It also means a missing class escapes the catch
	 * blocks above instead of producing a null result.
	 */
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
