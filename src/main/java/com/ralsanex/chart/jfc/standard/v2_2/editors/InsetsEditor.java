/*
 * Converts Insets to and from text in top, left, bottom, right order, which is also the
 * constructor's order, so the same text serves as the initializer's argument list.
 */
package com.ralsanex.chart.jfc.standard.v2_2.editors;

import java.awt.Insets;
import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

/**
 * Edits java.awt.Insets as the text "top,left,bottom,right".
 */
public class InsetsEditor extends PropertyEditorSupport
{
  public String getAsText()
  {
    Insets i = (Insets) getValue();
    return i.top + "," + i.left + "," + i.bottom + "," + i.right;
  }

  public void setAsText(String text) throws IllegalArgumentException
  {
    StringTokenizer st = new StringTokenizer(text, ",");
    // StringTokenizer skips empty tokens, so "1,,2,3" yields three tokens and is rejected, while
    // "1,2,3,4" passes.
    if (st.countTokens() != 4)
      throw new IllegalArgumentException(text);
    int[] v = new int[4];
    try
    {
      for (int k = 0; k < 4; k++)
        v[k] = Integer.parseInt(st.nextToken().trim());
    }
    catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(text);
    }
    setValue(new Insets(v[0], v[1], v[2], v[3]));
  }

  public String getJavaInitializationString()
  {
    return "new java.awt.Insets(" + getAsText() + ")";
  }
}
