/*
 * Supplies the properties of the standard Chart class that every chart wrapper bean shares. Each
 * wrapper's BeanInfo returns an instance of it from getAdditionalBeanInfo. getPropertyDescriptors
 * builds twenty descriptors, all resolved against Chart, and attaches a custom editor to the view
 * mode property. The Chart class and the editor class are loaded by name on first use and kept in
 * static fields, so later calls and later descriptors reuse the same Class objects.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class puts together the properties of com.ralsanex.chart.jfc.standard.v2_2.Chart
 * meant to be shared by the chart Bean wrapper classes.
 */
public class CommonChartBeanInfo extends SimpleBeanInfo 
{
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // The first entry's ternary loads and stores chartClass, and the other nineteen entries then
      // read the cached value. Each PropertyDescriptor builds its accessor names by upper-casing
      // the first character of the name. So "Scale2DFont" needs getScale2DFont and setScale2DFont,
      // and "3DPlatform" needs is3DPlatform or get3DPlatform plus set3DPlatform. If any of the
      // twenty accessor pairs is missing, the constructor throws, and the method returns null for
      // all of them.
      PropertyDescriptor result[] = { 
        new PropertyDescriptor("autoScaling",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("basePad",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("chartHeight",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("dataRangeHigh",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("dataRangeLow",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("gridColor",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("partDepth",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("3DPlatform",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("platformColor",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("platformHeight",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("rotation",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("scaleColor",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("Scale2DFont",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("Scale3DFontSize",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("scaleIncrement",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("staggerDistance",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("tilt",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("topOverrunTolerance",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("true3DLabels",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))), 
        new PropertyDescriptor("viewMode",
             chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")))
      };

      // The editor is attached to the last element, so viewMode must stay at the end of the array.
      // Appending a property after it would move the editor onto the new property.
      result[result.length - 1].setPropertyEditorClass(viewModeEditorClass != null ? viewModeEditorClass : (viewModeEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.ViewModeEditor")));
      return result;
    } catch (Exception e) {
      System.err.println("CommonChartBeanInfo.getPropertyDescriptors: " + e);
    }
    return null;
  }

  /**
   * Converts the checked ClassNotFoundException so it can be thrown from inside the array
   * initializer.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Both caches start null and are filled by the first getPropertyDescriptors call. They are
   * separate from the same-named cache in BarChartBeanInfo.
   */
  static Class chartClass;
  static Class viewModeEditorClass;
}
