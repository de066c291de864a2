/*
 * Describes CandleStickOverlay to JavaBeans builders. It gives five bound properties, hides
 * overlay, and has scale edited through ScaleEditor. getIcon adds 16 and 32 pixel icons. The bean
 * class and the editor class are looked up by name on first use and cached in static fields.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CandleStickOverlayBeanInfo extends SimpleBeanInfo {

	static Class candleStickOverlayClass;
	static Class scaleEditorClass;

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Each conditional loads the class only while its static field is null. After the
			// first descriptor, every later one reuses the cached Class.
			PropertyDescriptor _color = new PropertyDescriptor( "color", candleStickOverlayClass==null? candleStickOverlayClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickOverlay"): candleStickOverlayClass);
			_color.setBound(true);
         PropertyDescriptor _fallingColor= new PropertyDescriptor( "fallingColor", candleStickOverlayClass==null? candleStickOverlayClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickOverlay"): candleStickOverlayClass);
         _fallingColor.setBound(true);
         PropertyDescriptor _overlay= new PropertyDescriptor( "overlay", candleStickOverlayClass==null? candleStickOverlayClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickOverlay"): candleStickOverlayClass);
			_overlay.setBound(true);         
         _overlay.setHidden(true);
         PropertyDescriptor _risingColor= new PropertyDescriptor( "risingColor", candleStickOverlayClass==null? candleStickOverlayClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickOverlay"): candleStickOverlayClass);
         _risingColor.setBound(true);
         PropertyDescriptor _scale = new PropertyDescriptor( "scale", candleStickOverlayClass==null? candleStickOverlayClass=classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickOverlay"): candleStickOverlayClass);
         // Builders use ScaleEditor for this property instead of their default editor. The editor
         // class is loaded once and kept in scaleEditorClass.
         _scale.setPropertyEditorClass( scaleEditorClass==null? scaleEditorClass=classForName("com.ralsanex.chart.jfc.overlay.core.v2_2.editors.ScaleEditor"): scaleEditorClass);
         _scale.setBound(true);
         return new PropertyDescriptor[] { _color,_fallingColor,_overlay,_risingColor,_scale };
		}
		catch(Exception ex) {
			System.err.println("CandleStickOverlayBeanInfo.getPropertyDescriptors: " + ex);
			return null;
		}
	}

	public Image getIcon( int iconType ) {
		if ( iconType == BeanInfo.ICON_COLOR_16x16 || iconType == BeanInfo.ICON_MONO_16x16 ) {
			return loadImage( "resources/CandleStickOverlayIcon16.gif" );
		}
		else if ( iconType == BeanInfo.ICON_COLOR_32x32 || iconType == BeanInfo.ICON_MONO_32x32 ) {
			return loadImage( "resources/CandleStickOverlayIcon32.gif" );
		}
		return null;
	}

	static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
