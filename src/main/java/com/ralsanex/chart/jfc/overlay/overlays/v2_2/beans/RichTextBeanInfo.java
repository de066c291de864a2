/*
 * Describes the RichText bean to builder tools through the JavaBeans introspection API.
 * getPropertyDescriptors builds eight bound property descriptors on RichText, and two of them,
 * xBase and yBase, get custom editor classes. getIcon supplies 16- and 32-pixel images. Class
 * objects are looked up by name through loadClass the first time they are needed, then kept in
 * static fields shared by every instance.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class RichTextBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
	// Each PropertyDescriptor looks up the getter and setter for its name on RichText. If one is
	// missing, the constructor throws IntrospectionException, which the catch below turns into a
	// null result, and the introspector then falls back to plain reflection for this bean.
	try {
	    PropertyDescriptor defaultColor = 
	    new PropertyDescriptor("defaultColor", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    // Bound means a tool may expect RichText to send a PropertyChangeEvent when this property
	    // changes.
	    defaultColor.setBound(true);

            
	    PropertyDescriptor defaultFont = 
	    new PropertyDescriptor("defaultFont", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    defaultFont.setBound(true);

            
	    PropertyDescriptor overlay = 
	    new PropertyDescriptor("overlay", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    overlay.setBound(true);

            
	    PropertyDescriptor text = 
	    new PropertyDescriptor("text", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    text.setBound(true);

            
	    PropertyDescriptor x = 
	    new PropertyDescriptor("x", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    x.setBound(true);

            
	    PropertyDescriptor xBase = 
	    new PropertyDescriptor("xBase", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    // Tools edit xBase through XBaseEditor instead of the default editor for its type; yBase
	    // below is handled the same way with YBaseEditor.
	    xBase.setPropertyEditorClass((xBaseEditorClass != null) ? 
		  xBaseEditorClass : 
		  (xBaseEditorClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.XBaseEditor")));
	    xBase.setBound(true);

            
	    PropertyDescriptor y = 
	    new PropertyDescriptor("y", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    y.setBound(true);

            
	    PropertyDescriptor yBase = 
	    new PropertyDescriptor("yBase", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    yBase.setPropertyEditorClass((yBaseEditorClass != null) ? 
		  yBaseEditorClass : 
		  (yBaseEditorClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.YBaseEditor")));
	    yBase.setBound(true);

 
	    PropertyDescriptor rv[] = { defaultColor, defaultFont, overlay, text, x, xBase, y, yBase };
	    return rv;
	} catch (Exception e) {
	    System.err.println("RichTextBeanInfo.getPropertyDescriptors: " + e);
	    return null;
	}
    }

    public Image getIcon(int iconKind) {
	// Colour and monochrome requests of one size get the same image. loadImage resolves the path
	// as a resource relative to this class, and any other icon kind gets null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16 || iconKind == BeanInfo.ICON_MONO_16x16) {
	    Image img = loadImage("resources/RichTextIcon16.gif");
	    return img;
	}
	if (iconKind == BeanInfo.ICON_COLOR_32x32 || iconKind == BeanInfo.ICON_MONO_32x32) {
	    Image img = loadImage("resources/RichTextIcon32.gif");
	    return img;
	}
	return null;
    }

    /**
     * Cached Class objects stay null until getPropertyDescriptors first needs them, and later
     * calls reuse them.
     */
    static Class richTextClass;
    static Class xBaseEditorClass;
    static Class yBaseEditorClass;

    /**
     * Turns a missing class into NoClassDefFoundError, which is an Error and so is not caught by
     * the catch (Exception) in getPropertyDescriptors; it reaches the caller.
     */
    static Class loadClass (String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
