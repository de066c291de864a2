/*
 * Loads a DataModel from the file the text names and remembers that name, so the text shown and
 * the generated initializer both point back to the same file.
 */
package com.ralsanex.chart.jfc.standard.v2_2.editors;

import java.beans.PropertyEditorSupport;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE;

/**
 * Edits a DataModel property by the name of a text data file, loaded as a TextDataE.
 */
public class TextDataFileEditor extends PropertyEditorSupport
{
  private String fileName_ = "";

  /**
   * The name of the file last loaded, else the data's name.
   */
  public String getAsText()
  {
    DataModel data = (DataModel) getValue();
    // Until a file has been loaded here, the data's own name is shown instead.
    if (fileName_.length() > 0 || data == null)
      return fileName_;
    return data.getName();
  }

  public void setAsText(String fileName) throws IllegalArgumentException
  {
    InputStream in = null;
    try
    {
      in = new FileInputStream(fileName);
      DataModel data = new TextDataE(in);
      // The name and value change only after TextDataE is built, so a read that throws leaves the
      // previous name and data in place.
      fileName_ = fileName;
      setValue(data);
    }
    catch (IOException e)
    {
      // An IOException is reported as the IllegalArgumentException that PropertyEditor.setAsText
      // uses for rejected text.
      throw new IllegalArgumentException(fileName + ": " + e.getMessage());
    }
    finally
    {
      if (in != null)
      {
        try
        {
          // A failure on close is ignored so it cannot replace the result or the error from
          // loading.
          in.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }

  public String getJavaInitializationString()
  {
    // Backslashes are escaped before quotes, so the backslashes added for quotes are not doubled
    // again.
    return "new com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE(new java.io.FileInputStream(\""
        + fileName_.replace("\\", "\\\\").replace("\"", "\\\"") + "\"))";
  }
}
