/*
 * Paints the data overlay beans (bars, lines with markers, candlesticks) in an OverlayChart bean
 * whose primary axis is fixed to 0..4, then reads pixels back at column centres and value heights.
 * paint rebuilds the chart and data on each call and keeps its inner core chart. The x, y and
 * inkHeight helpers use that core chart to turn columns and values into pixel positions, so paint
 * must run before them.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.BarOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.CandleStickOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.LineOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.OverlayChart;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.ScrollableChartTest;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Paints the data overlay beans on an overlay chart bean, primary axis fixed to 0..4. */
public class DataOverlaysTest {

    /**
     * The overlay colour in every test, so pixels of it can be told apart from the chart's own
     * drawing.
     */
    static final int INK = new Color(120, 0, 140).getRGB();

    private OverlayChart chart_;
    private com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChart core_;

    private BufferedImage paint(String rows, ChartOverlay overlay) throws Exception {
        // A fresh chart on each call, so the overlay is drawn anew with whatever settings it has
        // at that point.
        chart_ = new OverlayChart();
        chart_.setData(new TextDataE(new ByteArrayInputStream(rows.getBytes("UTF-8"))));
        // Fixing both ends keeps the value-to-pixel mapping the same whatever the data, so a value
        // of 9 lies above the axis top.
        chart_.setDataRangeLow1(0);
        chart_.setDataRangeHigh1(4);
        chart_.setOverlay1(overlay);
        core_ = chart_.getOverlayChart();
        return ScrollableChartTest.paint(chart_);
    }

    /** Centre x of column c (away from the axis lines at the grid's edges: pad the data). */
    private int x(int c) {
        // The column's left edge plus half the item width.
        return core_.getColumnX(c) + core_.getItemWidth() / 2;
    }

    private int y(double value) {
        return core_.getValueY(value, true);
    }

    /** Rows of INK at x, from the top of the grid to its bottom. */
    private int inkHeight(BufferedImage img, int x) {
        Rectangle grid = core_.getGridBounds();
        int n = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            if (img.getRGB(x, y) == INK) {
                // Ink outside the grid would show an overlay drawing past its clip.
                assertTrue("ink outside the grid at " + y, y >= grid.y && y <= grid.y + grid.height);
                n++;
            }
        }
        return n;
    }

    @Test
    public void barHeightsFollowTheDataFromTheBaseValueClippedToTheGrid() throws Exception {
        BarOverlay bar = new BarOverlay();
        bar.setColor(new Color(INK));
        BufferedImage img = paint("ROW a 1 2 3 9 ?\n", bar);
        // A unit of value is more than 10 pixels tall, so the bar heights can be told apart.
        assertTrue(y(0) - y(1) > 10);
        for (int c = 0; c < 3; c++) {
            // Bars run from base value 0 up to their value, y(0) - y(value) pixels tall, for the
            // values 1, 2 and 3.
            assertEquals(y(0) - y(c + 1), inkHeight(img, x(c)));
        }
        // Value 9 is above the axis top of 4, so its bar is cut to the full grid height; the '?'
        // in column 4 draws nothing.
        assertEquals(core_.getGridBounds().height, inkHeight(img, x(3)));
        assertEquals(0, inkHeight(img, x(4)));

        // With base 2, value 1 draws down from 2 to 1 (ink at 1.5), value 2 draws nothing, and
        // value 3 draws up to 3 (ink at 2.5).
        bar.setBaseValue(2);
        img = paint("ROW a 1 2 3\n", bar);
        assertEquals(INK, img.getRGB(x(0), y(1.5)));
        assertEquals(0, inkHeight(img, x(1)));
        assertEquals(INK, img.getRGB(x(2), y(2.5)));

        final List<Object> widths = new ArrayList<Object>();
        bar.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if ("barWidth".equals(evt.getPropertyName())) widths.add(evt.getNewValue());
            }
        });
        // One barWidth event carries the new value, and the chart's items widen to 21 pixels.
        bar.setBarWidth(21);
        assertEquals(Arrays.asList(new Integer(21)), widths);
        assertEquals(21, core_.getItemWidth());
    }

    @Test
    public void aMissingValueBreaksTheLineInSkipAndIsSpannedInSpan() throws Exception {
        LineOverlay line = new LineOverlay();
        line.setColor(new Color(INK));
        BufferedImage img = paint("ROW a ? 1 1 ? 1 ?\n", line);
        // The default mode skips missing values. The segment at height 1 from column 1 to column 2
        // is drawn, but nothing crosses column 3, whose value is missing.
        assertEquals(INK, img.getRGB(x(1) + 3, y(1)));
        assertTrue(img.getRGB(x(3), y(1)) != INK);

        line.setMissingDataMode(LineChartOverlay.SPAN);
        img = paint("ROW a ? 1 1 ? 1 ?\n", line);
        // SPAN joins column 2 to column 4 across the missing column, at the same height 1.
        assertEquals(INK, img.getRGB(x(3), y(1)));
    }

    /** Per marker: top-left corner, top middle, bottom-left corner of the 7x7 square inked. */
    @Test
    public void theChosenMarkerIsDrawnAtEachPointAndWidensTheColumns() throws Exception {
        LineOverlay line = new LineOverlay();
        line.setColor(new Color(INK));
        // Radius 3 gives a 7x7 square (2*3+1), and the item width grows to 7 to fit it.
        line.setMarkerRadius(3);
        int[] markers = {LineOverlay.CROSS, LineOverlay.TRIANGLE, LineOverlay.BOX};
        // Expected ink at the top-left, top-middle and bottom-left points. A cross touches the
        // corners but not the top middle. A triangle reaches the top middle and its base along the
        // bottom. A box touches all three.
        boolean[][] expected = {{true, false, true}, {false, true, true}, {true, true, true}};
        for (int i = 0; i < markers.length; i++) {
            line.setMarker(markers[i]);
            BufferedImage img = paint("ROW a ? 1 3 ?\n", line);
            assertEquals(7, core_.getItemWidth());
            for (int c = 1; c < 3; c++) {
                int x = x(c);
                // Column 1 holds 1 and column 2 holds 3, so 2*c-1 gives the value at c.
                int y = y(2 * c - 1);
                assertEquals("marker " + i, expected[i][0], img.getRGB(x - 3, y - 3) == INK);
                assertEquals("marker " + i, expected[i][1], img.getRGB(x, y - 3) == INK);
                assertEquals("marker " + i, expected[i][2], img.getRGB(x - 3, y + 3) == INK);
            }
        }
        line.setMarkerRadius(4);
        // Radius 4 gives 9-pixel items, 2*4+1.
        assertEquals(9, core_.getItemWidth());
    }

    /** Column 1 closes above its open but below column 0's close: falling. */
    @Test
    public void candlesAreFilledRisingOrFallingAgainstThePreviousClose() throws Exception {
        CandleStickOverlay candle = new CandleStickOverlay();
        candle.setColor(new Color(INK));
        // Fill follows the close against the previous close, not the open. Column 0 (close 2) has
        // no previous close and is green. Column 1 closes at 1.5, below 2, and is red. Column 2
        // closes at 1.5, equal to column 1's close, and is green although it closes below its open
        // of 3.
        BufferedImage img = paint("ROW Open 1 1 3\nROW Close 2 1.5 1.5\n"
            + "ROW High 3 3.5 3.5\nROW Low 0.5 0.5 1\n", candle);
        int green = Color.green.getRGB();
        int red = Color.red.getRGB();
        assertEquals(green, img.getRGB(x(0), y(1.5)));
        assertEquals(red, img.getRGB(x(1), y(1.25)));
        assertEquals(green, img.getRGB(x(2), y(2.25)));
        // At 3.25, above the body and below the high of 3.5, the wick is drawn in the overlay
        // colour.
        assertEquals(INK, img.getRGB(x(1), y(3.25)));
        // The outline is two pixels left of the centre, and the red fill does not reach three
        // pixels left.
        assertEquals(INK, img.getRGB(x(1) - 2, y(1.25)));
        assertTrue(img.getRGB(x(1) - 3, y(1.25)) != red);

        // The rising colour replaces the default green.
        candle.setRisingColor(Color.blue);
        img = paint("ROW Open 1\nROW Close 2\nROW High 3\nROW Low 0.5\n", candle);
        assertEquals(Color.blue.getRGB(), img.getRGB(x(0), y(1.5)));
    }
}
