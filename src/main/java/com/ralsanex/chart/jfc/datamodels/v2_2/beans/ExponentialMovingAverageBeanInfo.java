/*
 * Describes the three bound properties of the ExponentialMovingAverage bean to bean tools, with
 * display names, and supplies its icons. The bean class is looked up by name on first use and
 * cached in a static field shared by all descriptors.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class ExponentialMovingAverageBeanInfo extends SimpleBeanInfo {
    // loaded on first use
    static Class beanClass;
    /**
     * Each descriptor finds the getter and setter from the property name. Any failure prints the
     * exception and returns null, which makes introspection fall back to reflection.
     */
    public PropertyDescriptor[] getPropertyDescriptors(){
	try {
	    PropertyDescriptor pd;
	    PropertyDescriptor[] properties = new PropertyDescriptor[3];
	    pd = new PropertyDescriptor("data", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.ExponentialMovingAverage"))));
	    pd.setBound(true);
	    // Hidden keeps the data property out of property sheets, while being bound still announces
	    // its changes.
	    pd.setHidden(true);
	    pd.setDisplayName("Data");
	    properties[0] = pd;
	    pd = new PropertyDescriptor("dataRow", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.ExponentialMovingAverage"))));
	    pd.setBound(true);
	    pd.setDisplayName("Data row");
	    properties[1] = pd;
	    pd = new PropertyDescriptor("period", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.ExponentialMovingAverage"))));
	    pd.setBound(true);
	    pd.setDisplayName("Moving average period");
	    properties[2] = pd;
	    return properties;
	}
	catch (Exception e) {
	    System.err.println("ExponentialMovingAverageBeanInfo.getPropertyDescriptors: " + e);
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
     * A missing class becomes NoClassDefFoundError, an Error, so the catch of Exception in
     * getPropertyDescriptors does not catch it.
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
