/*
 * Replaces the inherited twelve-significant-digit decimal formatting with plain rounding to a long
 * integer.
 */
package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;

/**
 * Formats numbers rounded to whole numbers.
 */
public class IntegerNumericFormatter extends DefaultNumericFormatter {

    public String format(double value) {
        // Halves round up, so 2.5 gives "3" and -2.5 gives "-2"; NaN gives "0", unlike the base
        // class.
        return String.valueOf(Math.round(value));
    }
}
