package com.ralsanex.chart.jfc.datamodels.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;

/**
 * The window of columns offset .. offset+range-1 of another model, fewer where that model ends.
 * The offset is clamped so the window stays inside the model. Fires an update when the window
 * moves and whenever the model fires one.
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
        moveWindow(offset_, range);
    }

    public void setOffset(int offset) {
        moveWindow(offset, range_);
    }

    private void moveWindow(int offset, int range) {
        int oldStart = start();
        int oldCount = getColumnCount();
        range_ = range;
        offset_ = offset;
        offset_ = start();
        if (offset_ != oldStart || getColumnCount() != oldCount)
            fireDataUpdate();
    }

    /**
     * The first column of the window: the offset, clamped to 0 .. columns-range (again on each
     * use, as the data may have shrunk since).
     */
    private int start() {
        return Math.max(0, Math.min(offset_, data_.getColumnCount() - range_));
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
        return Math.min(range_, data_.getColumnCount());
    }

    public double getValue(int row, int column) {
        return data_.getValue(row, start() + column);
    }

    public String getRowLabel(int row) {
        return data_.getRowLabel(row);
    }

    public String getColumnLabel(int column) {
        return data_.getColumnLabel(start() + column);
    }
}
