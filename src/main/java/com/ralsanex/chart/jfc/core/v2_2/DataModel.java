package com.ralsanex.chart.jfc.core.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;

/**
 * A table of values: rows are series, columns are points. A missing value is Double.NaN.
 */
public interface DataModel {

    String getName();

    int getRowCount();

    int getColumnCount();

    double getValue(int row, int column);

    String getRowLabel(int row);

    String getColumnLabel(int column);

    void addDataUpdateListener(DataUpdateListener listener);

    void removeDataUpdateListener(DataUpdateListener listener);
}
