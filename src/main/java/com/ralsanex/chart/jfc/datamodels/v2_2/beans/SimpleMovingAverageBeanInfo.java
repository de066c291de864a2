/*
 * Describes the SimpleMovingAverage bean's five bound properties to bean tools, matching the data,
 * dataRow, periodOffset, period and offsetMode events that the bean fires, and supplies its icons.
 * The bean and editor classes are loaded by name on first use and cached in static fields, so
 * later calls reuse them.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SimpleMovingAverageBeanInfo extends SimpleBeanInfo {
    // loaded on first use
    static Class beanClass;
    /**
     * Editor class cached for the offsetMode property, loaded when that descriptor is first built.
     */
    static Class offsetEditorClass;
    public PropertyDescriptor[] getPropertyDescriptors(){
	try {
	    PropertyDescriptor pd;
	    // The array slots follow the build order: data, dataRow, periodOffset, period, offsetMode.
	    // Any exception prints a message and returns null so introspection falls back to
	    // reflection.
	    PropertyDescriptor[] properties = new PropertyDescriptor[5];
	    pd = new PropertyDescriptor("data", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.SimpleMovingAverage"))));
	    pd.setBound(true);
	    // Data is kept out of property sheets. It holds the computed average model, which the bean
	    // announces after each change.
	    pd.setHidden(true);
	    pd.setDisplayName("Data");
	    properties[0] = pd;
	    pd = new PropertyDescriptor("dataRow", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.SimpleMovingAverage"))));
	    pd.setBound(true);
	    pd.setDisplayName("Data row");
	    properties[1] = pd;
	    pd = new PropertyDescriptor("periodOffset", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.SimpleMovingAverage"))));
	    pd.setBound(true);
	    pd.setDisplayName("Period offset");
	    properties[2] = pd;
	    pd = new PropertyDescriptor("period", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.SimpleMovingAverage"))));
	    pd.setBound(true);
	    pd.setDisplayName("Moving average period");
	    properties[3] = pd;
	    pd = new PropertyDescriptor("offsetMode", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.SimpleMovingAverage"))));
	    // The bean reads offsetMode as a code: 0 is no offset, 1 is half the period, and any other
	    // value is user-defined. This named editor class is used for it in property sheets.
	    pd.setPropertyEditorClass(offsetEditorClass != null ? offsetEditorClass : (offsetEditorClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.editors.OffsetEditor")));
	    pd.setBound(true);
	    pd.setDisplayName("Type of offset");
	    properties[4] = pd;
	    return properties;
	}
	catch (Exception e) {
	    System.err.println("SimpleMovingAverageBeanInfo.getPropertyDescriptors: " + e);
	    return null;
	}
    }

    public Image getIcon(int iconKind){
	if (iconKind == BeanInfo.ICON_COLOR_16x16 ||
	    iconKind == BeanInfo.ICON_MONO_16x16)
	    return loadImage("resources/DataIcon16.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32 ||
	    iconKind == BeanInfo.ICON_MONO_32x32)
	    return loadImage("resources/DataIcon32.gif");
	return null;
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error that escapes the catch of Exception
     * in getPropertyDescriptors.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
