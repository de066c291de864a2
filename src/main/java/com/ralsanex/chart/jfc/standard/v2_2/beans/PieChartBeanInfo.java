package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.awt.Image;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo class for the PieChart bean.
 */
public class PieChartBeanInfo extends SimpleBeanInfo {

    /**
     * Pie-specific properties. Those whose accessors live on Chart are resolved against Chart, and
     * the rest against the PieChart bean. A failure prints the error and returns null, so the
     * Introspector falls back to reflection for this bean.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            String propertyName;

            propertyName = "autoScaling";
            // autoScaling, rotation, tilt and viewMode are looked up on Chart, so their getters
            // and setters must exist there rather than on PieChart.
            PropertyDescriptor autoScaling =
                     new PropertyDescriptor(propertyName, chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            propertyName = "axis";
            PropertyDescriptor axis =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));
            // The axis property is edited with ChartAxisEditor instead of a default editor.
            axis.setPropertyEditorClass(chartAxisEditorClass != null ? chartAxisEditorClass : (chartAxisEditorClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.editors.ChartAxisEditor")));

            propertyName = "index";
            PropertyDescriptor index =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            propertyName = "labelColor";
            PropertyDescriptor labelColor =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            propertyName = "labelFont";
            PropertyDescriptor labelFont =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            propertyName = "labelsShown";
            PropertyDescriptor labelsShown =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            propertyName = "partDepth";
            PropertyDescriptor partDepth =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            propertyName = "pieRadius";
            PropertyDescriptor pieRadius =
                     new PropertyDescriptor(propertyName, pieChartClass != null ? pieChartClass : (pieChartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart")));

            propertyName = "rotation";
            PropertyDescriptor rotation =
                     new PropertyDescriptor(propertyName, chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            propertyName = "tilt";
            PropertyDescriptor tilt =
                     new PropertyDescriptor(propertyName, chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            propertyName = "viewMode";
            PropertyDescriptor viewMode =
              new PropertyDescriptor(propertyName, chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // viewMode uses ViewModeEditor for the same reason.
            viewMode.setPropertyEditorClass(viewModeEditorClass != null ? viewModeEditorClass : (viewModeEditorClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.editors.ViewModeEditor")));

            // Builder tools list the properties in this order.
            return new PropertyDescriptor[] {autoScaling, axis, index, labelColor, labelFont, labelsShown, partDepth, pieRadius, rotation, tilt, viewMode};
        }
        catch (Exception exception) {
            System.err.println("PieChartBeanInfo.getPropertyDescriptors: " + exception);
            return null;
        }
    }

    /**
     * Properties from UniversalChartBeanInfo are merged with the ones declared here.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        return new java.beans.BeanInfo[] {new UniversalChartBeanInfo()};
    }

    /**
     * Mono and colour requests share one GIF per size, and any other kind returns null. loadImage
     * resolves the path relative to this class's package.
     */
    public java.awt.Image getIcon(int iconKind) {
        Image image = null;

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
     * These Class references are filled on first use by the conditional expressions above. A
     * repeated lookup yields the same Class, so assigning twice does no harm.
     */
    static Class chartClass;

    static Class pieChartClass;

    static Class chartAxisEditorClass;

    static Class viewModeEditorClass;

    /**
     * A missing class becomes an Error, not an Exception. It therefore escapes the catch in
     * getPropertyDescriptors instead of producing a null result.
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
