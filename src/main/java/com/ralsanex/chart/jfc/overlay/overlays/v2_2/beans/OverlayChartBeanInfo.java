package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean info for the overlay chart bean.  It describes the primary and
 * secondary axis data range properties and the (hidden, bound) overlay
 * properties: bottomScale, data, grid, listenerComponent, dataRange1,
 * dataRange2, primaryScale, secondaryScale and overlay1 to overlay10.
 * 
 * @see com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart
 *
 */
public class OverlayChartBeanInfo extends SimpleBeanInfo {

	/**
	 * BeanInfo delegate
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {

		// Any IntrospectionException, for example a named property with no matching getter and
		// setter, is caught here. The NoClassDefFoundError from loadClass is an Error, so it is
		// not caught.
		try {

			// The first descriptor built loads and caches the class in overlayChartClass. Every
			// later descriptor reuses that cached value.
			PropertyDescriptor high1PD = new PropertyDescriptor(
				"dataRangeHigh1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// The four range limit descriptors get display names but are neither hidden nor bound,
			// so builder tools list them as ordinary editable properties.
			high1PD.setDisplayName("Primary axis max");

			PropertyDescriptor low1PD = new PropertyDescriptor(
				"dataRangeLow1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			low1PD.setDisplayName("Primary axis min");

			PropertyDescriptor high2PD = new PropertyDescriptor(
				"dataRangeHigh2",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			high2PD.setDisplayName("Seconary axis max");

			PropertyDescriptor low2PD = new PropertyDescriptor(
				"dataRangeLow2",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			low2PD.setDisplayName("Secondary axis min");

			////////////////////////////////////////////////////

			PropertyDescriptor pd1 = new PropertyDescriptor(
				"bottomScale",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// Bound and hidden: builder tools leave the property off the property sheet, while
			// listeners can still expect change events for it.
			pd1.setBound(true);
			pd1.setHidden(true);
			pd1.setDisplayName("Bottom scale overlay");

			PropertyDescriptor pd2 = new PropertyDescriptor(
				"data",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// "data" is hidden but not marked bound, and it keeps its programmatic name.
			pd2.setHidden(true);

			PropertyDescriptor pd3 = new PropertyDescriptor(
				"grid",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd3.setBound(true);
			pd3.setHidden(true);
			pd3.setDisplayName("Grid overlay");

			PropertyDescriptor pd4 = new PropertyDescriptor(
				"listenerComponent",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd4.setBound(true);
			pd4.setHidden(true);
			pd4.setDisplayName("Listener component");

			PropertyDescriptor pd5 = new PropertyDescriptor(
				"dataRange1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd5.setBound(true);
			pd5.setHidden(true);
			pd5.setDisplayName("Primary axis data range");

			PropertyDescriptor pd6 = new PropertyDescriptor(
				"dataRange2",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd6.setBound(true);
			pd6.setHidden(true);
			pd6.setDisplayName("Secondary axis data range");

			PropertyDescriptor pd7 = new PropertyDescriptor(
				"primaryScale",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd7.setBound(true);
			pd7.setHidden(true);
			pd7.setDisplayName("Primary scale overlay");

			PropertyDescriptor pd8 = new PropertyDescriptor(
				"secondaryScale",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd8.setBound(true);
			pd8.setHidden(true);
			pd8.setDisplayName("Secondary scale overlay");

			PropertyDescriptor pd9 = new PropertyDescriptor(
				"overlay1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// overlay1 to overlay10 get no display name, so a tool showing them uses the raw
			// property name.
			pd9.setBound(true);
			pd9.setHidden(true);

			PropertyDescriptor pd10 = new PropertyDescriptor(
				"overlay2",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd10.setBound(true);
			pd10.setHidden(true);

			PropertyDescriptor pd11 = new PropertyDescriptor(
				"overlay3",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd11.setBound(true);
			pd11.setHidden(true);

			PropertyDescriptor pd12 = new PropertyDescriptor(
				"overlay4",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd12.setBound(true);
			pd12.setHidden(true);

			PropertyDescriptor pd13 = new PropertyDescriptor(
				"overlay5",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd13.setBound(true);
			pd13.setHidden(true);

			PropertyDescriptor pd14 = new PropertyDescriptor(
				"overlay6",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd14.setBound(true);
			pd14.setHidden(true);

			PropertyDescriptor pd15 = new PropertyDescriptor(
				"overlay7",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd15.setBound(true);
			pd15.setHidden(true);

			PropertyDescriptor pd16 = new PropertyDescriptor(
				"overlay8",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd16.setBound(true);
			pd16.setHidden(true);

			PropertyDescriptor pd17 = new PropertyDescriptor(
				"overlay9",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd17.setBound(true);
			pd17.setHidden(true);

			PropertyDescriptor pd18 = new PropertyDescriptor(
				"overlay10",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			pd18.setBound(true);
			pd18.setHidden(true);

			// The order groups related descriptors. dataRange1 comes with its high and low limits,
			// then the ten overlays, then dataRange2 with its limits. secondaryScale comes last.
			return new PropertyDescriptor[] {
				pd1,
				pd2,
				pd3,
				pd4,
				pd5,
				high1PD,
				low1PD,
				pd7,
				pd9,
				pd10,
				pd11,
				pd12,
				pd13,
				pd14,
				pd15,
				pd16,
				pd17,
				pd18,
				pd6,
				high2PD,
				low2PD,
				pd8};

		} catch (Exception exc) {
			// The failure is only logged. The caller gets null, not an exception.
			System.err.println(
				"OverlayChartBeanInfo.getPropertyDescriptors: " + exc);
		}

		// A null result tells the Introspector to find this class's properties by reflection
		// instead.
		return null;
	}

	/**
	 * Return additional bean info for this bean.<br><p>
	 *
	 * @see SharedChartBeanInfo
	 *
	 * @return array containing SharedChartBeanInfo
	 */
	public BeanInfo[] getAdditionalBeanInfo() {

		// The Introspector merges SharedChartBeanInfo's descriptors with these. Where both
		// describe the same property, the descriptors from this class win.
		return new BeanInfo[] {
			new SharedChartBeanInfo() };

	}

	/**
	 * Return the image used as the icon for this bean.<br><p>
	 *
	 * @return the image used as the icon for this bean or null if no icon
	 * is specified
	 */
	public Image getIcon(int iconKind) {

		// The colour and mono requests share one image per size.
		if (iconKind == BeanInfo.ICON_COLOR_16x16 ||
		    iconKind == BeanInfo.ICON_MONO_16x16)
			return loadImage("resources/OverlayChartIcon16.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32 ||
		    iconKind == BeanInfo.ICON_MONO_32x32)
		    return loadImage("resources/OverlayChartIcon32.gif");

		// Any other icon kind gets null, meaning no icon.
		return null;
	}

	/**
	 * Class-loading utility method
	 */
	static Class loadClass(String className) {
		try {
			// This resolves through the class loader that defined this BeanInfo class.
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			// The checked exception becomes an Error so this call can sit inside a constructor
			// argument expression.
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}

	/**
	 * This is a lazily filled cache. It is null until the first getPropertyDescriptors call.
	 */
	static Class overlayChartClass;
}
