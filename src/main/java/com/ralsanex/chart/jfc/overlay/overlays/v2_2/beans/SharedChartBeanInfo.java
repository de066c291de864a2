/*
 * Describes fourteen properties of the OverlayChart class to JavaBeans introspection, each with a
 * readable display name and two of them marked bound. Every call to getPropertyDescriptors builds
 * new descriptors. The target class is looked up by name through classForName only while the
 * static cache is empty, and is then reused. A failure while building any descriptor is printed to
 * standard error and the method returns null.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * The other BeanInfo queries keep the SimpleBeanInfo defaults, so only the property list is
 * customized here.
 */
public class SharedChartBeanInfo extends SimpleBeanInfo {
    /**
     * Holds the Class object for OverlayChart. It stays null until the first descriptor is built,
     * and after that it is shared by every later descriptor and every later call.
     */
    static Class overlayChartClass;
    /**
     * Because the descriptors are rebuilt on each call, a caller that changes a returned
     * descriptor does not affect the next result.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor bottomMargin;
        PropertyDescriptor columnLinePeriod;
        PropertyDescriptor firstColumnLine;
        PropertyDescriptor leftMargin;
        PropertyDescriptor ignorePrimaryAxis;
        PropertyDescriptor ignoreSecondaryAxis;
        PropertyDescriptor primaryColor;
        PropertyDescriptor scaleIncrement1;
        PropertyDescriptor secondaryColor;
        PropertyDescriptor scaleIncrement2;
        PropertyDescriptor spaceWidth;
        PropertyDescriptor titleFont;
        PropertyDescriptor titleMargin;
        PropertyDescriptor verticalGridLines;
        try {
            // PropertyDescriptor(name, class) expects accessors that follow the naming pattern.
            // For example, "bottomMargin" needs getBottomMargin (or isBottomMargin for a boolean)
            // and setBottomMargin on the class, or it throws IntrospectionException, which is
            // caught below. The ternary loads the class only while the cache is still null.
            bottomMargin = new PropertyDescriptor("bottomMargin", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            bottomMargin.setDisplayName("Bottom margin height");
            columnLinePeriod = new PropertyDescriptor("columnLinePeriod", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            columnLinePeriod.setDisplayName("Column-line period");
            firstColumnLine = new PropertyDescriptor("firstColumnLine", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            firstColumnLine.setDisplayName("First column-line");
            leftMargin = new PropertyDescriptor("leftMargin", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            leftMargin.setDisplayName("Left margin width");
            ignorePrimaryAxis = new PropertyDescriptor("ignorePrimaryAxis", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            ignorePrimaryAxis.setDisplayName("Ignore primary axis");
            ignoreSecondaryAxis = new PropertyDescriptor("ignoreSecondaryAxis", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            ignoreSecondaryAxis.setDisplayName("Ignore secondary axis");
            primaryColor = new PropertyDescriptor("primaryColor", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            // setBound(true) tells builder tools that changing primaryColor fires a
            // PropertyChangeEvent. Only primaryColor and secondaryColor are marked this way.
            primaryColor.setBound(true);
            primaryColor.setDisplayName("Primary axis color");
            scaleIncrement1 = new PropertyDescriptor("scaleIncrement1", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            scaleIncrement1.setDisplayName("Primary axis increment");
            secondaryColor = new PropertyDescriptor("secondaryColor", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            secondaryColor.setDisplayName("Secondary axis color");
            secondaryColor.setBound(true);
            scaleIncrement2 = new PropertyDescriptor("scaleIncrement2", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            scaleIncrement2.setDisplayName("Secondary axis increment");
            spaceWidth = new PropertyDescriptor("spaceWidth", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            spaceWidth.setDisplayName("Space between columns");
            titleFont = new PropertyDescriptor("titleFont", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            titleFont.setDisplayName("Title font");
            titleMargin = new PropertyDescriptor("titleMargin", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            titleMargin.setDisplayName("Title margin height");
            verticalGridLines = new PropertyDescriptor("verticalGridLines", overlayChartClass != null ? overlayChartClass : (overlayChartClass = classForName(
                    "com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart"
            )));
            verticalGridLines.setDisplayName("Vertical grid lines");
            // The array order is not the construction order: ignorePrimaryAxis and
            // ignoreSecondaryAxis come before leftMargin here. Callers see this array order.
            PropertyDescriptor[] props =
            {
                bottomMargin
                ,columnLinePeriod
                ,firstColumnLine
                ,ignorePrimaryAxis
                ,ignoreSecondaryAxis
                ,leftMargin
                ,primaryColor
                ,scaleIncrement1
                ,secondaryColor
                ,scaleIncrement2
                ,spaceWidth
                ,titleFont
                ,titleMargin
                ,verticalGridLines
            };
            return props;
        }
        catch (Exception e) {
            // A single failing descriptor discards all fourteen. Returning null makes the
            // Introspector fall back to low-level reflection on the class's own getters and
            // setters.
            System.err.println("SharedChartBeanInfo.getPropertyDescriptors: " + e);
            return null;
        }
    }
    /**
     * Turns a missing class into a NoClassDefFoundError. Because that is an Error, it passes
     * through the catch (Exception) in getPropertyDescriptors instead of being printed and turned
     * into a null result.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
