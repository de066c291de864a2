/*
 * Describes the AreaChart wrapper bean to builder tools through java.beans introspection. It
 * declares no properties of its own; the editable ones come from the universal and common chart
 * BeanInfo objects it returns as additional info. getIcon supplies the 16 and 32 pixel icons.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class puts together the properties, methods and icons meant to be 
 * associated with the Bean wrapper class, com.ralsanex.chart.jfc.standard.v2_2.beans.AreaChart.  
 */
public class AreaChartBeanInfo extends SimpleBeanInfo 
{
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // An empty, non-null array adds no descriptors of its own, whereas null would let the
      // Introspector fall back to reflecting on the bean's accessors.
      PropertyDescriptor result[] = { 
      };
      return result;
    } catch (Exception e) {
      System.err.println("AreaChartBeanInfo.getPropertyDescriptors: " + e);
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

  public java.awt.Image getIcon(int iconKind) {
    // Mono and color requests of one size share one GIF, which loadImage resolves relative to this
    // class; any other kind gets null.
    if (iconKind == BeanInfo.ICON_MONO_16x16 || iconKind == BeanInfo.ICON_COLOR_16x16) {
      return loadImage("resources/AreaChartIcon16.gif");
    }
    if (iconKind == BeanInfo.ICON_MONO_32x32 || iconKind == BeanInfo.ICON_COLOR_32x32) {
      return loadImage("resources/AreaChartIcon32.gif");
    }
    return null;
  }
}
