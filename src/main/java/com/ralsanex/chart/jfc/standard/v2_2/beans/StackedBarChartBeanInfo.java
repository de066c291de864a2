/*
 * Gives the stacked bar chart bean no properties of its own, so it takes all descriptors from the
 * universal, common and bar chart BeanInfos, and supplies 16 and 32 pixel palette icons.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.awt.Image;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo class for the StackedBarChart bean.
 */
public class StackedBarChartBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            return new PropertyDescriptor[] {};
        }
        catch (Exception exception) {
            System.err.println("StackedBarChartBeanInfo.getPropertyDescriptors: " + exception);
            return null;
        }
    }

    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        // On a property-name clash the later array element wins, so BarChartBeanInfo overrides
        // CommonChartBeanInfo, which in turn overrides UniversalChartBeanInfo.
        return new java.beans.BeanInfo[] {new UniversalChartBeanInfo(), new CommonChartBeanInfo(), new BarChartBeanInfo()};
    }

    public java.awt.Image getIcon(int iconKind) {
        Image image = null;

        // Color and mono of one size share an image; unknown icon kinds leave the image null.
        switch (iconKind) {
            case ICON_COLOR_16x16:
            case ICON_MONO_16x16:
                image = loadImage("resources/StackedBarChartIcon16.gif");
                break;
            case ICON_COLOR_32x32:
            case ICON_MONO_32x32:
                 image = loadImage("resources/StackedBarChartIcon32.gif");
                break;
            default:
        }
        return image;
    }
}
