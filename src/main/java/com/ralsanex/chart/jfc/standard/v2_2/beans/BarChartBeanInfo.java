/*
 * Supplies the bar-only properties, chartOrientation and partWidth, to the multi-row and
 * multi-column bar BeanInfo classes, which list it in their additional info. The Chart class and
 * the orientation editor class are loaded by name on first use and cached in static fields for
 * later calls.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class puts together the properties meant to be shared by the
 * bar chart Bean wrapper classes.
 */
public class BarChartBeanInfo extends SimpleBeanInfo 
{
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Each descriptor looks up its is/get and set accessors on Chart. If any is missing, the
      // IntrospectionException is caught and logged, and the whole set comes back as null.
      PropertyDescriptor result[] = { 
        new PropertyDescriptor("chartOrientation", 
               chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart"))),
        new PropertyDescriptor("partWidth",
               chartClass != null ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")))
      };

      // Index 0 must stay chartOrientation, because the editor is bound by position.
      result[0].setPropertyEditorClass(chartOrientationEditorClass != null ? chartOrientationEditorClass :(chartOrientationEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.ChartOrientationEditor")));
      return result;
    } catch (Exception e) {
      System.err.println("BarChartBeanInfo.getPropertyDescriptors: " + e);
    }
    return null;
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    BeanInfo result[] = {
      new UniversalChartBeanInfo(),
      new CommonChartBeanInfo()
    };

    return result;
  }

  /**
   * A missing class becomes NoClassDefFoundError, an Error, so it escapes the catch (Exception)
   * blocks instead of being logged.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class chartClass;
  static Class chartOrientationEditorClass;
}
