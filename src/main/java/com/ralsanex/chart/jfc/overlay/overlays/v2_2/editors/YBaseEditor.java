/*
 * Property editor converting between the tags Absolute, Grid Top and Grid Bottom, the
 * BaseConstants values ABSOLUTE, TOP and BOTTOM, and their qualified names for generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants;

import java.beans.PropertyEditorSupport;

public class YBaseEditor extends PropertyEditorSupport
        implements BaseConstants {
    private static final String[] tags =
        {"Absolute", "Grid Top", "Grid Bottom"};

    public String[] getTags() {
        return tags;
    }

    /**
     * Only TOP and BOTTOM have cases; ABSOLUTE and any other Integer fall out of the switch and
     * show as Absolute.
     */
    public String getAsText() {
        switch( ((Integer) getValue()).intValue() ) {
            case TOP:
            return "Grid Top";

            case BOTTOM:
            return "Grid Bottom";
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

    if(tag.equals("Grid Top")) {
        setValue(new Integer(TOP));
        return;
    }

    if(tag.equals("Grid Bottom")) {
            setValue(new Integer(BOTTOM));
        return;
    }

    throw new IllegalArgumentException(tag);
    }

    /**
     * Likewise, any value other than TOP or BOTTOM generates BaseConstants.ABSOLUTE.
     */
    public String getJavaInitializationString() {

        if(((Integer) getValue()).intValue() == TOP) {
        return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants.TOP";
        }

        if(((Integer) getValue()).intValue() == BOTTOM) {
        return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants.BOTTOM";
        }

        return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants.ABSOLUTE";
  }
}
