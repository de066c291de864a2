package com.ralsanex.chart.jfc.standard.v2_2.editors;

import java.beans.PropertyEditorSupport;

/**
 * Shared body of the editors of an int property whose value i is named by tag i.
 */
abstract class IntegerTagEditor extends PropertyEditorSupport
{
  private final String[] tags_;

  IntegerTagEditor(String[] tags)
  {
    tags_ = tags;
  }

  public String[] getTags()
  {
    return tags_;
  }

  /**
   * A value outside the tags is shown as the first tag.
   */
  public String getAsText()
  {
    int value = ((Integer) getValue()).intValue();
    return (value >= 0 && value < tags_.length) ? tags_[value] : tags_[0];
  }

  public void setAsText(String tag) throws IllegalArgumentException
  {
    for (int i = 0; i < tags_.length; i++)
    {
      if (tags_[i].equals(tag))
      {
        setValue(new Integer(i));
        return;
      }
    }
    throw new IllegalArgumentException(tag);
  }

  public String getJavaInitializationString()
  {
    return String.valueOf(((Integer) getValue()).intValue());
  }
}
