package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for RichText. It lists eight bound properties, gives xBase and yBase their own editors,
 * and supplies 16- and 32-pixel icons.
 */
public class RichTextBeanInfo extends SimpleBeanInfo {

    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    // The RichText class is looked up by name on first use and cached in richTextClass, so
	    // each later descriptor reuses it.
	    PropertyDescriptor pd0 = 
	    new PropertyDescriptor("defaultColor", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd0.setBound(true);

            
	    PropertyDescriptor pd1 = 
	    new PropertyDescriptor("defaultFont", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd1.setBound(true);

            
	    PropertyDescriptor pd2 = 
	    new PropertyDescriptor("overlay", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd2.setBound(true);

            
	    PropertyDescriptor pd3 = 
	    new PropertyDescriptor("text", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd3.setBound(true);

            
	    PropertyDescriptor pd4 = 
	    new PropertyDescriptor("x", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd4.setBound(true);

            
	    PropertyDescriptor pd5 = 
	    new PropertyDescriptor("xBase", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    // xBase and yBase use their own editor classes, cached the same way as richTextClass.
	    pd5.setPropertyEditorClass((xBaseEditorClass != null) ? 
		  xBaseEditorClass : 
		  (xBaseEditorClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.XBaseEditor")));
	    pd5.setBound(true);

            
	    PropertyDescriptor pd6 = 
	    new PropertyDescriptor("y", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd6.setBound(true);

            
	    PropertyDescriptor pd7 = 
	    new PropertyDescriptor("yBase", 
	    (richTextClass != null) ?
		  richTextClass : 
		  (richTextClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText")));
	    pd7.setPropertyEditorClass((yBaseEditorClass != null) ? 
		  yBaseEditorClass : 
		  (yBaseEditorClass = 
			 loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.YBaseEditor")));
	    pd7.setBound(true);

 
	    PropertyDescriptor rv[] = { pd0, pd1, pd2, pd3, pd4, pd5, pd6, pd7 };
	    return rv;
	} catch (Exception e) {
	    System.err.println("RichTextBeanInfo.getPropertyDescriptors: " + e);
	    // A null result makes the Introspector fall back to reflection for the properties.
	    return null;
	}
    }

    public Image getIcon(int iconKind) {
	// Colour and mono requests of one size share the same image. Any other icon kind gets null.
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
     * Static caches shared by all instances. Each is filled the first time a descriptor needs it.
     */
    static Class richTextClass;
    static Class xBaseEditorClass;
    static Class yBaseEditorClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the lookup can sit inside the
     * conditional expressions above.
     */
    static Class loadClass (String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
