/*
 * Supplies JavaBeans introspection data for the OverlayChart bean. getPropertyDescriptors builds
 * one fixed array of property descriptors. getAdditionalBeanInfo adds the descriptors from
 * SharedChartBeanInfo, and getIcon picks a 16 or 32 pixel image. Each descriptor is built against
 * the OverlayChart class object, which loadClass loads on first use and the static
 * overlayChartClass field caches. If building fails, the method logs to standard error and returns
 * null, so the Introspector falls back to its own reflection for properties.
 */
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

		// All descriptors are built inside one try, so a single failing property name discards the
		// whole array instead of returning a partial one.
		try {

			// On first use the conditional loads OverlayChart and stores it in the static field,
			// and every later construction reuses it. The constructor looks up getDataRangeHigh1
			// (or isDataRangeHigh1) and setDataRangeHigh1 on that class and throws
			// IntrospectionException if either is missing.
			PropertyDescriptor high1PD = new PropertyDescriptor(
				"dataRangeHigh1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// Builder tools show this label in property sheets instead of the programmatic name.
			high1PD.setDisplayName("Primary axis max");

			PropertyDescriptor low1PD = new PropertyDescriptor(
				"dataRangeLow1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			low1PD.setDisplayName("Primary axis min");

			// The second pair of range limits mirrors the first for the secondary axis.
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

			PropertyDescriptor bottomScalePD = new PropertyDescriptor(
				"bottomScale",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// Bound tells tools that setting the property fires a PropertyChangeEvent. Hidden
			// keeps it out of ordinary property sheets, while the descriptor stays available to
			// tools.
			bottomScalePD.setBound(true);
			bottomScalePD.setHidden(true);
			bottomScalePD.setDisplayName("Bottom scale overlay");

			PropertyDescriptor dataPD = new PropertyDescriptor(
				"data",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			// Unlike its hidden neighbours, data is not marked bound, so tools will not expect
			// change events for it.
			dataPD.setHidden(true);

			PropertyDescriptor gridPD = new PropertyDescriptor(
				"grid",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			gridPD.setBound(true);
			gridPD.setHidden(true);
			gridPD.setDisplayName("Grid overlay");

			PropertyDescriptor listenerComponentPD = new PropertyDescriptor(
				"listenerComponent",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			listenerComponentPD.setBound(true);
			listenerComponentPD.setHidden(true);
			listenerComponentPD.setDisplayName("Listener component");

			PropertyDescriptor dataRange1PD = new PropertyDescriptor(
				"dataRange1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			dataRange1PD.setBound(true);
			dataRange1PD.setHidden(true);
			dataRange1PD.setDisplayName("Primary axis data range");

			PropertyDescriptor dataRange2PD = new PropertyDescriptor(
				"dataRange2",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			dataRange2PD.setBound(true);
			dataRange2PD.setHidden(true);
			dataRange2PD.setDisplayName("Secondary axis data range");

			PropertyDescriptor primaryScalePD = new PropertyDescriptor(
				"primaryScale",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			primaryScalePD.setBound(true);
			primaryScalePD.setHidden(true);
			primaryScalePD.setDisplayName("Primary scale overlay");

			PropertyDescriptor secondaryScalePD = new PropertyDescriptor(
				"secondaryScale",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			secondaryScalePD.setBound(true);
			secondaryScalePD.setHidden(true);
			secondaryScalePD.setDisplayName("Secondary scale overlay");

			// The ten numbered overlays get no display name, so tools show the programmatic names
			// overlay1 to overlay10.
			PropertyDescriptor overlay1PD = new PropertyDescriptor(
				"overlay1",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay1PD.setBound(true);
			overlay1PD.setHidden(true);

			PropertyDescriptor overlay2PD = new PropertyDescriptor(
				"overlay2",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay2PD.setBound(true);
			overlay2PD.setHidden(true);

			PropertyDescriptor overlay3PD = new PropertyDescriptor(
				"overlay3",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay3PD.setBound(true);
			overlay3PD.setHidden(true);

			PropertyDescriptor overlay4PD = new PropertyDescriptor(
				"overlay4",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay4PD.setBound(true);
			overlay4PD.setHidden(true);

			PropertyDescriptor overlay5PD = new PropertyDescriptor(
				"overlay5",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay5PD.setBound(true);
			overlay5PD.setHidden(true);

			PropertyDescriptor overlay6PD = new PropertyDescriptor(
				"overlay6",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay6PD.setBound(true);
			overlay6PD.setHidden(true);

			PropertyDescriptor overlay7PD = new PropertyDescriptor(
				"overlay7",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay7PD.setBound(true);
			overlay7PD.setHidden(true);

			PropertyDescriptor overlay8PD = new PropertyDescriptor(
				"overlay8",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay8PD.setBound(true);
			overlay8PD.setHidden(true);

			PropertyDescriptor overlay9PD = new PropertyDescriptor(
				"overlay9",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay9PD.setBound(true);
			overlay9PD.setHidden(true);

			PropertyDescriptor overlay10PD = new PropertyDescriptor(
				"overlay10",
				overlayChartClass != null
					? overlayChartClass
					: (overlayChartClass =
						loadClass(
							"com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart")));

			overlay10PD.setBound(true);
			overlay10PD.setHidden(true);

			// Array order is the order tools receive the properties in: shared hidden ones first,
			// then the primary-axis group, the numbered overlays, and the secondary-axis group.
			// The four range limits are the only descriptors not marked hidden.
			return new PropertyDescriptor[] {
				bottomScalePD,
				dataPD,
				gridPD,
				listenerComponentPD,
				dataRange1PD,
				high1PD,
				low1PD,
				primaryScalePD,
				overlay1PD,
				overlay2PD,
				overlay3PD,
				overlay4PD,
				overlay5PD,
				overlay6PD,
				overlay7PD,
				overlay8PD,
				overlay9PD,
				overlay10PD,
				dataRange2PD,
				high2PD,
				low2PD,
				secondaryScalePD};

		} catch (Exception exc) {
			// The printed text is the exception's toString, such as an IntrospectionException that
			// names the accessor it could not find.
			System.err.println(
				"OverlayChartBeanInfo.getPropertyDescriptors: " + exc);
		}

		// This point is reached only after the catch, so callers must accept null as "no explicit
		// descriptors".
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

		// A new SharedChartBeanInfo is created on each call, and its descriptors are merged with
		// the ones this class declares.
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

		// Colour and monochrome requests of the same size share one image, so only two resources
		// are needed.
		if (iconKind == BeanInfo.ICON_COLOR_16x16 ||
		    iconKind == BeanInfo.ICON_MONO_16x16)
			return loadImage("resources/OverlayChartIcon16.gif");
		// The 32 pixel kinds resolve to the larger resource the same way the 16 pixel kinds do
		// above.
		if (iconKind == BeanInfo.ICON_COLOR_32x32 ||
		    iconKind == BeanInfo.ICON_MONO_32x32)
		    return loadImage("resources/OverlayChartIcon32.gif");

		// Any other iconKind value gets null, which tools read as having no icon of that kind.
		return null;
	}

	/**
	 * Class-loading utility method
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName resolves through the class loader that defined this class and
			// initialises OverlayChart if it is not already initialised.
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			// Wrapping the checked exception in NoClassDefFoundError, which is an Error, lets it
			// escape the catch of Exception in getPropertyDescriptors and propagate to the caller
			// instead of producing a null return.
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}

	/**
	 * Stays null until the first descriptor is built. Concurrent first calls may each run
	 * loadClass, but Class.forName returns the same Class object for the same loader.
	 */
	static Class overlayChartClass;
}
