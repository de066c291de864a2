/*
 * Describes the LineChart wrapper bean to builder tools. It adds two line-specific properties to
 * the universal and common chart ones, which come from the additional BeanInfo objects, and
 * supplies the bean's icons. The wrapper class is loaded by name on first use and cached
 * statically.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class puts together the properties, methods and icons meant to be 
 * associated with the Bean wrapper class, com.ralsanex.chart.jfc.standard.v2_2.beans.LineChart.  
 *
 */
public class LineChartBeanInfo extends SimpleBeanInfo 
{
 
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // These accessors are looked up on the beans.LineChart wrapper rather than on Chart, so
      // methods it inherits also count. A missing pair makes the whole result null.
      PropertyDescriptor result[] = { 
        new PropertyDescriptor("lineSegmentOutlines",
                 lineChartClass != null ? lineChartClass :(lineChartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.beans.LineChart"))),
        new PropertyDescriptor("lineThickness",
                 lineChartClass != null ? lineChartClass : (lineChartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.beans.LineChart")))
      };
      return result;
    } catch (Exception e) {
      System.err.println("LineChartBeanInfo.getPropertyDescriptors: " + e);
    }
    return null;
  }



  /**
   * Bar properties are left out; the line bean gets only the universal and common sets.
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    BeanInfo result[] = {
      new UniversalChartBeanInfo(), 
      new CommonChartBeanInfo()
    };

    return result;
  }

  /**
   * Mono and color icons of one size share one file; unknown kinds return null.
   */
  public java.awt.Image getIcon(int iconKind) {
    if (iconKind == BeanInfo.ICON_MONO_16x16 || iconKind == BeanInfo.ICON_COLOR_16x16) {
      return loadImage("resources/LineChartIcon16.gif");
    }
    if (iconKind == BeanInfo.ICON_MONO_32x32 || iconKind == BeanInfo.ICON_COLOR_32x32) {
      return loadImage("resources/LineChartIcon32.gif");
    }
    return null;
  }


  /**
   * A missing class is rethrown as NoClassDefFoundError, which the catch (Exception) above does
   * not catch.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class lineChartClass;
}
