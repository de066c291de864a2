package com.ralsanex.chart.jfc.datamodels.v2_2;

/**
 * A fixed, computed sample: three rows "Series 1" to "Series 3" of twenty columns "1" to "20",
 * named "Sample data". Each row is a wave of whole numbers between 10 and 70, the rows shifted
 * apart in phase and level.
 */
public class SampleData extends AbstractDataModel {

    private static final double[][] values_ = computeValues(3, 20);

    private static double[][] computeValues(int rows, int columns) {
        double[][] values = new double[rows][columns];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < columns; c++)
                values[r][c] = Math.round(30 + 10 * r + 20 * Math.sin((c + 1) * 0.45 + r * 2.1));
        return values;
    }

    public String getName() {
        return "Sample data";
    }

    public int getRowCount() {
        return values_.length;
    }

    public int getColumnCount() {
        return values_[0].length;
    }

    public double getValue(int row, int column) {
        return values_[row][column];
    }

    public String getRowLabel(int row) {
        return "Series " + (row + 1);
    }

    public String getColumnLabel(int column) {
        return String.valueOf(column + 1);
    }
}
