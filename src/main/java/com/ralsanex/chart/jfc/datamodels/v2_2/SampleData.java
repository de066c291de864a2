package com.ralsanex.chart.jfc.datamodels.v2_2;

/**
 * A fixed, computed sample: three rows "Series 1" to "Series 3" of twenty columns "1" to "20",
 * named "Sample data".
 */
public class SampleData extends AbstractDataModel {

    private static final int ROWS = 3;
    private static final int COLUMNS = 20;

    public SampleData() {
    }

    public String getName() {
        return "Sample data";
    }

    public int getRowCount() {
        return ROWS;
    }

    public int getColumnCount() {
        return COLUMNS;
    }

    public double getValue(int row, int column) {
        // TODO Data models: DataModel, text data files, sample and stock data, scrolled windows, moving averages, FileData
        return 0;
    }

    public String getRowLabel(int row) {
        return "Series " + (row + 1);
    }

    public String getColumnLabel(int column) {
        return String.valueOf(column + 1);
    }
}
