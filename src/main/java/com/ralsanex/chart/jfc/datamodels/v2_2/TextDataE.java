package com.ralsanex.chart.jfc.datamodels.v2_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A data set read from the text data format, one data set a stream:
 * <pre>
 * # a comment; blank lines are skipped too
 * NAME Acme Corp.          (optional) rest of the line is the data set's name
 * ROWVARIABLE Quote        (optional) what the rows stand for
 * COLUMNVARIABLE Day       (optional) what the columns stand for
 * COLUMNS 1 2 3            (optional) column labels, one token each; default "1".."n"
 * ROW Open 30.5 31 ? 30.75 a row: its label (one token) and values; ? is a missing value
 * </pre>
 * A short row is padded with missing values (Double.NaN).
 */
public class TextDataE extends AbstractDataModel {

    private String name_ = "";
    private String rowVariableName_ = "";
    private String columnVariableName_ = "";
    private String[] rowLabels_;
    private String[] columnLabels_;
    private double[][] values_;

    /**
     * Reads one data set from in and closes it.
     *
     * @throws IOException when in cannot be read, or naming the line number of a line that is
     * none of the above or of a value that is not a number
     */
    public TextDataE(InputStream in) throws IOException {
        Vector columns = new Vector();
        Vector rowLabels = new Vector();
        Vector rows = new Vector();
        int columnCount = 0;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            int lineNumber = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                StringTokenizer tokens = new StringTokenizer(line);
                String keyword = tokens.nextToken();
                String rest = line.substring(keyword.length()).trim();
                if (keyword.equals("NAME")) {
                    name_ = rest;
                } else if (keyword.equals("ROWVARIABLE")) {
                    rowVariableName_ = rest;
                } else if (keyword.equals("COLUMNVARIABLE")) {
                    columnVariableName_ = rest;
                } else if (keyword.equals("COLUMNS")) {
                    columns.removeAllElements();
                    while (tokens.hasMoreTokens())
                        columns.addElement(tokens.nextToken());
                    columnCount = Math.max(columnCount, columns.size());
                } else if (keyword.equals("ROW") && tokens.hasMoreTokens()) {
                    rowLabels.addElement(tokens.nextToken());
                    double[] row = new double[tokens.countTokens()];
                    for (int i = 0; i < row.length; i++)
                        row[i] = parseValue(tokens.nextToken(), lineNumber);
                    rows.addElement(row);
                    columnCount = Math.max(columnCount, row.length);
                } else {
                    throw new IOException("line " + lineNumber + ": not in the text data format: "
                                          + line);
                }
            }
        } finally {
            reader.close();
        }

        columnLabels_ = new String[columnCount];
        for (int c = 0; c < columnCount; c++)
            columnLabels_[c] = (c < columns.size()) ? (String) columns.elementAt(c)
                                                    : String.valueOf(c + 1);
        rowLabels_ = new String[rowLabels.size()];
        rowLabels.copyInto(rowLabels_);
        values_ = new double[rows.size()][columnCount];
        for (int r = 0; r < values_.length; r++) {
            double[] row = (double[]) rows.elementAt(r);
            for (int c = 0; c < columnCount; c++)
                values_[r][c] = (c < row.length) ? row[c] : Double.NaN;
        }
    }

    private static double parseValue(String token, int lineNumber) throws IOException {
        if (token.equals("?"))
            return Double.NaN;
        try {
            return Double.parseDouble(token);
        } catch (NumberFormatException e) {
            throw new IOException("line " + lineNumber + ": not a number: " + token);
        }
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
