package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * The range of one row of a model; missing values are skipped.
 */
public class SingleRowDataRange implements DataRange {

    private int row_;

    public SingleRowDataRange(int row) {
        row_ = row;
    }

    public double getHigh(DataModel data) {
        return RowRangeDataRange.extreme(data, row_, 1, false, true);
    }

    public double getLow(DataModel data) {
        return RowRangeDataRange.extreme(data, row_, 1, false, false);
    }
}
