/*
 * Property editor for ScrollableChart's scaling scope, a boolean shown as Global for GLOBAL (true)
 * or Visable Region for VISABLE (false), and written out as the qualified constant name for
 * generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import java.beans.PropertyEditorSupport;

public class ScalingScopeEditor extends PropertyEditorSupport {
  private static final String[] tags =
                      {"Global", "Visable Region"};

  public String[] getTags() {
    return tags;
  }

  public String getAsText() {
      if(((Boolean) getValue()).booleanValue()) {
        return "Global";
      }

      return "Visable Region";
  }

  /**
   * Only the two exact tags are accepted; each is stored as a Boolean of the matching
   * ScrollableChart constant, so Global gives true.
   */
  public void setAsText(String tag) throws IllegalArgumentException {
    if(tag.equals("Global")) {
    setValue(new Boolean(
        com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.
            ScrollableChart.GLOBAL));
    return;
    }

    if(tag.equals("Visable Region")) {
    setValue(new Boolean(
        com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.
            ScrollableChart.VISABLE));
    return;
    }

  throw new IllegalArgumentException(tag);
  }

  /**
   * Compares only with GLOBAL, so every other value generates the VISABLE name.
   */
  public String getJavaInitializationString() {
      if(((Boolean) getValue()).booleanValue() == com.ralsanex.chart.
          jfc.overlay.overlays.v2_2.charts.ScrollableChart.GLOBAL) {
      return "com.ralsanex.chart.jfc.overlay.overlays."
           + "v2_2.charts.ScrollableChart.GLOBAL";
    }

    return "com.ralsanex.chart.jfc.overlay.overlays."
         + "v2_2.charts.ScrollableChart.VISABLE";
  }
}
