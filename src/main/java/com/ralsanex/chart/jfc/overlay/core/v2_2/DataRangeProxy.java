package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * A range fixed to one model: asked with any model, it answers for the model it was given.
 */
public class DataRangeProxy implements DataRange {

    private DataRange range_;
    private DataModel data_;

    public DataRangeProxy(DataRange range, DataModel data) {
        range_ = range;
        data_ = data;
    }

    public double getHigh(DataModel data) {
        return range_.getHigh(data_);
    }

    public double getLow(DataModel data) {
        return range_.getLow(data_);
    }
}
