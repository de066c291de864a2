package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendComponentConstants;

import java.beans.PropertyEditorSupport;

/**
 * Legend symbol choice stored as an Integer 0..6, in the same order as tags, so a tag's index
 * equals its value.
 */
public class LegendComponentEditor extends PropertyEditorSupport
    implements LegendComponentConstants {
    private static final String[] tags = {"None", "Line", "Box",
        "Bar", "High/Low/Open/Close", "Candle stick", "Text string"};

    public String[] getTags() {
        return tags;
    }

    /**
     * Values outside 0..6 throw.
     */
    public String getAsText() {
        if(((Integer) getValue()).intValue() == 0) {
            return "None";
        }

        if(((Integer) getValue()).intValue() == 1) {
            return "Line";
        }

        if(((Integer) getValue()).intValue() == 2) {
            return "Box";
        }

        if(((Integer) getValue()).intValue() == 3) {
            return "Bar";
        }

        if(((Integer) getValue()).intValue() == 4) {
            return "High/Low/Open/Close";
        }

        if(((Integer) getValue()).intValue() == 5) {
            return "Candle stick";
        }

        if(((Integer) getValue()).intValue() == 6) {
            return "Text string";
        }

        throw new IllegalArgumentException("Illegal value: " + getValue());
    }

    public void setAsText(String tag) throws IllegalArgumentException {
        if(tag.equals("None")) {
            setValue(new Integer(0));
            return;
        }

        if(tag.equals("Line")) {
            setValue(new Integer(1));
            return;
        }

        if(tag.equals("Box")) {
            setValue(new Integer(2));
            return;
        }

        if(tag.equals("Bar")) {
            setValue(new Integer(3));
            return;
        }

        if(tag.equals("High/Low/Open/Close")) {
            setValue(new Integer(4));
            return;
        }

        if(tag.equals("Candle stick")) {
            setValue(new Integer(5));
            return;
        }

        if(tag.equals("Text string")) {
            setValue(new Integer(6));
            return;
        }

        throw new IllegalArgumentException(tag);
    }

    /**
     * Each value yields its LegendComponentConstants constant.
     */
    public String getJavaInitializationString() {
        if(((Integer) getValue()).intValue() == 0) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LegendComponentConstants.NONE";
        }

        if(((Integer) getValue()).intValue() == 1) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.LINE";
        }

        if(((Integer) getValue()).intValue() == 2) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.BOX";
        }

        if(((Integer) getValue()).intValue() == 3) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.BAR";
        }

        if(((Integer) getValue()).intValue() == 4) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.HIGHLOW";
        }

        if(((Integer) getValue()).intValue() == 5) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.CANDLESTICK";
        }

        if(((Integer) getValue()).intValue() == 6) {
            return "com.ralsanex.chart.jfc.overlay.overlays.v2_2"
                   + ".beans.LegendComponentConstants.TEXT";
        }

        throw new IllegalArgumentException("Illegal value: " + getValue());
    }
}
