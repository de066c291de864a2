/*
 * Edits a boolean property as the tags "Column" (true) and "Row" (false), and writes the Java
 * literal true or false as its initializer.
 */
package com.ralsanex.chart.jfc.standard.v2_2.editors;

import java.beans.PropertyEditorSupport;

/**
 * The axis of a pie chart or scatter plot: true "Column" (indices name columns), false "Row".
 */
public class ChartAxisEditor extends PropertyEditorSupport
{
  private static final String[] tags = {"Column", "Row"};

  public String[] getTags()
  {
    return tags;
  }

  public String getAsText()
  {
    // The value must already be a Boolean; a null or other type fails here.
    return ((Boolean) getValue()).booleanValue() ? "Column" : "Row";
  }

  public void setAsText(String tag) throws IllegalArgumentException
  {
    if (tag.equals("Column"))
    {
      setValue(Boolean.TRUE);
      return;
    }
    if (tag.equals("Row"))
    {
      setValue(Boolean.FALSE);
      return;
    }
    // Tags are matched exactly, case included, and any other text is rejected.
    throw new IllegalArgumentException(tag);
  }

  public String getJavaInitializationString()
  {
    return ((Boolean) getValue()).booleanValue() ? "true" : "false";
  }
}
