/*
 * Property editor converting between the tags Absolute, Grid Left and Grid Right, the
 * BaseConstants values ABSOLUTE, LEFT and RIGHT, and their qualified names for generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants;

import java.beans.PropertyEditorSupport;

public class XBaseEditor extends PropertyEditorSupport
        implements BaseConstants {
    private static final String[] tags =
        {"Absolute", "Grid Left", "Grid Right"};

    public String[] getTags() {
        return tags;
    }

    /**
     * Only LEFT and RIGHT have cases; ABSOLUTE and any other Integer fall out of the switch and
     * show as Absolute.
     */
    public String getAsText() {
        switch( ((Integer) getValue()).intValue() ) {
            case LEFT:
                return "Grid Left";

            case RIGHT:
                return "Grid Right";
        }

        return "Absolute";
    }

    /**
     * Exact tags only; anything else throws IllegalArgumentException.
     */
    public void setAsText(String tag) throws IllegalArgumentException {
        if(tag.equals("Absolute")) {
            setValue(new Integer(ABSOLUTE));
            return;
        }

        if(tag.equals("Grid Left")) {
            setValue(new Integer(LEFT));
            return;
        }

        if(tag.equals("Grid Right")) {
            setValue(new Integer(RIGHT));
            return;
        }

        throw new IllegalArgumentException(tag);
    }

    /**
     * Likewise, any value other than LEFT or RIGHT generates BaseConstants.ABSOLUTE.
     */
    public String getJavaInitializationString() {

      if(((Integer) getValue()).intValue() == LEFT) {
        return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants.LEFT";
      }

      if(((Integer) getValue()).intValue() == RIGHT) {
        return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants.RIGHT";
      }

      return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants.ABSOLUTE";
  }

}
