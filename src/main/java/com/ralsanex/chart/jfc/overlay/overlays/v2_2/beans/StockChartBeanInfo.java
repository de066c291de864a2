/*
 * Describes to JavaBeans introspection and builder tools which properties of the StockChartBase
 * class to expose, with display names, bound and hidden flags, and a custom editor for one
 * property. getPropertyDescriptors creates one PropertyDescriptor per property name against the
 * StockChartBase class and returns them together in one array. loadClass resolves that class by
 * name, and the static fields cache the result. If any descriptor cannot be built, the method
 * returns null instead of a partial list, while a class that cannot be found escapes as an error.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Extends SimpleBeanInfo, so every BeanInfo query other than getPropertyDescriptors keeps the
 * inherited answer of null, which leaves that information to automatic introspection.
 */
public class StockChartBeanInfo extends SimpleBeanInfo {

  /**
   * Holds the StockChartBase Class once loadClass has resolved it; it is null until the first
   * descriptor is built, and each later descriptor reuses it instead of calling Class.forName
   * again.
   */
  static Class stockChartBaseClass;
  /**
   * Same lazy cache for the editor class given to the scalingScope descriptor; it is filled only
   * when that descriptor is reached, so a failure on an earlier descriptor leaves it null.
   */
  static Class scalingScopeEditorClass;

	/**
	 * Builds a new array of 32 descriptors on every call; only the Class objects are cached
	 * between calls. A null return follows the BeanInfo rule that null means the Introspector
	 * should discover the properties by reflection instead.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// The two-argument PropertyDescriptor constructor derives accessor names from the
			// property name, so for "barWidth" it looks for getBarWidth (or isBarWidth for a
			// boolean) and setBarWidth on StockChartBase; if either is missing it throws
			// IntrospectionException, which the catch below turns into a null result. Renaming a
			// property on StockChartBase therefore means changing its string here as well.
			PropertyDescriptor barWidth = new PropertyDescriptor("barWidth",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			barWidth.setDisplayName("Volume bar width");
			// Marking the descriptor bound tells builder tools that changing this property fires a
			// PropertyChangeEvent, so they can listen for updates instead of re-reading the value.
			barWidth.setBound(true);
			PropertyDescriptor bottomMargin = new PropertyDescriptor("bottomMargin",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			bottomMargin.setDisplayName("Bottom margin height");
			bottomMargin.setBound(true);
			PropertyDescriptor columnLinePeriod = new PropertyDescriptor("columnLinePeriod",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			columnLinePeriod.setDisplayName("Column-line period");
			columnLinePeriod.setBound(true);
			PropertyDescriptor data = new PropertyDescriptor("data",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			// data gets neither a display name nor the bound flag; hiding it keeps it off property
			// sheets while it stays among the returned descriptors, so it can still be read and
			// set through code.
			data.setHidden(true);
			PropertyDescriptor firstColumnLine = new PropertyDescriptor("firstColumnLine",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			firstColumnLine.setDisplayName("First column-line");
			firstColumnLine.setBound(true);
			PropertyDescriptor leftMargin = new PropertyDescriptor("leftMargin",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			leftMargin.setDisplayName("Left margin width");
			leftMargin.setBound(true);
			PropertyDescriptor priceColor = new PropertyDescriptor("priceColor",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			priceColor.setDisplayName("Price axis color");
			priceColor.setBound(true);
			PropertyDescriptor dataRangeHigh1 = new PropertyDescriptor("dataRangeHigh1",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			dataRangeHigh1.setDisplayName("Price range max");
			dataRangeHigh1.setBound(true);
			PropertyDescriptor dataRangeLow1 = new PropertyDescriptor("dataRangeLow1",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			dataRangeLow1.setDisplayName("Price range min");
			dataRangeLow1.setBound(true);
			PropertyDescriptor scaleIncrement1 = new PropertyDescriptor("scaleIncrement1",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			scaleIncrement1.setDisplayName("Price scale increment");
			scaleIncrement1.setBound(true);
			PropertyDescriptor priceScaleOffset = new PropertyDescriptor("priceScaleOffset",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			priceScaleOffset.setDisplayName("Skipped price labels");
			priceScaleOffset.setBound(true);
			PropertyDescriptor rightMargin = new PropertyDescriptor("rightMargin",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			rightMargin.setDisplayName("Right margin width");
			rightMargin.setBound(true);
			PropertyDescriptor scalingScope = new PropertyDescriptor("scalingScope",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			// The editor is given as a Class, so a builder tool instantiates ScalingScopeEditor to
			// show and edit this value rather than picking an editor by the property's type.
			// Unlike most descriptors here, scalingScope is not marked bound.
			scalingScope.setPropertyEditorClass(scalingScopeEditorClass != null ? scalingScopeEditorClass : (scalingScopeEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.ScalingScopeEditor")));

			scalingScope.setDisplayName("Scaling scope");
			PropertyDescriptor spaceWidth = new PropertyDescriptor("spaceWidth",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			spaceWidth.setDisplayName("Space between columns");
			spaceWidth.setBound(true);
			PropertyDescriptor titleFont = new PropertyDescriptor("titleFont",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			titleFont.setDisplayName("Title font");
			titleFont.setBound(true);
			PropertyDescriptor titleMargin = new PropertyDescriptor("titleMargin",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			titleMargin.setDisplayName("Title margin height");
			titleMargin.setBound(true);
			// Left unbound like scalingScope, so tools are not told to expect a change event from
			// its setter.
			PropertyDescriptor verticalGridLines = new PropertyDescriptor("verticalGridLines",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			verticalGridLines.setDisplayName("Vertical grid lines");
			PropertyDescriptor volumeColor = new PropertyDescriptor("volumeColor",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			volumeColor.setDisplayName("Volume axis color");
			volumeColor.setBound(true);
			PropertyDescriptor dataRangeHigh2 = new PropertyDescriptor("dataRangeHigh2",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			dataRangeHigh2.setDisplayName("Volume range max");
			dataRangeHigh2.setBound(true);
			PropertyDescriptor dataRangeLow2 = new PropertyDescriptor("dataRangeLow2",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			dataRangeLow2.setDisplayName("Volume range min");
			dataRangeLow2.setBound(true);
			PropertyDescriptor scaleIncrement2 = new PropertyDescriptor("scaleIncrement2",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			scaleIncrement2.setDisplayName("Volume scale increment");
			scaleIncrement2.setBound(true);
			PropertyDescriptor volumeScaleOffset = new PropertyDescriptor("volumeScaleOffset",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			volumeScaleOffset.setDisplayName("Skipped volume labels");
			volumeScaleOffset.setBound(true);
			// This and each later overlay-valued descriptor is both bound and hidden: it reports
			// changes to listeners but is kept off property sheets.
			PropertyDescriptor volumeScale = new PropertyDescriptor("volumeScale",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			volumeScale.setDisplayName("Volume scale overlay");
			volumeScale.setBound(true);
			volumeScale.setHidden(true);
			PropertyDescriptor volumeAxisLabel = new PropertyDescriptor("volumeAxisLabel",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			volumeAxisLabel.setDisplayName("Volume axis label overlay");
			volumeAxisLabel.setBound(true);
			volumeAxisLabel.setHidden(true);
			PropertyDescriptor priceScale = new PropertyDescriptor("priceScale",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			priceScale.setDisplayName("Price scale overlay");
			priceScale.setBound(true);
			priceScale.setHidden(true);
			PropertyDescriptor priceAxisLabel = new PropertyDescriptor("priceAxisLabel",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			priceAxisLabel.setDisplayName("Price axis label overlay");
			priceAxisLabel.setBound(true);
			priceAxisLabel.setHidden(true);
			PropertyDescriptor grid = new PropertyDescriptor("grid",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			grid.setDisplayName("Grid overlay");
			grid.setBound(true);
			grid.setHidden(true);
			PropertyDescriptor barOverlay = new PropertyDescriptor("barOverlay",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			barOverlay.setDisplayName("Volume bars overlay");
			barOverlay.setBound(true);
			barOverlay.setHidden(true);
			// overlay6 through overlay9 carry the display names Generic overlay #1 to #4; tools
			// show the display name, not the property name.
			PropertyDescriptor overlay6 = new PropertyDescriptor("overlay6",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			overlay6.setDisplayName("Generic overlay #1");
			overlay6.setBound(true);
			overlay6.setHidden(true);
			PropertyDescriptor overlay7 = new PropertyDescriptor("overlay7",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			overlay7.setDisplayName("Generic overlay #2");
			overlay7.setBound(true);
			overlay7.setHidden(true);
			PropertyDescriptor overlay8 = new PropertyDescriptor("overlay8",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			overlay8.setDisplayName("Generic overlay #3");
			overlay8.setBound(true);
			overlay8.setHidden(true);
			PropertyDescriptor overlay9 = new PropertyDescriptor("overlay9",stockChartBaseClass != null ? stockChartBaseClass : (stockChartBaseClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.StockChartBase")));

			overlay9.setDisplayName("Generic overlay #4");
			overlay9.setBound(true);
			overlay9.setHidden(true);
			
			// Once a BeanInfo returns a non-null array, only the descriptors listed in it are
			// exposed, so one built above but left out here would be invisible to introspection.
			// The array order differs from the order of construction and is the order the
			// Introspector receives.
			PropertyDescriptor[] all = {
			  barOverlay,
				barWidth,
				bottomMargin,
				columnLinePeriod,
				data,
				firstColumnLine,
				grid,
				leftMargin,

				overlay6,
				overlay7,
				overlay8,
				overlay9,

				priceColor,							
				dataRangeHigh1,
				dataRangeLow1,
				scaleIncrement1,
				priceAxisLabel,
				priceScaleOffset,
				priceScale,
				rightMargin,
				scalingScope,
				spaceWidth,
				titleFont,
				titleMargin,
				verticalGridLines,
				volumeColor,
				dataRangeHigh2,
				dataRangeLow2,
				scaleIncrement2,
				volumeAxisLabel,
				volumeScaleOffset,
				volumeScale
			};
			
			return all;
		} 
		catch (Exception e) {
			// An IntrospectionException from any single descriptor lands here, so one bad property
			// name drops all 32 descriptors; the message goes to standard error, and the null
			// return hands property discovery back to reflection.
			System.err.println("StockChartBeanInfo.getPropertyDescriptors: " + e);
			return null;
		}
	}

    /**
     * Resolves a class by its fully qualified name with Class.forName, which also initializes it.
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, an Error rather than an
     * Exception, so the handler in getPropertyDescriptors does not catch it and it propagates to
     * that method's caller.
     */
    static Class loadClass (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
    }
}
