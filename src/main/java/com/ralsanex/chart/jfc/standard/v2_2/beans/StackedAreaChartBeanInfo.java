/*
 * Gives the stacked area chart bean no properties of its own, so its descriptors all come from the
 * universal and common chart BeanInfos, and supplies only its 16 and 32 pixel palette icons.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.awt.Image;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo class for the StackedAreaChart bean.
 */
public class StackedAreaChartBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            return new PropertyDescriptor[] {};
        }
        catch (Exception exception) {
            System.err.println("StackedAreaChartBeanInfo.getPropertyDescriptors: " + exception);
            return null;
        }
    }

    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        // Both infos are merged by the Introspector; where they define the same property, the
        // later element, CommonChartBeanInfo, takes precedence.
        return new java.beans.BeanInfo[] {new UniversalChartBeanInfo(), new CommonChartBeanInfo()};
    }

    public java.awt.Image getIcon(int iconKind) {
        Image image = null;

        switch (iconKind) {
            case ICON_COLOR_16x16:
            case ICON_MONO_16x16:
                image = loadImage("resources/StackedAreaChartIcon16.gif");
                break;
            case ICON_COLOR_32x32:
            case ICON_MONO_32x32:
                 image = loadImage("resources/StackedAreaChartIcon32.gif");
                break;
            default:
        }
        return image;
    }
}
