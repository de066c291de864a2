/*
 * Describes four properties of a FileData bean to bean tools and supplies the shared data icons.
 * The bound data property gets an editor class loaded by name, and three name properties get
 * readable titles. Both classes are looked up by name on first use and kept in static fields.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class FileDataBeanInfo extends SimpleBeanInfo {
    // loaded on first use
    static Class beanClass;
    /**
     * Cached like beanClass, and set the first time the data descriptor is built.
     */
    static Class fileEditorClass;
    /**
     * Only the data descriptor is marked bound; the three name descriptors are not. Any exception
     * prints a message and returns null so introspection falls back to reflection.
     */
    public PropertyDescriptor[] getPropertyDescriptors(){
	try {
	    PropertyDescriptor pd;
	    PropertyDescriptor[] properties = new PropertyDescriptor[4];
	    pd = new PropertyDescriptor("data", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.FileData"))));
	    pd.setBound(true);
	    pd.setDisplayName("Data");
	    // Property sheets use this editor class for the data property instead of the default one.
	    pd.setPropertyEditorClass(fileEditorClass != null ? fileEditorClass : (fileEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.TextDataFileEditor")));
	    properties[0] = pd;
	    pd = new PropertyDescriptor("name", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.FileData"))));
	    pd.setDisplayName("Title of data set");
	    properties[1] = pd;
	    pd = new PropertyDescriptor("rowVariableName", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.FileData"))));
	    pd.setDisplayName("Name of row variable axis");
	    properties[2] = pd;
	    pd = new PropertyDescriptor("columnVariableName", (beanClass != null ? beanClass : (beanClass = loadClass("com.ralsanex.chart.jfc.datamodels.v2_2.beans.FileData"))));
	    pd.setDisplayName("Name of column variable axis");
	    properties[3] = pd;
	    return properties;
	}
	catch (Exception e) {
	    System.err.println("FileDataBeanInfo.getPropertyDescriptors: " + e);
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
	// Other icon kinds return null, meaning no icon.
	return null;
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error that the catch of Exception above
     * does not intercept.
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
