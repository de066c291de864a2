/*
 * Property editor converting seven tags, None through Text string, to and from the Integer values
 * of LegendComponentConstants. Each value can also be written out as its constant's qualified name
 * for generated code. getAsText and getJavaInitializationString both reject numbers outside the
 * seven.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendComponentConstants;

import java.beans.PropertyEditorSupport;

public class LegendComponentEditor extends PropertyEditorSupport
    implements LegendComponentConstants {
    /**
     * Order in which the choices are offered; each string must equal one tested in setAsText and
     * one returned by getAsText, or the choice could not round-trip, including the slash in
     * High/Low/Open/Close.
     */
    private static final String[] tags = {"None", "Line", "Box",
        "Bar", "High/Low/Open/Close", "Candle stick", "Text string"};

    public String[] getTags() {
        return tags;
    }

    /**
     * The value must be a non-null Integer, unboxed afresh for every test. HIGHLOW shows as
     * High/Low/Open/Close and CANDLESTICK as Candle stick, and any other number throws
     * IllegalArgumentException.
     */
    public String getAsText() {
        if(((Integer) getValue()).intValue() == NONE) {
            return "None";
        }

        if(((Integer) getValue()).intValue() == LINE) {
            return "Line";
        }

        if(((Integer) getValue()).intValue() == BOX) {
            return "Box";
        }

        if(((Integer) getValue()).intValue() == BAR) {
            return "Bar";
        }

        if(((Integer) getValue()).intValue() == HIGHLOW) {
            return "High/Low/Open/Close";
        }

        if(((Integer) getValue()).intValue() == CANDLESTICK) {
            return "Candle stick";
        }

        if(((Integer) getValue()).intValue() == TEXT) {
            return "Text string";
        }

        throw new IllegalArgumentException("Illegal value: " + getValue());
    }

    /**
     * Matching is exact and case-sensitive; an unknown tag throws IllegalArgumentException
     * carrying the tag itself.
     */
    public void setAsText(String tag) throws IllegalArgumentException {
        if(tag.equals("None")) {
            setValue(new Integer(NONE));
            return;
        }

        if(tag.equals("Line")) {
            setValue(new Integer(LINE));
            return;
        }

        if(tag.equals("Box")) {
            setValue(new Integer(BOX));
            return;
        }

        if(tag.equals("Bar")) {
            setValue(new Integer(BAR));
            return;
        }

        if(tag.equals("High/Low/Open/Close")) {
            setValue(new Integer(HIGHLOW));
            return;
        }

        if(tag.equals("Candle stick")) {
            setValue(new Integer(CANDLESTICK));
            return;
        }

        if(tag.equals("Text string")) {
            setValue(new Integer(TEXT));
            return;
        }

        throw new IllegalArgumentException(tag);
    }

    /**
     * Each value yields its LegendComponentConstants constant.
     */
    public String getJavaInitializationString() {
        // Tests run in the same order as in getAsText; a value matching none throws
        // IllegalArgumentException, so no code is produced for an unknown component.
        if(((Integer) getValue()).intValue() == NONE) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendComponentConstants.NONE";
        }

        if(((Integer) getValue()).intValue() == LINE) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.LINE";
        }

        if(((Integer) getValue()).intValue() == BOX) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.BOX";
        }

        if(((Integer) getValue()).intValue() == BAR) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.BAR";
        }

        if(((Integer) getValue()).intValue() == HIGHLOW) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.HIGHLOW";
        }

        if(((Integer) getValue()).intValue() == CANDLESTICK) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.CANDLESTICK";
        }

        if(((Integer) getValue()).intValue() == TEXT) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.TEXT";
        }

        throw new IllegalArgumentException("Illegal value: " + getValue());
    }
}
