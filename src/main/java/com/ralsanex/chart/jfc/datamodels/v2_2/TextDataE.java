package com.ralsanex.chart.jfc.datamodels.v2_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * A data set read from the text data format: NAME, ROWVARIABLE, COLUMNVARIABLE, COLUMNS and ROW
 * lines, with # comments and blank lines skipped.
 */
public class TextDataE extends AbstractDataModel {

    private String name_ = "";
    private String rowVariableName_ = "";
    private String columnVariableName_ = "";
    private String[] rowLabels_ = new String[0];
    private String[] columnLabels_ = new String[0];
    private double[][] values_ = new double[0][0];

    /**
     * Reads one data set from in and closes it.
     *
     * @throws IOException when in cannot be read or holds a malformed line
     */
    public TextDataE(InputStream in) throws IOException {
        // TODO Data models: DataModel, text data files, sample and stock data, scrolled windows, moving averages, FileData
    }

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        name_ = name;
        fireDataUpdate();
    }

    public String getRowVariableName() {
        return rowVariableName_;
    }

    public void setRowVariableName(String name) {
        rowVariableName_ = name;
        fireDataUpdate();
    }

    public String getColumnVariableName() {
        return columnVariableName_;
    }

    public void setColumnVariableName(String name) {
        columnVariableName_ = name;
        fireDataUpdate();
    }

    public int getRowCount() {
        return rowLabels_.length;
    }

    public int getColumnCount() {
        return columnLabels_.length;
    }

    public double getValue(int row, int column) {
        return values_[row][column];
    }

    public String getRowLabel(int row) {
        return rowLabels_[row];
    }

    public String getColumnLabel(int column) {
        return columnLabels_[column];
    }
}
