package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * The range of every value of a model; missing values are skipped.
 */
public class AllRowsDataRange implements DataRange {

    private boolean includeZero_;

    /**
     * @param includeZero stretch the range so it always holds 0
     */
    public AllRowsDataRange(boolean includeZero) {
        includeZero_ = includeZero;
    }

    public double getHigh(DataModel data) {
        return RowRangeDataRange.extreme(data, 0, data.getRowCount(), includeZero_, true);
    }

    public double getLow(DataModel data) {
        return RowRangeDataRange.extreme(data, 0, data.getRowCount(), includeZero_, false);
    }
}
