package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * The ScatterPlot bean is a wrapper for com.ralsanex.chart.jfc.standard.v2_2.ScatterPlot.
 */
public class ScatterPlot extends Chart {

    /**
     * The ScatterPlot constructor. The default scatter plot has
     * x-index set to 0 and y-index set to 1.
     */
    public ScatterPlot() {
        // The builder is given one X series and one Y series as single-element index arrays,
        // starting at indices 0 and 1.
        super();

        int xs[] = { xIndex_ };
        int ys[] = { yIndex_ };

        setChartBuilder(new com.ralsanex.chart.jfc.standard.v2_2.ScatterPlot(axis_, xs, ys), 0);
    }

    /**
     * Returns the index of data rows or columns for X axis data.
     * @return an int specifying the index of data rows/columns for X axis data.
     * @see #setXIndex
     */
    public int getXIndex() {
        return xIndex_;
    }

    /**
     * Sets the index of data rows or columns for X axis data.
     * Indices outside the data are ignored.
     * @param index int specifying the index to set.
     */
    public void setXIndex(int index) {
        // When axis_ is true, the bound is the column count, otherwise the row count, and the
        // bound itself is refused. With 3 columns, 0 to 2 are taken, while -1 and 3 leave
        // everything unchanged.
        if (index >= 0 && (!axis_ || index < getData().getColumnCount()) && (axis_ || index < getData().getRowCount())) {
            xIndex_ = index;
            int xs[] = { xIndex_ };
            int ys[] = { yIndex_ };
            ((com.ralsanex.chart.jfc.standard.v2_2.ScatterPlot)getChartBuilder()).setIndices(xs, ys);
            // The change is flagged only after the builder holds the new indices.
            setModified();
        }
    }

    /**
     * Returns the index of data rows/columns for Y axis data.
     * @return an int specifying the Y index set.
     * @see #setYIndex
     */
    public int getYIndex() {
        return yIndex_;
    }

    /**
     * Sets the index of data rows or columns for Y axis data.
     * Indices outside the data are ignored.
     * @param index int specifying the index to set.
     */
    public void setYIndex(int index) {
        if (index >= 0 && (!axis_ || index < getData().getColumnCount()) && (axis_ || index < getData().getRowCount())) {
            yIndex_ = index;
            int xs[] = { xIndex_ };
            int ys[] = { yIndex_ };
            ((com.ralsanex.chart.jfc.standard.v2_2.ScatterPlot)getChartBuilder()).setIndices(xs, ys);
            setModified();
        }
    }

    /**
     * Returns the axis type for data.
     * @return a boolean indicating the axis type for data.
     * @see #setAxis
     */
    public boolean getAxis() {
        return ((com.ralsanex.chart.jfc.standard.v2_2.ScatterPlot)getChartBuilder()).getAxis();
    }

    /**
     * Sets the axis type of the chart.
     * @param vertical a boolean indicating the axis type to set.
     */
    public void setAxis(boolean vertical) {
        ((com.ralsanex.chart.jfc.standard.v2_2.ScatterPlot)getChartBuilder()).setAxis(vertical);
        axis_ = vertical;
        setModified();
    }

    /**
     * This decides whether the index setters check against the column count (true) or the row
     * count (false).
     */
    private boolean axis_ = true;

    private int xIndex_ = 0;

    private int yIndex_ = 1;
}
