/*
 * Describes the Box bean to bean builders. getPropertyDescriptors builds fourteen property
 * descriptors for Box, hides the ones used for wiring, and attaches custom editors to the two base
 * properties. getIcon returns a 16- or 32-pixel image. Classes are resolved by name through
 * classForName the first time they are needed and cached in static fields, so later descriptors
 * and calls reuse them.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

/**
 * Bean information for the <code>Box</code> class.
 */
public class BoxBeanInfo
    extends java.beans.SimpleBeanInfo
{
    /**
     * Each field stays null until its class is first needed, then holds the loaded Class for all
     * instances.
     */
    static Class boxClass;
    static Class xBaseEditorClass;
    static Class yBaseEditorClass;

    /**
     * Returns the <code>Box</code> property descriptors.
     *
     * @return <code>java.beans.PropertyDescriptor[] </code>
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
    // All descriptors are built inside one try. If one name has no matching accessor pair on Box,
    // its constructor throws IntrospectionException, the return is skipped and the method returns
    // null. Under the BeanInfo rules, null tells the introspector to find the properties itself by
    // reflection.
    try {
      // Border, background, hasBorder, height, isTransparent, listenerComponent and width get
      // descriptors without setBound. Offset base, overlay, selfAsOffsetBase, x, xBase, y and
      // yBase are marked bound.
      java.beans.PropertyDescriptor border =
          new java.beans.PropertyDescriptor("border", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );

      java.beans.PropertyDescriptor background =
          new java.beans.PropertyDescriptor("background", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );

      java.beans.PropertyDescriptor hasBorder =
          new java.beans.PropertyDescriptor("hasBorder", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );

      java.beans.PropertyDescriptor height=
           new java.beans.PropertyDescriptor("height", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );

      java.beans.PropertyDescriptor isTransparent =
          new java.beans.PropertyDescriptor("isTransparent", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );

      // Box reports null for this property, and its setter subscribes the box to a chart, so the
      // property is hidden and given a readable display name.
      java.beans.PropertyDescriptor listenerComponent =
           new java.beans.PropertyDescriptor("listenerComponent", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      listenerComponent.setHidden(true);
      listenerComponent.setDisplayName("Listener component");

      // Hidden descriptors still belong to the bean, but builders keep them off the normal
      // property sheet.
      java.beans.PropertyDescriptor offsetBase = new java.beans.PropertyDescriptor("offsetBase", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      offsetBase.setBound(true);
      offsetBase.setHidden(true);


      java.beans.PropertyDescriptor overlay = new java.beans.PropertyDescriptor("overlay", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      overlay.setBound(true);
      overlay.setHidden(true);


      java.beans.PropertyDescriptor selfAsOffsetBase =
           new java.beans.PropertyDescriptor("selfAsOffsetBase", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      selfAsOffsetBase.setBound(true);
      selfAsOffsetBase.setHidden(true);

      java.beans.PropertyDescriptor width =
          new java.beans.PropertyDescriptor("width", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      java.beans.PropertyDescriptor x =
          new java.beans.PropertyDescriptor("x", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      x.setBound(true);

      java.beans.PropertyDescriptor xBase =
          new java.beans.PropertyDescriptor("xBase", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      // xBase and yBase hold int reference points and get dedicated editors, which are loaded by
      // name here and reuse the cached class on later calls.
      xBase.setPropertyEditorClass(xBaseEditorClass == null ?  (xBaseEditorClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.XBaseEditor")) : xBaseEditorClass  );
      xBase.setBound(true);
      java.beans.PropertyDescriptor y =
          new java.beans.PropertyDescriptor("y", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      y.setBound(true);
      java.beans.PropertyDescriptor yBase =
          new java.beans.PropertyDescriptor("yBase", boxClass == null ?  (boxClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box")) : boxClass );
      yBase.setPropertyEditorClass(yBaseEditorClass == null ?  (yBaseEditorClass = classForName( "com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.YBaseEditor")) : yBaseEditorClass  );
      yBase.setBound(true);

      // The array returns all fourteen descriptors in the order they were built above.
      java.beans.PropertyDescriptor rv[] = {border, background, hasBorder, height, isTransparent,
          listenerComponent, offsetBase, overlay, selfAsOffsetBase, width, x, xBase, y,
          yBase};
      return rv;
    } catch (Exception e) {
      System.err.println("BoxBeanInfo.getPropertyDescriptors: "+e);
    }
    return null;
    }

    /**
     * Returns the <code>Box</code> property icon.
     *
     * @return <code>java.awt.Image</code> The JavaBean icon image.
    */
    public java.awt.Image getIcon(int iconKind)
    {
      // Color and mono requests of the same size return the same image. loadImage reads it as a
      // resource relative to this class, and any other icon kind gets null.
      if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16 || iconKind == java.beans.BeanInfo.ICON_MONO_16x16) {
        return loadImage("resources/BoxIcon16.gif");
      } else if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32 || iconKind == java.beans.BeanInfo.ICON_MONO_32x32) {
        return loadImage("resources/BoxIcon32.gif");
      }
      return null;
    }

    /**
     * Loads the named class.
     *
     * @throws  java.lang.NoClassDefFoundError if the class cannot be found
     */
    static Class classForName(String s)
    {
      // A missing class is rethrown as NoClassDefFoundError, an Error that the Exception catch in
      // getPropertyDescriptors does not stop.
      try{
          return Class.forName(s);
      }
      catch(ClassNotFoundException ex){
          throw new NoClassDefFoundError(ex.getMessage());
      }
    }
}
