package com.ralsanex.chart.jfc.datamodels.v2_2.averages;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

import java.util.Arrays;

/**
 * All rows of a model unchanged plus one appended row, the exponential moving average of row
 * dataRow (label "EMA period"); it shares the simple average's rows, listening and updates, and
 * does not use the period offset. Missing for the first period-1 columns, the plain average of
 * the first period values at column period-1, then a*x + (1-a)*previous with a = 2/(period+1).
 * A missing value gives a missing average in its column and is skipped; with no previous average
 * the next present value starts it.
 */
public class ExponentialMovingAverage extends SimpleMovingAverage {

    public ExponentialMovingAverage(DataModel data, int dataRow, int period) {
        super(data, dataRow, period, 0, "EMA ");
    }

    protected double[] compute(DataModel data, int dataRow, int period) {
        double[] average = new double[data.getColumnCount()];
        Arrays.fill(average, Double.NaN);
        if (period >= 1 && period <= average.length) {
            double ema = average(data, dataRow, 0, period - 1);
            average[period - 1] = ema;
            double a = 2.0 / (period + 1);
            for (int c = period; c < average.length; c++) {
                double value = average(data, dataRow, c, c);
                if (!Double.isNaN(value))
                    average[c] = ema = Double.isNaN(ema) ? value : a * value + (1 - a) * ema;
            }
        }
        return average;
    }
}
