/*
 * Property editor mapping the tags Skip and Span to LineChartOverlay.SKIP and SPAN and back, and
 * to their qualified names for generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LineChartOverlay;

import java.beans.PropertyEditorSupport;

public class MissingModeEditor extends PropertyEditorSupport {

  private static final String[] tags = {"Skip", "Span"};

  public String[] getTags() {
      return tags;
  }

  /**
   * Only SKIP is tested, so every other Integer value shows as Span.
   */
  public String getAsText() {
      if(((Integer) getValue()).intValue() == LineChartOverlay.SKIP) {
          return "Skip";
      }
      return "Span";
  }

  public void setAsText(String tag) throws IllegalArgumentException {
      if(tag.equals("Skip")) {
          setValue(new Integer(LineChartOverlay.SKIP));
          return;
      }

      if(tag.equals("Span")) {
          setValue(new Integer(LineChartOverlay.SPAN));
          return;
      }

      throw new IllegalArgumentException(tag);
  }

  /**
   * Likewise, any value other than SKIP generates LineChartOverlay.SPAN.
   */
  public String getJavaInitializationString() {
      if(((Integer) getValue()).intValue() == LineChartOverlay.SKIP) {
          return "com.ralsanex.chart.jfc.overlay.overlays.v2_2."
                 + "LineChartOverlay.SKIP";
      }
      return "com.ralsanex.chart.jfc.overlay.overlays.v2_2."
             + "LineChartOverlay.SPAN";
  }
} // class MissingModeEditor
