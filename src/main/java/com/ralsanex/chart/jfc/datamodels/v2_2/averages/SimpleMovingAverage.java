package com.ralsanex.chart.jfc.datamodels.v2_2.averages;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;
import com.ralsanex.chart.jfc.datamodels.v2_2.AbstractDataModel;

/**
 * All rows of a model unchanged plus one appended row, the simple moving average of row dataRow
 * (label "SMA period"), so a chart of this model draws the source rows and the average together.
 * Recomputed by update() and on every update of the model. Column j averages the present values
 * of columns j-(period-1)+periodOffset .. j+periodOffset; where that window leaves the data the
 * value is missing (Double.NaN).
 */
public class SimpleMovingAverage extends AbstractDataModel implements DataUpdateListener {

    private DataModel data_;
    private int dataRow_;
    private int period_;
    private int periodOffset_;
    private String kind_;
    private double[] average_;

    public SimpleMovingAverage(DataModel data, int dataRow, int period, int periodOffset) {
        this(data, dataRow, period, periodOffset, "SMA ");
    }

    /**
     * For a subclass that appends another average: kind starts the row's label, and the
     * constructor already calls its compute.
     */
    protected SimpleMovingAverage(DataModel data, int dataRow, int period, int periodOffset,
                                  String kind) {
        data_ = data;
        dataRow_ = dataRow;
        period_ = period;
        periodOffset_ = periodOffset;
        kind_ = kind;
        average_ = compute(data_, dataRow_, period_);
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

    public int getPeriodOffset() {
        return periodOffset_;
    }

    public void setPeriodOffset(int periodOffset) {
        periodOffset_ = periodOffset;
        update();
    }

    /**
     * Recomputes the average row and tells the listeners.
     */
    public void update() {
        average_ = compute(data_, dataRow_, period_);
        fireDataUpdate();
    }

    public void dataUpdate(DataUpdateEvent e) {
        update();
    }

    /**
     * The average row of row dataRow of data, one value a column.
     */
    protected double[] compute(DataModel data, int dataRow, int period) {
        double[] average = new double[data.getColumnCount()];
        for (int j = 0; j < average.length; j++) {
            int first = j - (period - 1) + periodOffset_;
            int last = j + periodOffset_;
            average[j] = (first >= 0 && last < average.length)
                ? average(data, dataRow, first, last) : Double.NaN;
        }
        return average;
    }

    /**
     * The plain average of the present values of row over columns first .. last of data; missing
     * when none is present or the row lies outside data.
     */
    static double average(DataModel data, int row, int first, int last) {
        if (row < 0 || row >= data.getRowCount())
            return Double.NaN;
        double sum = 0;
        int count = 0;
        for (int c = first; c <= last; c++) {
            double value = data.getValue(row, c);
            if (!Double.isNaN(value)) {
                sum += value;
                count++;
            }
        }
        return (count > 0) ? sum / count : Double.NaN;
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
        return (row < data_.getRowCount()) ? data_.getRowLabel(row) : kind_ + period_;
    }

    public String getColumnLabel(int column) {
        return data_.getColumnLabel(column);
    }
}
