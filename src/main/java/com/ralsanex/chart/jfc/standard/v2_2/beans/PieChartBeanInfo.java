/*
 * Describes the pie chart bean to the JavaBeans Introspector by listing its editable properties,
 * merging in the shared chart descriptors through an additional BeanInfo, and supplying palette
 * icons. Each descriptor is built against a Class that is looked up by name once and cached in a
 * static field, so later calls reuse it. Two properties get custom editors, axis and viewMode. Any
 * failure while building the descriptors is logged and turns the whole answer into null.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.awt.Image;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo class for the PieChart bean.
 */
public class PieChartBeanInfo extends SimpleBeanInfo {

    /**
     * Properties resolve on two classes: autoScaling, rotation, tilt and viewMode on Chart, and
     * the rest on the PieChart bean. Each PropertyDescriptor constructor throws
     * IntrospectionException when the matching get or is and set methods are missing there.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor autoScaling =
                     new PropertyDescriptor("autoScaling", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor axis =
                     new PropertyDescriptor("axis", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));
            // The ternary fills the cache on first use and reads it afterwards; every descriptor
            // and editor in this method follows the same pattern.
            axis.setPropertyEditorClass(chartAxisEditorClass != null ? chartAxisEditorClass : (chartAxisEditorClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.editors.ChartAxisEditor")));

            PropertyDescriptor index =
                     new PropertyDescriptor("index", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            PropertyDescriptor labelColor =
                     new PropertyDescriptor("labelColor", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            PropertyDescriptor labelFont =
                     new PropertyDescriptor("labelFont", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            PropertyDescriptor labelsShown =
                     new PropertyDescriptor("labelsShown", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            PropertyDescriptor partDepth =
                     new PropertyDescriptor("partDepth", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            PropertyDescriptor pieRadius =
                     new PropertyDescriptor("pieRadius", pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            PropertyDescriptor rotation =
                     new PropertyDescriptor("rotation", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor tilt =
                     new PropertyDescriptor("tilt", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor viewMode =
              new PropertyDescriptor("viewMode", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            viewMode.setPropertyEditorClass(viewModeEditorClass != null ? viewModeEditorClass : (viewModeEditorClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.editors.ViewModeEditor")));

            return new PropertyDescriptor[] {autoScaling, axis, index, labelColor, labelFont, labelsShown, partDepth, pieRadius, rotation, tilt, viewMode};
        }
        catch (Exception exception) {
            // A null result tells the Introspector to fall back on automatic analysis, so a single
            // bad property name drops all eleven descriptors here and both custom editors.
            System.err.println("PieChartBeanInfo.getPropertyDescriptors: " + exception);
            return null;
        }
    }

    /**
     * The Introspector merges these shared descriptors with the ones above; where names clash, the
     * descriptors of this class take precedence.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        return new java.beans.BeanInfo[] {new UniversalChartBeanInfo()};
    }

    public java.awt.Image getIcon(int iconKind) {
        Image image = null;

        // Color and mono requests of the same size share one image, which loadImage resolves
        // against this class's location; any other kind leaves image null.
        switch (iconKind) {
            case ICON_COLOR_16x16:
            case ICON_MONO_16x16:
                image = loadImage("resources/PieChartIcon16.gif");
                break;
            case ICON_COLOR_32x32:
            case ICON_MONO_32x32:
                 image = loadImage("resources/PieChartIcon32.gif");
                break;
            default:
        }
        return image;
    }

    /**
     * Stays null until the first getPropertyDescriptors call assigns it.
     */
    static Class chartClass;

    static Class pieChartClass;

    static Class chartAxisEditorClass;

    static Class viewModeEditorClass;

    /**
     * ClassNotFoundException is rewrapped as an Error, which the catch of Exception in
     * getPropertyDescriptors does not intercept, so a missing class reaches the caller instead of
     * producing null.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
