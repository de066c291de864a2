/*
 * Describes the CandleStickChart bean to JavaBeans builders. getPropertyDescriptors gives five
 * bound properties with display labels and hides two of them. getAdditionalBeanInfo adds the
 * descriptors from StockChartBeanInfo, and getIcon picks a 16 or 32 pixel image. The bean class is
 * looked up by name on first use and kept in a static field that later descriptors and calls
 * reuse.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for the <b>CandleStickChart</b> class.
 *
 */
public class CandleStickChartBeanInfo extends SimpleBeanInfo {

	//These variables provide references to the destination class;
	//they are filled lazily through Class.forName().
	static Class candleStickChartClass;

	//Returns property descriptors of 
	//the CandleStickChart Bean's properties.
	public PropertyDescriptor[] getPropertyDescriptors() {
		// A PropertyDescriptor constructor throws IntrospectionException when the class lacks
		// matching get or is and set methods for the name, and the handler below catches it. A
		// missing class is not caught there: classForName throws NoClassDefFoundError, an Error
		// that passes through a catch of Exception.
		try {

			// The conditional loads the class only while the static field is still null and then
			// stores it, so every later descriptor skips Class.forName.
			PropertyDescriptor _candleWidth = 
			new PropertyDescriptor(	"candleWidth",
									candleStickChartClass==null?
									candleStickChartClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickChart"):
									candleStickChartClass);
			_candleWidth.setDisplayName( "Candle width" );
			_candleWidth.setBound( true );

			PropertyDescriptor _candleStickOverlay = 
			new PropertyDescriptor(	"candleStickOverlay",
									candleStickChartClass==null?
									candleStickChartClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickChart"):
									candleStickChartClass);
			_candleStickOverlay.setDisplayName( "Candle overlay" );
			_candleStickOverlay.setBound( true );
			// Hidden properties stay in the returned array, but builders leave them off their
			// property sheets.
			_candleStickOverlay.setHidden( true );

			PropertyDescriptor _fallingColor = 
			new PropertyDescriptor(	"fallingColor",
									candleStickChartClass==null?
									candleStickChartClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickChart"):
									candleStickChartClass);
			_fallingColor.setDisplayName( "Color when falling" );
			_fallingColor.setBound( true );

			PropertyDescriptor _risingColor = 
			new PropertyDescriptor(	"risingColor",
									candleStickChartClass==null?
									candleStickChartClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickChart"):
									candleStickChartClass);
			_risingColor.setDisplayName( "Color when rising" );
			_risingColor.setBound( true );

			PropertyDescriptor _overlay10 = 
			new PropertyDescriptor(	"overlay10",
									candleStickChartClass==null?
									candleStickChartClass=classForName("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickChart"):
									candleStickChartClass);
			_overlay10.setDisplayName( "Generic overlay #5" );
			_overlay10.setBound( true );
			_overlay10.setHidden( true );


			return new PropertyDescriptor[] { _candleStickOverlay,_candleWidth,_fallingColor,_risingColor,_overlay10 };
		}
		catch(Exception ex) {
			System.err.println("CandleStickChartBeanInfo.getPropertyDescriptors: " + ex);
			// A null result makes the Introspector find properties by reflection instead, so one
			// bad name loses all the labels and hidden flags above.
			return null;
		}
	}

	/**
	 * The Introspector merges these descriptors with the ones above, and the ones from this class
	 * take precedence on a clash.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		return new BeanInfo[] { new StockChartBeanInfo() };
	}

	//getIcon() returns the appropriate icon
	//in each of the specified icon types (color/mono, 16/32).
	public Image getIcon( int iconType ) {
		// Mono requests get the same images as colour ones. Any other icon type yields null, which
		// means no icon. loadImage resolves the path relative to this class.
		if ( iconType == BeanInfo.ICON_COLOR_16x16 ||
		     iconType == BeanInfo.ICON_MONO_16x16 ) {
			return loadImage( "resources/CandleStickChartIcon16.gif" );
		}
		else if ( iconType == BeanInfo.ICON_COLOR_32x32 ||
		          iconType == BeanInfo.ICON_MONO_32x32 ) {
			return loadImage( "resources/CandleStickChartIcon32.gif" );
		}
		return null;
	}

	//Wraps Class.forName(); a ClassNotFoundException
	//is rethrown as NoClassDefFoundError.
	static Class classForName(String className){
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
