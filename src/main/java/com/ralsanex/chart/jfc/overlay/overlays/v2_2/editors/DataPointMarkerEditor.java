/*
 * Property editor converting between four tags, Cross, Triangle, Box and None, their Integer
 * constants from DataPointMarkerConstants, and each constant's qualified name for generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.DataPointMarkerConstants;

import java.beans.PropertyEditorSupport;

public class DataPointMarkerEditor extends PropertyEditorSupport
    implements DataPointMarkerConstants {
    /**
     * Order in which the choices are offered; each string must equal one tested in setAsText and
     * returned by getAsText, so a choice can round-trip.
     */
    private static final String[] tags =
                                {"Cross", "Triangle", "Box", "None" };

    public String[] getTags() {
        return tags;
    }

    /**
     * The value must be an Integer, and it is unboxed again for each test; a number equal to none
     * of the four constants throws IllegalArgumentException.
     */
    public String getAsText() {
        if(((Integer) getValue()).intValue() == NONE) {
            return "None";
        }

        if(((Integer) getValue()).intValue() == CROSS) {
            return "Cross";
        }

        if(((Integer) getValue()).intValue() == TRIANGLE) {
            return "Triangle";
        }

        if(((Integer) getValue()).intValue() == BOX) {
            return "Box";
        }

        throw new IllegalArgumentException("Illegal value: " + getValue());
    }

    /**
     * Only the exact, case-sensitive tag strings are accepted; any other string, such as "cross",
     * throws with the tag as the message.
     */
    public void setAsText(String tag) throws IllegalArgumentException {
        if(tag.equals("None")) {
            setValue(new Integer(NONE));
            return;
        }

        if(tag.equals("Cross")) {
            setValue(new Integer(CROSS));
            return;
        }

        if(tag.equals("Triangle")) {
            setValue(new Integer(TRIANGLE));
            return;
        }

        if(tag.equals("Box")) {
            setValue(new Integer(BOX));
            return;
        }

        throw new IllegalArgumentException(tag);
    }

    /**
     * Returns the qualified name of the matching constant, so generated code refers to the
     * constant rather than to its number; unmatched values throw.
     */
    public String getJavaInitializationString() {
        if(((Integer) getValue()).intValue() == NONE) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2."
                   + "beans.DataPointMarkerConstants.NONE";
        }

        if(((Integer) getValue()).intValue() == CROSS) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2."
                   + "beans.DataPointMarkerConstants.CROSS";
        }

        if(((Integer) getValue()).intValue() == TRIANGLE) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2."
                   + "beans.DataPointMarkerConstants.TRIANGLE";
        }

        if(((Integer) getValue()).intValue() == BOX) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2."
                   + "beans.DataPointMarkerConstants.BOX";
        }

        throw new IllegalArgumentException("Illegal value: " + getValue());
    }
}
