package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws the chart's stock data (rows in StockConstants order) as candlesticks on the scale axis:
 * per column a wick from Low to High and a body from Open to Close, 2 * width + 1 pixels wide,
 * filled in risingColor when the Close is at least the previous column's Close (the first column,
 * or one after a missing Close, compares with its Open), else in fallingColor, and outlined in
 * color. Data with fewer rows than stock data draws nothing.
 */
public class CandleStickChartOverlay extends DataOverlay implements StockConstants {

    private int width_;
    private Color risingColor_;
    private Color fallingColor_;

    public CandleStickChartOverlay(int width, Color color, Color risingColor,
                                   Color fallingColor, boolean scale) {
        super(color, scale);
        width_ = width;
        risingColor_ = risingColor;
        fallingColor_ = fallingColor;
    }

    public void draw(Graphics g, ChartLite chart) {
        OverlayChart overlayChart = (OverlayChart) chart;
        DataModel data = overlayChart.getData();

        for (int column = 0; (data.getRowCount() > LOW) && (column < data.getColumnCount()); column++) {
            double open = data.getValue(OPEN, column);
            double close = data.getValue(CLOSE, column);
            double high = data.getValue(HIGH, column);
            double low = data.getValue(LOW, column);
            int left = columnLeft(overlayChart, column, 2 * width_ + 1);

            g.setColor(getColor());
            if (!Double.isNaN(high) && !Double.isNaN(low)) {
                g.drawLine(left + width_, valueY(overlayChart, high),
                    left + width_, valueY(overlayChart, low));
            }
            if (Double.isNaN(open) || Double.isNaN(close)) {
                continue;
            }

            double previous = (column == 0) ? open : data.getValue(CLOSE, column - 1);
            if (Double.isNaN(previous)) {
                previous = open;
            }
            int openY = valueY(overlayChart, open);
            int closeY = valueY(overlayChart, close);
            int top = Math.min(openY, closeY);
            int height = Math.abs(openY - closeY);

            g.setColor((close >= previous) ? risingColor_ : fallingColor_);
            g.fillRect(left, top, 2 * width_ + 1, height + 1);
            g.setColor(getColor());
            g.drawRect(left, top, 2 * width_, height);
        }
    }

    /** The candle width, 2 * width + 1. */
    public int getItemWidth() {
        return 2 * width_ + 1;
    }

    /** The half width: a candle's body is 2 * width + 1 pixels wide. */
    public int getWidth() {
        return width_;
    }

    public void setWidth(int width) {
        width_ = width;
    }

    public Color getRisingColor() {
        return risingColor_;
    }

    public void setRisingColor(Color risingColor) {
        risingColor_ = risingColor;
    }

    public Color getFallingColor() {
        return fallingColor_;
    }

    public void setFallingColor(Color fallingColor) {
        fallingColor_ = fallingColor;
    }
}
