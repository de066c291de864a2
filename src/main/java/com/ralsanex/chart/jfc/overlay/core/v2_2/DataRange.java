package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * The span of values an axis must show for a data model.
 */
public interface DataRange {

    /** The highest value in range, NaN when there is none. */
    double getHigh(DataModel data);

    /** The lowest value in range, NaN when there is none. */
    double getLow(DataModel data);
}
