package com.ralsanex.chart.jfc.datamodels.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;

/**
 * The window of columns offset .. offset+range-1 of another model.
 */
public class ScrolledData extends AbstractDataModel implements DataUpdateListener {

    private DataModel data_;
    private int range_;
    private int offset_;

    public ScrolledData(DataModel data, int range) {
        data_ = data;
        range_ = range;
        data_.addDataUpdateListener(this);
    }

    public DataModel getFilteredData() {
        return data_;
    }

    public void setRange(int range) {
        range_ = range;
        // TODO Data models: DataModel, text data files, sample and stock data, scrolled windows, moving averages, FileData
    }

    public void setOffset(int offset) {
        offset_ = offset;
        // TODO Data models: DataModel, text data files, sample and stock data, scrolled windows, moving averages, FileData
    }

    public void dataUpdate(DataUpdateEvent e) {
        fireDataUpdate();
    }

    public String getName() {
        return data_.getName();
    }

    public int getRowCount() {
        return data_.getRowCount();
    }

    public int getColumnCount() {
        // TODO Data models: DataModel, text data files, sample and stock data, scrolled windows, moving averages, FileData
        return Math.min(range_, data_.getColumnCount());
    }

    public double getValue(int row, int column) {
        return data_.getValue(row, offset_ + column);
    }

    public String getRowLabel(int row) {
        return data_.getRowLabel(row);
    }

    public String getColumnLabel(int column) {
        return data_.getColumnLabel(offset_ + column);
    }
}
