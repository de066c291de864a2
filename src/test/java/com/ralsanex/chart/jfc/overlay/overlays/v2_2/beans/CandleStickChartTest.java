/*
 * Paints the CandleStickChart bean with its built-in sample data at 600x350 and counts pixels of
 * each colour in regions around the grid. The tests check that candles, volume bars, scales and
 * labels are drawn, and that width and colour setters reach the overlays they control. They also
 * check that replaced overlays no longer respond to those setters, and that an added line overlay
 * can plot an appended moving-average row on the price axis.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsanex.chart.jfc.datamodels.v2_2.beans.SimpleMovingAverage;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.NullChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.ScrollableChartTest;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Paints CandleStickChart beans (the Acme sample data); needs a display for the scrollbar. */
public class CandleStickChartTest {

    /**
     * The inner chart from the latest paint; the checks read its grid and column geometry.
     */
    private OverlayChart core_;

    private BufferedImage paint(CandleStickChart chart) {
        // Sizes the chart first, then keeps its core chart for the geometry of this paint.
        chart.setSize(600, 350);
        core_ = chart.getOverlayChart();
        return ScrollableChartTest.paint(chart);
    }

    /** Pixels of colour in r. */
    static int count(BufferedImage img, Rectangle r, Color colour) {
        int n = 0;
        for (int x = r.x; x < r.x + r.width; x++) {
            for (int y = r.y; y < r.y + r.height; y++) {
                n += (img.getRGB(x, y) == colour.getRGB()) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void drawsCandlesVolumeBarsScalesAndAxisLabels() {
        BufferedImage img = paint(new CandleStickChart());
        Rectangle grid = core_.getGridBounds();
        // Starts one pixel in, leaving out the grid's top and left lines.
        Rectangle inside = new Rectangle(grid.x + 1, grid.y + 1, grid.width - 1, grid.height - 1);
        // The default colours are green and red for candles, blue for volume bars and black for
        // price marks.
        assertTrue(count(img, inside, Color.green) > 200);
        assertTrue(count(img, inside, Color.red) > 200);
        assertTrue(count(img, inside, Color.blue) > 2000);
        assertTrue(count(img, inside, Color.black) > 300);
        // price numbers left of the grid, volume numbers right of it, labels above both edges
        assertTrue(count(img, new Rectangle(0, grid.y, grid.x - 2, grid.height), Color.black) > 50);
        // Two pixels past the grid's right edge, clear of its border line.
        int right = grid.x + grid.width + 2;
        assertTrue(count(img, new Rectangle(right, grid.y, img.getWidth() - right, grid.height),
            Color.blue) > 50);
        assertTrue(count(img, new Rectangle(0, 0, grid.x + 5, grid.y), Color.black) > 30);
        assertTrue(count(img, new Rectangle(right - 10, 0, img.getWidth() - right + 10, grid.y),
            Color.black) > 30);
    }

    @Test
    public void candleAndBarWidthsWidenTheColumns() {
        CandleStickChart chart = new CandleStickChart();
        paint(chart);
        // The default column is 8 pixels. After candle width 11 it is 12, and after bar width 15
        // it is 16: one pixel wider than the width just set.
        assertEquals(8, core_.getColumnWidth());
        chart.setCandleWidth(11);
        assertEquals(11, chart.getCandleWidth());
        paint(chart);
        assertEquals(12, core_.getColumnWidth());
        chart.setBarWidth(15);
        paint(chart);
        assertEquals(16, core_.getColumnWidth());
    }

    @Test
    public void colourSettersRecolourTheirParts() {
        CandleStickChart chart = new CandleStickChart();
        Color rising = new Color(0, 200, 200);
        Color falling = new Color(200, 0, 200);
        Color volume = new Color(200, 200, 0);
        Color price = new Color(90, 60, 30);
        chart.setRisingColor(rising);
        chart.setFallingColor(falling);
        chart.setVolumeColor(volume);
        chart.setPriceColor(price);
        BufferedImage img = paint(chart);
        Rectangle all = new Rectangle(0, 0, img.getWidth(), img.getHeight());
        // Once all four colour setters are used, none of the default colours remain anywhere.
        assertEquals(0, count(img, all, Color.green) + count(img, all, Color.red)
            + count(img, all, Color.blue));
        assertTrue(count(img, all, rising) > 200);
        assertTrue(count(img, all, falling) > 200);
        assertTrue(count(img, all, volume) > 2000);
        assertTrue(count(img, all, price) > 300);
    }

    @Test
    public void replacedOverlaysDrawInsteadAndTheirSettersStop() {
        CandleStickChart chart = new CandleStickChart();
        // A do-nothing overlay takes the place of the volume bars.
        chart.setBarOverlay(new NullChartOverlay());
        CandleStickOverlay candle = new CandleStickOverlay();
        candle.setRisingColor(Color.cyan);
        chart.setCandleStickOverlay(candle);
        // These setters act on the chart's own overlays, which have been replaced, so neither
        // orange nor width 21 shows, and getCandleWidth then reports 0.
        chart.setRisingColor(Color.orange);
        chart.setCandleWidth(21);
        BufferedImage img = paint(chart);
        Rectangle grid = core_.getGridBounds();
        assertEquals(0, chart.getCandleWidth());
        // With the volume bars and the built-in candles replaced, the column width falls to 6.
        assertEquals(6, core_.getColumnWidth());
        assertEquals(0, count(img, grid, Color.blue) + count(img, grid, Color.orange));
        assertTrue(count(img, grid, Color.cyan) > 100);
    }

    @Test
    public void aLineOverlayDrawsTheMovingAverageRowOnThePriceAxis() {
        CandleStickChart chart = new CandleStickChart();
        SimpleMovingAverage average = new SimpleMovingAverage();
        // The average bean's default model appends row 5 after the five quote rows; it averages
        // row 0 over five columns.
        chart.setData(average.getData());
        LineOverlay line = new LineOverlay();
        Color ink = new Color(120, 0, 140);
        line.setColor(ink);
        line.setDataRow(5);
        chart.setOverlay6(line);
        BufferedImage img = paint(chart);
        // the first column's average is missing; the fifth is the mean of the first five opens
        double mean = 0;
        for (int c = 0; c < 5; c++) {
            // Dividing each term by 5 keeps the sum within the 1e-9 tolerance of the stored
            // average.
            mean += core_.getData().getValue(0, c) / 5;
        }
        assertTrue(Double.isNaN(core_.getData().getValue(5, 0)));
        assertEquals(mean, core_.getData().getValue(5, 4), 1e-9);
        int x = core_.getColumnX(4) + core_.getItemWidth() / 2;
        // The line passes through column 4's centre at the mean's height on the primary axis.
        assertEquals(ink.getRGB(), img.getRGB(x, core_.getValueY(mean, true)));
        assertTrue(count(img, core_.getGridBounds(), ink) > 200);
    }
}
