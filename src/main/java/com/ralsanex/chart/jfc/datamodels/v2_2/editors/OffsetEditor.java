package com.ralsanex.chart.jfc.datamodels.v2_2.editors;

import java.beans.PropertyEditorSupport;

/**
 * Offset mode of a simple moving average stored as 0 for "No offset", 1 for "Centered" and 2 for
 * "User defined"; any other value reads and generates as "User defined", as the bean treats it.
 */
public class OffsetEditor extends PropertyEditorSupport {

  private static final String[] tags = {"No offset", "Centered", "User defined"};

  public String[] getTags() {
      return tags;
  }

  public String getAsText() {
      return tags[index()];
  }

  public void setAsText(String tag) throws IllegalArgumentException {
      for (int i = 0; i < tags.length; i++) {
          if (tags[i].equals(tag)) {
              setValue(new Integer(i));
              return;
          }
      }
      throw new IllegalArgumentException(tag);
  }

  public String getJavaInitializationString() {
      return String.valueOf(index());
  }

  private int index() {
      int mode = ((Integer) getValue()).intValue();
      return (mode == 0 || mode == 1) ? mode : 2;
  }
} // class OffsetEditor
