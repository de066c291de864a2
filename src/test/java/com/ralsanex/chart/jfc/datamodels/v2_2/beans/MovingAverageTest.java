/*
 * Checks the moving-average beans, which take a DataModel and return it with one extra row holding
 * averages of a chosen data row. SimpleMovingAverage is tested in its three offset modes, which
 * shift the column each average is written to. ExponentialMovingAverage is tested for its
 * weighting and for skipped missing values. The averages-package models are tested for following a
 * ScrolledData window as it moves.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import static org.junit.Assert.*;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.ScrolledData;
import com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class MovingAverageTest {

    /**
     * Shorthand for an expected missing value; assertEquals with a delta treats two NaNs as equal.
     */
    static final double N = Double.NaN;

    static DataModel data(String rows) throws Exception {
        return new TextDataE(new ByteArrayInputStream(rows.getBytes("UTF-8")));
    }

    /**
     * Two rows of six columns; row b is row a times ten, so averages of b are ten times those of
     * a.
     */
    static final String SIX = "ROW a 1 2 3 4 5 6\nROW b 10 20 30 40 50 60\n";

    /** The appended average row of model, column by column. */
    static void assertAverages(DataModel model, double... expected) {
        // The average row is appended after the source rows, so it is the last one.
        int row = model.getRowCount() - 1;
        assertEquals(expected.length, model.getColumnCount());
        for (int c = 0; c < expected.length; c++)
            assertEquals("column " + c, expected[c], model.getValue(row, c), 1e-9);
    }

    @Test
    public void simpleAverageInEachOffsetMode() throws Exception {
        SimpleMovingAverage bean = new SimpleMovingAverage();
        bean.setData(data(SIX));
        DataModel m = bean.getData();
        assertEquals(3, m.getRowCount());
        assertEquals("SMA 5", m.getRowLabel(2));
        assertEquals(20, m.getValue(1, 1), 0);          // the source rows stay as they are
        // With the default period 5 in mode 0, the first average lands on column 4 as
        // (1+2+3+4+5)/5 = 3. Column 5 gets (2+...+6)/5 = 4.
        assertAverages(m, N, N, N, N, 3, 4);            // mode 0: the period up to the column

        bean.setPeriod(3);
        assertAverages(bean.getData(), N, N, 2, 3, 4, 5);
        assertEquals("SMA 3", m.getRowLabel(2));

        // With period 3, the offset is 3/2 = 1 by integer division. The average of columns 0..2,
        // which is 2, is written at column 1 instead of column 2.
        bean.setOffsetMode(1);                          // centred: offset 3/2
        assertEquals(1, bean.getPeriodOffset());
        assertAverages(m, N, 2, 3, 4, 5, N);

        bean.setOffsetMode(2);
        bean.setPeriodOffset(2);
        // Offset 2 moves each average two columns left of its mode-0 place, so the 2 moves from
        // column 2 to column 0.
        assertAverages(m, 2, 3, 4, 5, N, N);
        bean.setPeriodOffset(4);                        // larger than the period: not applied
        assertAverages(m, 2, 3, 4, 5, N, N);
        bean.setPeriod(1);                              // offset 2 > 1 is cut to period-1
        // Period 1 makes each average its own value, with no shift left.
        assertAverages(m, 1, 2, 3, 4, 5, 6);

        bean.setDataRow(1);
        assertAverages(m, 10, 20, 30, 40, 50, 60);
    }

    @Test
    public void simpleAverageSetDataFallsBackAndSkipsMissingValues() throws Exception {
        SimpleMovingAverage bean = new SimpleMovingAverage();
        bean.setOffsetMode(1);
        bean.setDataRow(4);
        // Row 4 does not exist, so the data row falls back to 0. Period 5 exceeds the four columns
        // and is cut to 4, and the centred offset becomes 4/2 = 2. The one average skips the '?'
        // to give (2+6+8)/3 = 16/3, written at column 3 - 2 = 1.
        bean.setData(data("ROW a 2 ? 6 8\n"));          // row 4 -> 0, period 5 -> 4 columns
        assertEquals(0, bean.getDataRow());
        assertEquals(4, bean.getPeriod());
        assertEquals(2, bean.getPeriodOffset());
        assertAverages(bean.getData(), N, 16 / 3.0, N, N);
    }

    @Test
    public void exponentialAverage() throws Exception {
        ExponentialMovingAverage bean = new ExponentialMovingAverage();
        bean.setData(data(SIX));
        DataModel m = bean.getData();
        assertEquals("EMA 5", m.getRowLabel(2));
        // a = 2/6: the plain average 3 first, then 6/3 + 3*2/3
        assertAverages(m, N, N, N, N, 3, 4);

        bean.setPeriod(2);                              // a = 2/3
        // With period 2 and a = 2/3, the seed (1+2)/2 = 1.5 sits at column 1. Each later value
        // adds 2/3 of the new value to 1/3 of the last average, e.g. 3*2/3 + 1.5/3 = 2.5.
        assertAverages(m, N, 1.5, 2.5, 3.5, 4.5, 5.5);
        bean.setDataRow(1);
        assertAverages(m, N, 15, 25, 35, 45, 55);

        // A one-row model has no row 1, so the row falls back to 0, while period 2 still fits and
        // is kept.
        bean.setData(data("ROW a 4 ? 8 2 ?\n"));       // row 1 -> 0; period 2 kept
        assertEquals(0, bean.getDataRow());
        // missing values are skipped: the first two average to 4, then 8*2/3 + 4/3, 2*2/3 + 20/9
        assertAverages(bean.getData(), N, 4, 20 / 3.0, 32 / 9.0, N);

        bean.setPeriod(7);                              // longer than the data: all missing
        assertAverages(bean.getData(), N, N, N, N, N);
    }

    @Test
    public void averagesFollowUpdatesOfTheirData() throws Exception {
        // A three-column window over SIX starting at column 0. The SMA averages row 0 over two
        // columns and the EMA averages row 1 over three, both reading the window rather than the
        // full data.
        ScrolledData window = new ScrolledData(data(SIX), 3);
        com.ralsanex.chart.jfc.datamodels.v2_2.averages.SimpleMovingAverage sma =
            new com.ralsanex.chart.jfc.datamodels.v2_2.averages.SimpleMovingAverage(window, 0, 2, 0);
        com.ralsanex.chart.jfc.datamodels.v2_2.averages.ExponentialMovingAverage ema =
            new com.ralsanex.chart.jfc.datamodels.v2_2.averages.ExponentialMovingAverage(window, 1, 3);
        assertAverages(sma, N, 1.5, 2.5);
        assertAverages(ema, N, N, 20);
        // Offset 3 shows columns 3..5: pairs of 4, 5, 6 average 4.5 and 5.5, and 40, 50, 60
        // average 50.
        window.setOffset(3);
        assertAverages(sma, N, 4.5, 5.5);
        assertAverages(ema, N, N, 50);
    }
}
