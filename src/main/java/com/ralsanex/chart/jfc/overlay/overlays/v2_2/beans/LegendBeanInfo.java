/*
 * Describes the Legend bean's properties and icons to JavaBeans tools that query it through the
 * Introspector. getPropertyDescriptors builds one descriptor per stored property and places each
 * in a fixed array by explicit index. It also attaches custom editor classes and marks every
 * property as bound. The Legend and editor classes are resolved on first use through loadClass and
 * cached in static fields that all calls share. getIcon maps the four standard icon kinds onto two
 * GIF resources.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/** 

BeanInfo for the Legend overlay.

**/
public class LegendBeanInfo extends SimpleBeanInfo {

  /**
   * Builds a fresh array on every call, so callers may change the returned descriptors without
   * affecting later calls; on any checked or runtime failure it returns null instead of a partial
   * array.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Holds exactly 30 descriptors, filled at indices 0 to 29 with no gaps; a new stored
      // property needs this size raised and the next free index, or the array ends in null slots
      // or overflows.
      PropertyDescriptor[] dest = new PropertyDescriptor[30];
      // Reused for each property in turn; each descriptor is fully configured before being stored,
      // so reusing the variable leaks nothing between slots.
      PropertyDescriptor temp = null;

      // The two-argument PropertyDescriptor constructor looks for a read method and a write method
      // for the name on Legend, and throws IntrospectionException if either is missing, which
      // sends control to the catch below. The ternary loads Legend once and then reuses the cached
      // static field on later lines and later calls.
      temp = new PropertyDescriptor("overlay", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      // Hidden properties stay readable and writable in code but are flagged so visual builders
      // can leave them out of property sheets; this is done for the overlay and offset-base
      // plumbing and for legendEntry.
      temp.setHidden(true);
      // Bound means Legend is expected to fire a PropertyChangeEvent when this value changes, so
      // tools may listen for updates; every descriptor in this method sets it.
      temp.setBound(true);
      dest[0] = temp;

      temp = new PropertyDescriptor("offsetBase", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setHidden(true);
      temp.setBound(true);
      dest[1] = temp;

      temp = new PropertyDescriptor("selfAsOffsetBase", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setHidden(true);
      temp.setBound(true);
      dest[2] = temp;

      temp = new PropertyDescriptor("x", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("x offset");
      temp.setBound(true);
      dest[3] = temp;

      temp = new PropertyDescriptor("xBase", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      // Replaces the default editor lookup for xBase with XBaseEditor, loaded and cached the same
      // way as the Legend class.
      temp.setPropertyEditorClass(xBaseEditorClass != null ? xBaseEditorClass : (xBaseEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.XBaseEditor")));
      temp.setDisplayName("x coordinate base");
      temp.setBound(true);
      dest[4] = temp;

      temp = new PropertyDescriptor("y", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("y offset");
      temp.setBound(true);
      dest[5] = temp;

      temp = new PropertyDescriptor("yBase", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setPropertyEditorClass(yBaseEditorClass != null ? yBaseEditorClass : (yBaseEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.YBaseEditor")));
      temp.setDisplayName("y coordinate base");
      temp.setBound(true);
      dest[6] = temp;

      temp = new PropertyDescriptor("placement", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      // The same cached RelativePlacementEditor class also serves placementInCell and
      // titlePlacement, so it is loaded at most once however many properties use it.
      temp.setPropertyEditorClass(relativePlacementEditorClass != null ? relativePlacementEditorClass : (relativePlacementEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.RelativePlacementEditor")));
      temp.setDisplayName("Placement of Legend");
      temp.setBound(true);
      // Slots are not filled in source order: the writes cover 0–6, then 23, then 7–13, then
      // 24–29, then 14–22, so each index from 0 to 29 is written exactly once. The returned order
      // follows index, not the order of these blocks.
      dest[23] = temp;

      temp = new PropertyDescriptor("gridColumns", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("No. of grid columns");
      temp.setBound(true);
      dest[7] = temp;

      temp = new PropertyDescriptor("gridRows", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("No. of grid rows");
      temp.setBound(true);
      dest[8] = temp;

      temp = new PropertyDescriptor("cellWidth", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Width of grid cell");
      temp.setBound(true);
      dest[9] = temp;

      temp = new PropertyDescriptor("cellHeight", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Height of grid cell");
      temp.setBound(true);
      dest[10] = temp;

      temp = new PropertyDescriptor("cellIndexI", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Grid row index");
      temp.setBound(true);
      dest[11] = temp;

      temp = new PropertyDescriptor("cellIndexJ", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Grid column index");
      temp.setBound(true);
      dest[12] = temp;

      temp = new PropertyDescriptor("legendEntry", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setHidden(true);
      temp.setBound(true);
      dest[13] = temp;

      // legendWidth and legendHeight get no display name, so tools fall back to the programmatic
      // name.
      temp = new PropertyDescriptor("legendWidth", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setBound(true);
      dest[24] = temp;

      temp = new PropertyDescriptor("legendHeight", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setBound(true);
      dest[25] = temp;

      temp = new PropertyDescriptor("verticalMargin", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Left/right margin");
      temp.setBound(true);
      dest[26] = temp;

      temp = new PropertyDescriptor("horizontalMargin", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Top/bottom margin");
      temp.setBound(true);
      dest[27] = temp;

      temp = new PropertyDescriptor("verticalGridMargin", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Left/right grid cell margins");
      temp.setBound(true);
      dest[28] = temp;

      temp = new PropertyDescriptor("horizontalGridMargin", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Top/bottom grid cell margins");
      temp.setBound(true);
      dest[29] = temp;

      temp = new PropertyDescriptor("placementInCell", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Placement of entries in cells");
      temp.setPropertyEditorClass(relativePlacementEditorClass != null ? relativePlacementEditorClass : (relativePlacementEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.RelativePlacementEditor")));
      temp.setBound(true);
      dest[14] = temp;

      temp = new PropertyDescriptor("legendTitle", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Legend title");
      temp.setBound(true);
      dest[15] = temp;

      temp = new PropertyDescriptor("titleFont", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Legend title font");
      temp.setBound(true);
      dest[16] = temp;

      temp = new PropertyDescriptor("titleColor", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Legend title color");
      temp.setBound(true);
      dest[17] = temp;

      temp = new PropertyDescriptor("titlePlacement", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Placement of title");
      temp.setPropertyEditorClass(relativePlacementEditorClass != null ? relativePlacementEditorClass : (relativePlacementEditorClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors.RelativePlacementEditor")));
      temp.setBound(true);
      dest[18] = temp;

      temp = new PropertyDescriptor("borderColor", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Border color");
      temp.setBound(true);
      dest[19] = temp;

      temp = new PropertyDescriptor("backgroundColor", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Background color");
      temp.setBound(true);
      dest[20] = temp;

      temp = new PropertyDescriptor("hasBorder", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Legend has a border");
      temp.setBound(true);
      dest[21] = temp;

      temp = new PropertyDescriptor("isTransparent", legendClass != null ? legendClass : (legendClass = loadClass("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Legend")));
      temp.setDisplayName("Background is transparent");
      temp.setBound(true);
      dest[22] = temp;


      // Reached only when all 30 descriptors were built, so no slot is null here.
      return dest;
    } catch (Exception e) {
      System.err.println("LegendBeanInfo.getPropertyDescriptors: " + e);
      return null;
    }
  }

  /**
   * Colour and monochrome requests of one size share one image. For example, ICON_MONO_32x32
   * returns the 32-pixel GIF, and any other kind value gets null.
   */
  public Image getIcon(int iconKind) {
    if (iconKind == BeanInfo.ICON_COLOR_16x16 || iconKind == BeanInfo.ICON_MONO_16x16)
      return loadImage("resources/LegendIcon16.gif");
    if (iconKind == BeanInfo.ICON_COLOR_32x32 || iconKind == BeanInfo.ICON_MONO_32x32)
      return loadImage("resources/LegendIcon32.gif");
    // Null signals that no icon exists for the requested kind. SimpleBeanInfo.loadImage also
    // yields null if the resource cannot be found relative to this class.
    return null;
  }

  // util
  static Class loadClass(String name) {
    try {
      // Uses the caller's class loader, so the named class must be visible to the loader that
      // loaded LegendBeanInfo.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Converting to an unchecked Error lets the call sit inside the ternaries above without its
      // own try block, but it also means the failure bypasses getPropertyDescriptors' catch.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Lazily filled caches shared by all instances; each stays null until the first descriptor that
   * needs it is built.
   */
  static Class legendClass;
  static Class xBaseEditorClass;
  static Class yBaseEditorClass;
  static Class relativePlacementEditorClass;
}
