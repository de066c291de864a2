/*
 * Describes the BarOverlay bean to bean builders. getPropertyDescriptors lists six editable
 * properties and marks each one bound, so builders can listen for the change events BarOverlay
 * fires, and it gives the scale property its own editor. getIcon picks one of two images by size.
 * The bean and editor classes are looked up by name through classForName on first use and kept in
 * static fields shared by every instance.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

public class BarOverlayBeanInfo
    extends java.beans.SimpleBeanInfo
{
    /**
     * Each field is null until its class is first needed, then holds the loaded Class for every
     * later descriptor and call.
     */
    static Class barOverlayClass;
    static Class scaleEditorClass;


    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
    // If any property name has no matching accessor pair on BarOverlay, its descriptor constructor
    // throws, the catch runs and the whole list becomes null. A NoClassDefFoundError from
    // classForName is an Error, not an Exception, so it escapes this catch.
    try {
      java.beans.PropertyDescriptor barWidth = new java.beans.PropertyDescriptor("barWidth", barOverlayClass == null ?  (barOverlayClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay")) : barOverlayClass );
      barWidth.setBound(true);
      java.beans.PropertyDescriptor baseValue = new java.beans.PropertyDescriptor("baseValue", barOverlayClass == null ?  (barOverlayClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay")) : barOverlayClass );
      baseValue.setBound(true);
      java.beans.PropertyDescriptor color = new java.beans.PropertyDescriptor("color", barOverlayClass == null ?  (barOverlayClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay")) : barOverlayClass );
      color.setBound(true);
      java.beans.PropertyDescriptor dataRow = new java.beans.PropertyDescriptor("dataRow", barOverlayClass == null ?  (barOverlayClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay")) : barOverlayClass );
      dataRow.setBound(true);
      java.beans.PropertyDescriptor overlay = new java.beans.PropertyDescriptor("overlay", barOverlayClass == null ?  (barOverlayClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay")) : barOverlayClass );
      overlay.setBound(true);
      java.beans.PropertyDescriptor scale = new java.beans.PropertyDescriptor("scale", barOverlayClass == null ?  (barOverlayClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay")) : barOverlayClass );
      scale.setPropertyEditorClass(scaleEditorClass == null ?  (scaleEditorClass = classForName( "com.ralsanex.chart.jfc.overlay.core.v2_2.editors.ScaleEditor")) : scaleEditorClass );
      scale.setBound(true);

      java.beans.PropertyDescriptor rv[] = {barWidth, baseValue, color, dataRow, overlay, scale, };
      return rv;

    } catch (Exception e) {
      System.err.println("BarOverlayBeanInfo.getPropertyDescriptors: "+e);
    }
    return null;
    }


    public java.awt.Image getIcon(int iconKind)
    {
      // Color and mono requests of the same size return the same image, and any other icon kind
      // gets null.
      if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16 || iconKind == java.beans.BeanInfo.ICON_MONO_16x16) {
        return loadImage("resources/BarOverlayIcon16.gif");
      } else if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32 || iconKind == java.beans.BeanInfo.ICON_MONO_32x32) {
        return loadImage("resources/BarOverlayIcon32.gif");
      }


      return null;
    }
    static Class classForName(String n) {
      try{
          return Class.forName(n);
      } catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
