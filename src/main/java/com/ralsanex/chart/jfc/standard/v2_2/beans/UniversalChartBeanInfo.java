/*
 * Supplies JavaBeans introspection metadata for the chart class that loadClass resolves.
 * getPropertyDescriptors builds one PropertyDescriptor per chart property, attaches custom editor
 * classes to four of them, and returns them as an array. The chart and editor Class objects are
 * found through loadClass and kept in static fields shared by all instances, so lookup happens on
 * first use and later calls reuse them. An Exception while building descriptors is printed to
 * standard error and becomes a null result, while a class that cannot be found surfaces as
 * NoClassDefFoundError.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * {@code UniversalChartBeanInfo} provides information about the properties
 * related to the UniversalChart.
 * 
 */

public class UniversalChartBeanInfo extends SimpleBeanInfo {
	/**
	 * Get the PropertyDescriptors of the properties in the UniversalChart
	 * 
	 * @return descriptors[] the descriptors[] for this Universal Chart, or null if they could not be created
	 */

	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		// A single try covers every descriptor, so one failing property name throws away the whole
		// set rather than just that entry.
		try {
			// PropertyDescriptor(String, Class) searches the class for accessors from the
			// capitalized name, so "background" needs getBackground (or isBackground) and
			// setBackground on Chart. A missing accessor throws IntrospectionException, which the
			// catch below turns into null.
			PropertyDescriptor background = new PropertyDescriptor
					("background", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor backgroundDrawable = new PropertyDescriptor
					("backgroundDrawable", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor data = new PropertyDescriptor
					("data", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// The data property gets TextDataFileEditor as its editor class, so bean tools use it
			// instead of the default editor for the property's type.
			data.setPropertyEditorClass(textDataFileEditorClass != null ?
					textDataFileEditorClass :
						(textDataFileEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.TextDataFileEditor")));
			PropertyDescriptor drawAreaInsets = new PropertyDescriptor
					("drawAreaInsets", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// drawAreaInsets is paired with InsetsEditor, which is loaded and cached here on first
			// use.
			drawAreaInsets.setPropertyEditorClass(insetsEditorClass != null ?
					insetsEditorClass :
						(insetsEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.InsetsEditor")));
			PropertyDescriptor legend = new PropertyDescriptor
					("legend", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendBackgroundColor = new PropertyDescriptor
					("legendBackgroundColor", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendShown = new PropertyDescriptor
					("legendShown", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendItemBoxSize = new PropertyDescriptor
					("legendItemBoxSize", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendItemFont = new PropertyDescriptor
					("legendItemFont", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendPosition = new PropertyDescriptor
					("legendPosition", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// This is the first property that needs RelativePositionEditor, so on the first call
			// it is loaded here and titlePosition later reuses the cached Class.
			legendPosition.setPropertyEditorClass(relativePositionEditorClass != null ?
					relativePositionEditorClass :
						(relativePositionEditorClass = 
							loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.RelativePositionEditor")));
			PropertyDescriptor legendTextColor = new PropertyDescriptor
					("legendTextColor", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor row = new PropertyDescriptor
					("row", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor rowColor = new PropertyDescriptor
					("rowColor", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor title = new PropertyDescriptor
					("title", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleBackgroundColor = new PropertyDescriptor
					("titleBackgroundColor", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleBorderWidth = new PropertyDescriptor
					("titleBorderWidth", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleColor = new PropertyDescriptor
					("titleColor", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleFont = new PropertyDescriptor
					("titleFont", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePlate = new PropertyDescriptor
					("titlePlate", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePlateIsTransparent = new PropertyDescriptor
					("titlePlateIsTransparent", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePlatePad = new PropertyDescriptor
					("titlePlatePad", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePosition = new PropertyDescriptor
					("titlePosition", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// relativePositionEditorClass was already set while building legendPosition, so this
			// branch takes the cached value without another loadClass call.
			titlePosition.setPropertyEditorClass(relativePositionEditorClass != null ?
					relativePositionEditorClass :
						(relativePositionEditorClass = 
							loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.RelativePositionEditor")));
			PropertyDescriptor titleShown = new PropertyDescriptor
					("titleShown", 
							chartClass != null ? 
									chartClass : 
										(chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// The order of this list, not the order of creation above, is the order returned:
			// legendItemFont comes before legendItemBoxSize here. There are 23 entries in total.
			PropertyDescriptor descriptors[] = {
					background,
					backgroundDrawable,
					data,
					drawAreaInsets,
					legend,
					legendBackgroundColor,
					legendItemFont,
					legendItemBoxSize,
					legendPosition,
					legendShown,
					legendTextColor,
					row,
					rowColor,
					title,
					titleBackgroundColor,
					titleBorderWidth,
					titleColor,
					titleFont,
					titlePlate,
					titlePlateIsTransparent,
					titlePlatePad,
					titlePosition,
					titleShown
			};

			// A new array is built on each call, so a caller that changes it does not affect later
			// calls.
			return descriptors;
		} catch (Exception e) {
			// Only Exception subclasses reach this handler; the NoClassDefFoundError thrown by
			// loadClass is an Error and passes straight out of the method.
			System.err.println("UniversalChartBeanInfo.getPropertyDescriptors: " +
					e);
			// Under the BeanInfo contract, a null result tells the Introspector to fall back to
			// automatic analysis of the class.
			return null;
		}
	}

	/**
	 * These caches start out null and are filled on first use by the conditional expressions in
	 * getPropertyDescriptors. Later calls take the stored Class without calling loadClass again.
	 */
	static Class chartClass;
	/**
	 * The editor caches are filled only by the setPropertyEditorClass calls, and
	 * relativePositionEditorClass serves two properties.
	 */
	static Class insetsEditorClass;
	static Class relativePositionEditorClass;
	static Class textDataFileEditorClass;

	/**
	 * Resolves a class by name for the cached Class fields above. Callers only reach it when the
	 * matching field is still null, so each name is looked up once and then reused.
	 */
	static Class loadClass(String classname) {
		try {
			// Class.forName with one argument resolves the name through the class loader that
			// loaded this BeanInfo.
			return Class.forName(classname);
		} catch (ClassNotFoundException exc) {
			// Rethrowing as an Error keeps the checked exception out of the conditional
			// expressions that call this method, and the message carries over from the
			// ClassNotFoundException.
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
