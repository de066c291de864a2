package com.ralsanex.chart.jfc.overlay.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * The range of rowCount rows of a model, starting at firstRow; missing values are skipped.
 */
public class RowRangeDataRange implements DataRange {

    private int firstRow_;
    private int rowCount_;
    private boolean includeZero_;

    /**
     * @param includeZero stretch the range so it always holds 0
     */
    public RowRangeDataRange(int firstRow, int rowCount, boolean includeZero) {
        firstRow_ = firstRow;
        rowCount_ = rowCount;
        includeZero_ = includeZero;
    }

    public double getHigh(DataModel data) {
        return extreme(data, firstRow_, rowCount_, includeZero_, true);
    }

    public double getLow(DataModel data) {
        return extreme(data, firstRow_, rowCount_, includeZero_, false);
    }

    /**
     * The highest (high true) or lowest value of the rows firstRow .. firstRow + rowCount - 1 that
     * data has, NaN when they hold no value; includeZero counts 0 as one of the values.
     */
    static double extreme(DataModel data, int firstRow, int rowCount,
        boolean includeZero, boolean high) {
        double result = includeZero ? 0.0 : Double.NaN;
        int lastRow = Math.min(firstRow + rowCount, data.getRowCount());
        int columns = data.getColumnCount();

        for (int row = Math.max(firstRow, 0); row < lastRow; row++) {
            for (int column = 0; column < columns; column++) {
                double value = data.getValue(row, column);

                if (Double.isNaN(value)) {
                    continue;
                }

                if (Double.isNaN(result) || (high ? value > result : value < result)) {
                    result = value;
                }
            }
        }

        return result;
    }
}
