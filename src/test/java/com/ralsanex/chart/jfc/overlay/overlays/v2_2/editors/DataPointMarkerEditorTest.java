/*
 * Checks the text tags of two property editors and the Java initialisation strings they produce:
 * marker tags name their DataPointMarkerConstants field by its full class name, and the
 * which-component editor turns First and Second into the literals true and false.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.editors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataPointMarkerEditorTest {

    /** Each tag round-trips and initialises the marker with its constant, a plain expression. */
    @Test
    public void tagsInitialiseTheMarkerConstant() {
        DataPointMarkerEditor editor = new DataPointMarkerEditor();
        // The names follow the order of getTags(), so tag i is expected to initialise constant
        // names[i].
        String[] names = {"CROSS", "TRIANGLE", "BOX", "NONE"};
        for (int i = 0; i < names.length; i++) {
            editor.setAsText(editor.getTags()[i]);
            assertEquals(editor.getTags()[i], editor.getAsText());
            assertEquals("com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.DataPointMarkerConstants."
                + names[i], editor.getJavaInitializationString());
        }
    }

    @Test
    public void whichComponentInitialisesWithABooleanLiteral() {
        LegendWhichComponentEditor editor = new LegendWhichComponentEditor();
        editor.setAsText("First");
        assertEquals("true", editor.getJavaInitializationString());
        editor.setAsText("Second");
        assertEquals("false", editor.getJavaInitializationString());
    }
}
