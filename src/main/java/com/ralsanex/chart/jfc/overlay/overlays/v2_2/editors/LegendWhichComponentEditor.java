/*
 * Property editor for a boolean shown as First for true or Second for false, converting between
 * those tags, Boolean values and the literals true or false for generated code.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import java.beans.PropertyEditorSupport;

public class LegendWhichComponentEditor extends PropertyEditorSupport {

private static final boolean FIRST = true;
private static final boolean SECOND = false;

private static final String[] tags = {"First", "Second"};

public String[] getTags() {
    return tags;
}

/**
 * The value must be a non-null Boolean; it is unboxed, and false gives Second.
 */
public String getAsText() {
    if((Boolean) getValue()) {
        return "First";
    }
    return "Second";
}

public void setAsText(String tag) throws IllegalArgumentException {
    if(tag.equals("First")) {
        setValue(new Boolean(FIRST));
        return;
    }

    if(tag.equals("Second")) {
        setValue(new Boolean(SECOND));
        return;
    }

    throw new IllegalArgumentException(tag);
}

public String getJavaInitializationString() {
    if((Boolean) getValue()) {
        return "true";
    }
    return "false";
}
} // class LegendWhichComponentEditor
