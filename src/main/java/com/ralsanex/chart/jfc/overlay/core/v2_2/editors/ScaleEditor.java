/*
 * Lets a property sheet edit a boolean axis choice as the tags Primary and Secondary: getAsText
 * and getJavaInitializationString test the held Boolean against ScaleConstants.PRIMARY, and
 * setAsText turns a tag back into a Boolean.
 */
package com.ralsanex.chart.jfc.overlay.core.v2_2.editors;

import java.beans.PropertyEditorSupport;

/**
 * Boolean axis choice matching ScaleConstants.PRIMARY and SECONDARY.
 */
public class ScaleEditor extends PropertyEditorSupport {
  private static final String[] tags =
                      {"Primary", "Secondary"};

  public String[] getTags() {
    return tags;
  }

  public String getAsText() {
      // The value must be a non-null Boolean; any other value makes the cast or the unboxing
      // throw.
      if(((Boolean) getValue()).booleanValue()
          == com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants.PRIMARY) {
        return "Primary";
      }

      return "Secondary";
  }

  public void setAsText(String tag) throws IllegalArgumentException {
    if(tag.equals("Primary")) {
      setValue(new Boolean(
          com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants.PRIMARY));
      return;
    }

    if(tag.equals("Secondary")) {
      setValue(new Boolean(
          com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants.SECONDARY));
      return;
    }

    // Matching is exact and case-sensitive, so any other spelling of a tag is rejected.
    throw new IllegalArgumentException(tag);
  }

  /**
   * Gives the constant's full name rather than a literal.
   */
  public String getJavaInitializationString() {
      if(((Boolean) getValue()).booleanValue()
          == com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants.PRIMARY) {
        return "com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants.PRIMARY";
      }

      return "com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants.SECONDARY";
  }
}
