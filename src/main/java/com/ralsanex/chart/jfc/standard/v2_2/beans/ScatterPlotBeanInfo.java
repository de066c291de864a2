/*
 * Describes the scatter plot bean to the JavaBeans Introspector with eight properties layered over
 * the shared chart descriptors, and supplies palette icons. axis, xIndex and yIndex resolve
 * against the ScatterPlot bean, whose index setters refuse values outside the data; the data
 * range, fitted line, marker size and scale increment resolve against Chart. The axis property
 * gets a custom editor, and Class objects are looked up once and kept in static fields.
 */
package com.ralsanex.chart.jfc.standard.v2_2.beans;

import java.awt.Image;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo class for the ScatterPlot bean.
 */
public class ScatterPlotBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor axis =
                new PropertyDescriptor("axis", scatterPlotClass != null ? scatterPlotClass : (scatterPlotClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.ScatterPlot")));
            // After the first call the editor class comes from the cache; a class that cannot be
            // found surfaces as NoClassDefFoundError from classForName, not as a null result.
            axis.setPropertyEditorClass(chartAxisEditorClass != null ? chartAxisEditorClass : (chartAxisEditorClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.editors.ChartAxisEditor")));

            PropertyDescriptor dataRangeLow =
                new PropertyDescriptor("dataRangeLow", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor dataRangeHigh =
                new PropertyDescriptor("dataRangeHigh", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor fittedLineShown =
                new PropertyDescriptor("fittedLineShown", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor markerSize =
                new PropertyDescriptor("markerSize", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor scaleIncrement =
                new PropertyDescriptor("scaleIncrement", chartClass != null ? chartClass : (chartClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.Chart")));

            PropertyDescriptor xIndex =
                new PropertyDescriptor("xIndex", scatterPlotClass != null ? scatterPlotClass : (scatterPlotClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.ScatterPlot")));

            PropertyDescriptor yIndex =
                new PropertyDescriptor("yIndex", scatterPlotClass != null ? scatterPlotClass : (scatterPlotClass = classForName("com.ralsanex.chart.jfc.standard.v2_2.beans.ScatterPlot")));

            // dataRangeHigh is listed before dataRangeLow, the reverse of construction order; only
            // this array's order reaches the Introspector.
            return new PropertyDescriptor[] {axis, dataRangeHigh, dataRangeLow, fittedLineShown, markerSize, scaleIncrement, xIndex, yIndex};
        }
        catch (Exception exception) {
            // Returning null makes the Introspector fall back on automatic analysis, losing the
            // axis editor along with every descriptor built here.
            System.err.println("ScatterPlotBeanInfo.getPropertyDescriptors: " + exception);
            return null;
        }
    }

    /**
     * Only the universal chart descriptors are merged in; descriptors of this class take
     * precedence on a name clash.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        return new java.beans.BeanInfo[] {new UniversalChartBeanInfo()};
    }

    public java.awt.Image getIcon(int iconKind) {
        Image image = null;

        // Color and mono share the image for each size; unknown kinds return null.
        switch (iconKind) {
            case ICON_COLOR_16x16:
            case ICON_MONO_16x16:
                image = loadImage("resources/ScatterPlotIcon16.gif");
                break;
            case ICON_COLOR_32x32:
            case ICON_MONO_32x32:
                 image = loadImage("resources/ScatterPlotIcon32.gif");
                break;
            default:
        }
        return image;
    }

    static Class scatterPlotClass;

    static Class chartAxisEditorClass;

    static Class chartClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
