/*
 * Property editor for a placement setting: two parallel arrays pair eight display names with
 * RelativePlacement constants. The editor converts between a name, its Integer constant and that
 * constant's qualified name for generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement;

import java.beans.PropertyEditorSupport;

public class RelativePlacementEditor extends PropertyEditorSupport
    implements RelativePlacement {

    private static final String[] tags = {"Absolute", "Grid Left",
        "Grid Right"};

    /**
     * Matched by index with placementValues_: name i stands for value i, so both arrays must keep
     * the same order and length.
     */
    private String[] placementNames_ = {"Above",
    "Below",
    "Left of",
    "Right of",
    "Above and right of",
    "Above and left of",
    "Below and right of",
    "Below and left of"};
    private int[] placementValues_ =
        {
        ABOVE,
        BELOW,
        LEFT_OF,
        RIGHT_OF,
        ABOVE_AND_RIGHT_OF,
        ABOVE_AND_LEFT_OF,
        BELOW_AND_RIGHT_OF,
        BELOW_AND_LEFT_OF};

    public String[] getTags() {
        return placementNames_;
    }

    /**
     * Scans the value table for the Integer; a value found nowhere shows as Below rather than
     * throwing.
     */
    public String getAsText() {
        int value = ((Integer) getValue()).intValue();
        for(int i = 0; i < placementValues_.length; i++) {
            if(value == placementValues_[i]) {
                return placementNames_[i];
            }
        }

        return "Below";
    }

    /**
     * Exact, case-sensitive lookup of the name; an unknown name throws IllegalArgumentException
     * with the name as its message.
     */
    public void setAsText(String tag) throws IllegalArgumentException {
        for(int i = 0; i < placementNames_.length; i++) {
            if(tag.equals(placementNames_[i])) {
                setValue(new Integer(placementValues_[i]));
                return;
            }
        }

        throw new IllegalArgumentException(tag);
    }

    /**
     * Tests seven constants in turn; a value matching none of them falls through to
     * BELOW_AND_RIGHT_OF. Each test unboxes the value again, so it must be a non-null Integer.
     */
    public String getJavaInitializationString() {
        String rPlacement =
            "com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement.";

        if(((Integer) getValue()).intValue()
        == RelativePlacement.ABOVE) {
            return rPlacement + "ABOVE";
        }
        if(((Integer) getValue()).intValue()
        == RelativePlacement.BELOW) {
            return rPlacement + "BELOW";
        }
        if(((Integer) getValue()).intValue()
        == RelativePlacement.LEFT_OF) {
            return rPlacement + "LEFT_OF";
        }
        if(((Integer) getValue()).intValue()
        == RelativePlacement.RIGHT_OF) {
            return rPlacement + "RIGHT_OF";
        }
        if(((Integer) getValue()).intValue()
        == RelativePlacement.ABOVE_AND_LEFT_OF) {
            return rPlacement + "ABOVE_AND_LEFT_OF";
        }
        if(((Integer) getValue()).intValue()
        == RelativePlacement.ABOVE_AND_RIGHT_OF) {
            return rPlacement + "ABOVE_AND_RIGHT_OF";
        }
        if(((Integer) getValue()).intValue()
        == RelativePlacement.BELOW_AND_LEFT_OF) {
            return rPlacement + "BELOW_AND_LEFT_OF";
        }
        return rPlacement + "BELOW_AND_RIGHT_OF";

    } // getJavaInitializationString
}
