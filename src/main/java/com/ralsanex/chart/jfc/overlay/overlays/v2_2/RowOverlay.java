package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A data overlay drawing one row of its chart's data; a row the data lacks draws nothing.
 */
abstract class RowOverlay extends DataOverlay {

    private int dataRow_;

    RowOverlay(int dataRow, Color color, boolean scale) {
        super(color, scale);
        dataRow_ = dataRow;
    }

    public int getDataRow() {
        return dataRow_;
    }

    public void setDataRow(int dataRow) {
        dataRow_ = dataRow;
    }

    public void draw(Graphics g, ChartLite chart) {
        OverlayChart overlayChart = (OverlayChart) chart;
        DataModel data = overlayChart.getData();

        if (dataRow_ < data.getRowCount()) {
            g.setColor(getColor());
            drawRow(g, overlayChart, data, dataRow_);
        }
    }

    /** Draws row of data, in this overlay's colour. */
    abstract void drawRow(Graphics g, OverlayChart chart, DataModel data, int row);
}
