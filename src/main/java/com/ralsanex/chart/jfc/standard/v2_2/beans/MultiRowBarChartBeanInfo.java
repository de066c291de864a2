/*
 * Describes the MultiRowBarChart wrapper bean to builder tools. Its own descriptor list is empty,
 * so its properties come from the universal, common and bar-specific BeanInfo objects returned as
 * additional info. getIcon maps icon kinds to two GIF files.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class puts together the properties, methods and icons meant to be 
 * associated with the Bean wrapper class, com.ralsanex.chart.jfc.standard.v2_2.beans.MultiRowBarChart.  
 */
public class MultiRowBarChartBeanInfo extends SimpleBeanInfo 
{
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor result[] = { 
      };

      return result;
    } catch (Exception e) {
      System.err.println("MultiRowBarChartBeanInfo.getPropertyDescriptors: " + e);
    }

    return null;

  }

  public BeanInfo[] getAdditionalBeanInfo() {
    // Has the same three entries in the same order as the multi-column bean, so both bar wrappers
    // expose identical property sets.
    BeanInfo result[] = {
      new UniversalChartBeanInfo(), 
      new CommonChartBeanInfo(), 
      new BarChartBeanInfo()
    };

    return result;
  }

  public java.awt.Image getIcon(int iconKind) {
    // Both the mono and color 16x16 kinds load the same file, and so do both 32x32 kinds.
    if (iconKind == BeanInfo.ICON_MONO_16x16 || iconKind == BeanInfo.ICON_COLOR_16x16) {
      return loadImage("resources/MultiRowBarChartIcon16.gif");
    }
    if (iconKind == BeanInfo.ICON_MONO_32x32 || iconKind == BeanInfo.ICON_COLOR_32x32) {
      return loadImage("resources/MultiRowBarChartIcon32.gif");
    }
    return null;
  }
}
