package com.ralsanex.chart.jfc.core.v2_2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Formats numbers as plain decimals without trailing zeros: 30.0 gives "30", 30.50 gives "30.5".
 * Values are rounded to twelve significant digits first, so sums like 0.1+0.2 print as "0.3".
 */
public class DefaultNumericFormatter implements Serializable {

    private static final MathContext precision_ = new MathContext(12);

    public String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value))
            return String.valueOf(value);
        if (value == 0)
            return "0";
        return new BigDecimal(value).round(precision_).stripTrailingZeros().toPlainString();
    }
}
