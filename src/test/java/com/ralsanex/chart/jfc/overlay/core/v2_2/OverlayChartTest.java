/*
 * Tests data ranges and the axis of the core OverlayChart on small in-memory models. Rows wraps a
 * fixed value table as a DataModel. The range classes find the lowest and highest non-missing
 * values over all rows, one row, or a span of rows. The chart rounds its axis out to a whole
 * increment unless an end or the increment is set.
 */
package com.ralsanex.chart.jfc.overlay.core.v2_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsanex.chart.jfc.datamodels.v2_2.AbstractDataModel;

import java.awt.Rectangle;

import org.junit.Test;

public class OverlayChartTest {

    /** One or more rows of given values; columns labelled "c0", "c1", ... */
    public static class Rows extends AbstractDataModel {
        /**
         * Kept as passed in; the column count comes from row 0, so every row is expected to be
         * that long.
         */
        private double[][] values_;

        public Rows(double[][] values) {
            values_ = values;
        }

        /** One row of columns values 1, 2, ..., columns. */
        public static Rows ramp(int columns) {
            double[][] values = new double[1][columns];
            for (int c = 0; c < columns; c++) {
                values[0][c] = c + 1;
            }
            return new Rows(values);
        }

        public String getName() { return "Rows"; }
        public int getRowCount() { return values_.length; }
        /**
         * Reads row 0, so a model needs at least one row.
         */
        public int getColumnCount() { return values_[0].length; }
        public double getValue(int row, int column) { return values_[row][column]; }
        public String getRowLabel(int row) { return "r" + row; }
        public String getColumnLabel(int column) { return "c" + column; }
    }

    private static final double NaN = Double.NaN;

    @Test
    public void rangesSkipMissingValuesAndKeepToTheirRows() {
        Rows data = new Rows(new double[][] {{3, NaN, 7}, {-2, 12, NaN}, {NaN, NaN, NaN}});

        assertEquals(12, new AllRowsDataRange(false).getHigh(data), 0);
        assertEquals(-2, new AllRowsDataRange(false).getLow(data), 0);
        assertEquals(3, new SingleRowDataRange(0).getLow(data), 0);
        assertEquals(7, new RowRangeDataRange(0, 1, false).getHigh(data), 0);
        // With the flag set, the low comes back as 0 even though row 1 holds -2.
        assertEquals(0, new RowRangeDataRange(0, 1, true).getLow(data), 0);
        // rows past the data's end are left out; a row of missing values has no range
        assertEquals(12, new RowRangeDataRange(1, 5, false).getHigh(data), 0);
        assertTrue(Double.isNaN(new SingleRowDataRange(2).getHigh(data)));
        // the proxy answers for its own model, whatever it is asked with
        DataRange proxy = new DataRangeProxy(new SingleRowDataRange(0), data);
        // Rows.ramp(40) spans 1..40, yet the proxy gives 7, the high of row 0 of its own data.
        assertEquals(7, proxy.getHigh(Rows.ramp(40)), 0);
    }

    @Test
    public void axisRoundsTheRangeOutToANiceIncrementUnlessFixed() {
        OverlayChart chart = new OverlayChart(new Rows(new double[][] {{31.2, 37.6, 33}}));
        chart.setSize(300, 250);

        // Values 31.2..37.6 span 6.4; the chart picks increment 2 and rounds the ends out to 30
        // and 38.
        assertEquals(2, chart.getIncrement(ScaleConstants.PRIMARY), 0);
        assertEquals(30, chart.getLow(ScaleConstants.PRIMARY), 1e-9);
        assertEquals(38, chart.getHigh(ScaleConstants.PRIMARY), 1e-9);

        Rectangle grid = chart.getGridBounds();
        // The grid sits 50 pixels in from the left and 30 from both the top and the bottom of the
        // 250-high chart.
        assertEquals(new Rectangle(50, 30, 3 * 11 - 10, 250 - 30 - 30), grid);
        // The axis low maps to the grid's bottom edge, and the high maps to its top edge.
        assertEquals(grid.y + grid.height, chart.getValueY(30, ScaleConstants.PRIMARY));
        assertEquals(grid.y, chart.getValueY(38, ScaleConstants.PRIMARY));

        chart.setScaleIncrement1(0.5);
        chart.setDataRangeHigh1(40.25);
        assertEquals(40.25, chart.getHigh(ScaleConstants.PRIMARY), 0);
        // With increment 0.5 and the high fixed at 40.25, the low 31.2 is rounded down to the
        // increment, giving 31.
        assertEquals(31, chart.getLow(ScaleConstants.PRIMARY), 1e-9);

        // a flat row still spans one increment
        chart.setData(new Rows(new double[][] {{4, 4}}));
        // A row of two 4s spans 4..5 on the secondary scale, so equal values still get one
        // increment of range.
        assertEquals(4, chart.getLow(ScaleConstants.SECONDARY), 1e-9);
        assertEquals(5, chart.getHigh(ScaleConstants.SECONDARY), 1e-9);
    }
}
