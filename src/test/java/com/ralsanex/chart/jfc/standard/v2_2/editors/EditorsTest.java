/*
 * Tests two property editors by parsing text with setAsText, then checking the parsed value, the
 * text written back and the Java initializer; refused asserts that setAsText throws
 * IllegalArgumentException for a given text.
 */
package com.ralsanex.chart.jfc.standard.v2_2.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Insets;
import java.beans.PropertyEditor;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * The text editors that have no tags: insets and data files.
 */
public class EditorsTest
{
  static void refused(PropertyEditor e, String text)
  {
    try
    {
      e.setAsText(text);
      // This runs only when setAsText returns normally, and its AssertionError is not caught
      // below.
      fail("accepted " + text);
    }
    catch (IllegalArgumentException expected)
    {
    }
  }

  @Test
  public void insetsReadAndWriteTopLeftBottomRight()
  {
    InsetsEditor e = new InsetsEditor();
    // Spaces after commas are accepted, yet getAsText writes the numbers without them.
    e.setAsText("1, 2,3,4");
    assertEquals(new Insets(1, 2, 3, 4), e.getValue());
    assertEquals("1,2,3,4", e.getAsText());
    assertEquals("new java.awt.Insets(1,2,3,4)", e.getJavaInitializationString());
    // Three numbers and a non-numeric field are both refused.
    refused(e, "1,2,3");
    refused(e, "1,2,x,4");
  }

  @Test
  public void dataFilesLoadOrFailWithTheReason() throws Exception
  {
    File f = File.createTempFile("chart", ".dat");
    f.deleteOnExit();
    FileOutputStream out = new FileOutputStream(f);
    out.write("NAME Sales\nROW East 1 2\nROW West 3 ?\n".getBytes("UTF-8"));
    out.close();
    TextDataFileEditor e = new TextDataFileEditor();
    e.setAsText(f.getPath());
    DataModel d = (DataModel) e.getValue();
    assertEquals(2, d.getRowCount());
    // Row 1 is West and column 0 is its first number, 3.
    assertEquals(3, d.getValue(1, 0), 0);
    assertEquals(f.getPath(), e.getAsText());
    assertTrue(e.getJavaInitializationString().contains(f.getName()));
    out = new FileOutputStream(f);
    out.write("ROW East 1 x\n".getBytes("UTF-8"));
    out.close();
    // After a bad value and a missing file are refused, the earlier model must stay the editor's
    // value.
    refused(e, f.getPath());
    refused(e, f.getPath() + ".missing");
    assertEquals(d, e.getValue());
  }
}
