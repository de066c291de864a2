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
		// Building all descriptors inside one try makes the result all or nothing. If any single
		// property lacks a matching getter or setter on Chart, the IntrospectionException discards
		// every descriptor.
		try {
			// Each property is introspected against Chart, so Chart must expose the accessor pair
			// for the name, such as getBackground and setBackground. A boolean property may use an
			// "is" getter instead.
			PropertyDescriptor background = new PropertyDescriptor
					("background", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor backgroundDrawable = new PropertyDescriptor
					("backgroundDrawable", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor data = new PropertyDescriptor
					("data", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// The data property is edited through TextDataFileEditor rather than the default
			// editor for its type.
			data.setPropertyEditorClass(class$com$ralsanex$chart$jfc$standard$v2_2$editors$TextDataFileEditor != null ?
					class$com$ralsanex$chart$jfc$standard$v2_2$editors$TextDataFileEditor :
						(class$com$ralsanex$chart$jfc$standard$v2_2$editors$TextDataFileEditor = class$("com.ralsanex.chart.jfc.standard.v2_2.editors.TextDataFileEditor")));
			PropertyDescriptor drawAreaInsets = new PropertyDescriptor
					("drawAreaInsets", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			drawAreaInsets.setPropertyEditorClass(class$com$ralsanex$chart$jfc$standard$v2_2$editors$InsetsEditor != null ?
					class$com$ralsanex$chart$jfc$standard$v2_2$editors$InsetsEditor :
						(class$com$ralsanex$chart$jfc$standard$v2_2$editors$InsetsEditor = class$("com.ralsanex.chart.jfc.standard.v2_2.editors.InsetsEditor")));
			PropertyDescriptor legend = new PropertyDescriptor
					("legend", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendBackgroundColor = new PropertyDescriptor
					("legendBackgroundColor", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendShown = new PropertyDescriptor
					("legendShown", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendItemBoxSize = new PropertyDescriptor
					("legendItemBoxSize", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendItemFont = new PropertyDescriptor
					("legendItemFont", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor legendPosition = new PropertyDescriptor
					("legendPosition", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// legendPosition and titlePosition share RelativePositionEditor through the same cache
			// field. Whichever descriptor is built first resolves the class.
			legendPosition.setPropertyEditorClass(class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor != null ?
					class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor :
						(class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor = 
							class$("com.ralsanex.chart.jfc.standard.v2_2.editors.RelativePositionEditor")));
			PropertyDescriptor legendTextColor = new PropertyDescriptor
					("legendTextColor", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor row = new PropertyDescriptor
					("row", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor rowColor = new PropertyDescriptor
					("rowColor", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor title = new PropertyDescriptor
					("title", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleBackgroundColor = new PropertyDescriptor
					("titleBackgroundColor", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleBorderWidth = new PropertyDescriptor
					("titleBorderWidth", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleColor = new PropertyDescriptor
					("titleColor", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titleFont = new PropertyDescriptor
					("titleFont", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePlate = new PropertyDescriptor
					("titlePlate", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePlateIsTransparent = new PropertyDescriptor
					("titlePlateIsTransparent", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePlatePad = new PropertyDescriptor
					("titlePlatePad", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			PropertyDescriptor titlePosition = new PropertyDescriptor
					("titlePosition", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// This reuses the RelativePositionEditor class already cached for legendPosition.
			titlePosition.setPropertyEditorClass(class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor != null ?
					class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor :
						(class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor = 
							class$("com.ralsanex.chart.jfc.standard.v2_2.editors.RelativePositionEditor")));
			PropertyDescriptor titleShown = new PropertyDescriptor
					("titleShown", 
							class$com$ralsanex$chart$jfc$standard$v2_2$Chart != null ? 
									class$com$ralsanex$chart$jfc$standard$v2_2$Chart : 
										(class$com$ralsanex$chart$jfc$standard$v2_2$Chart = class$("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
			// The array order, not the creation order above, is what callers receive.
			// legendItemFont is listed before legendItemBoxSize here even though it was built
			// after it. Every descriptor created above must appear here or it is silently dropped.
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

			return descriptors;
		} catch (Exception e) {
			// The failure is only written to standard error. The caller sees nothing but the null
			// return.
			System.err.println("UniversalChartBeanInfo.getPropertyDescriptors: " +
					e);
			// Null tells the Introspector to fall back to its own reflective analysis, so builders
			// will still see properties, just without the custom editors set here.
			return null;
		}
	}

	/**
	 * These caches start out null and are filled on first use by the conditional expressions in
	 * getPropertyDescriptors. Later calls take the stored Class without calling class$ again.
	 */
	static Class class$com$ralsanex$chart$jfc$standard$v2_2$Chart;
	static Class class$com$ralsanex$chart$jfc$standard$v2_2$editors$InsetsEditor;
	static Class class$com$ralsanex$chart$jfc$standard$v2_2$editors$RelativePositionEditor;
	static Class class$com$ralsanex$chart$jfc$standard$v2_2$editors$TextDataFileEditor;

	/**
	 * Resolves a class by name for the cached Class fields below. Callers only reach it when the
	 * matching field is still null, so each name is looked up once and then reused.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// ClassNotFoundException is rethrown as NoClassDefFoundError, which is an Error rather
			// than an Exception. The catch in getPropertyDescriptors therefore does not swallow
			// it, so a missing Chart or editor class propagates to the caller instead of yielding
			// null.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
