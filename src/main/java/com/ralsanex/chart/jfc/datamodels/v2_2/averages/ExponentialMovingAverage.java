package com.ralsanex.chart.jfc.datamodels.v2_2.averages;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;
import com.ralsanex.chart.jfc.datamodels.v2_2.AbstractDataModel;

/**
 * All rows of a model unchanged plus one appended row, the exponential moving average of row dataRow
 * (label "EMA period"). Recomputed by update() and on every update of the model.
 */
public class ExponentialMovingAverage extends AbstractDataModel implements DataUpdateListener {

    private DataModel data_;
    private int dataRow_;
    private int period_;
    private double[] average_ = new double[0];

    public ExponentialMovingAverage(DataModel data, int dataRow, int period) {
        data_ = data;
        dataRow_ = dataRow;
        period_ = period;
        compute();
        data_.addDataUpdateListener(this);
    }

    public int getDataRow() {
        return dataRow_;
    }

    public void setDataRow(int dataRow) {
        dataRow_ = dataRow;
        update();
    }

    public int getPeriod() {
        return period_;
    }

    public void setPeriod(int period) {
        period_ = period;
        update();
    }

    /**
     * Recomputes the average row and tells the listeners.
     */
    public void update() {
        compute();
        fireDataUpdate();
    }

    public void dataUpdate(DataUpdateEvent e) {
        update();
    }

    private void compute() {
        // TODO Data models: DataModel, text data files, sample and stock data, scrolled windows, moving averages, FileData
        average_ = new double[data_.getColumnCount()];
    }

    public String getName() {
        return data_.getName();
    }

    public int getRowCount() {
        return data_.getRowCount() + 1;
    }

    public int getColumnCount() {
        return data_.getColumnCount();
    }

    public double getValue(int row, int column) {
        return (row < data_.getRowCount()) ? data_.getValue(row, column) : average_[column];
    }

    public String getRowLabel(int row) {
        return (row < data_.getRowCount()) ? data_.getRowLabel(row) : "EMA " + period_;
    }

    public String getColumnLabel(int column) {
        return data_.getColumnLabel(column);
    }
}
