/*
 * Checks that ScrollableChart shows only the columns that fit its width and adds a Scrollbar child
 * when they do not all fit. It also checks that the value scale, the grid's column lines and the
 * scrollbar stay in step with the scrolled window. chart() builds a 40-column chart 300 wide;
 * tests then scroll, resize or swap data. They read the window back through the drawing
 * component's data model, whose column 0 is the first column shown. paint is public, so the beans
 * tests render charts the same way.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChartTest.Rows;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearGridOverlay;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Needs a display (xvfb-run): ScrollableChart builds an AWT Scrollbar. */
public class ScrollableChartTest {

    /** Lays the chart out and paints its drawing component, as a shown chart would be. */
    public static BufferedImage paint(OverlayChart chart) {
        // Layout sizes the drawing component, so the image can take its width and height.
        chart.doLayout();
        Component core = chart.getOverlayChart();
        BufferedImage image = new BufferedImage(core.getWidth(), core.getHeight(),
            BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        core.paint(g);
        g.dispose();
        return image;
    }

    /**
     * The first Scrollbar among the chart's children, or null when no scrollbar is shown.
     */
    private static Scrollbar scrollbar(OverlayChart chart) {
        Component[] components = chart.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof Scrollbar) {
                return (Scrollbar) components[i];
            }
        }
        return null;
    }

    /** 40 rising columns, 300 wide: 8 columns of 26 pixels fit. */
    private static ScrollableChart chart() {
        ScrollableChart chart = new ScrollableChart(Rows.ramp(40));
        // A space of 25 plus an item width of 1 gives the 26-pixel columns; 8 of them take 208
        // pixels.
        chart.setSpaceWidth(25);
        chart.setSize(300, 250);
        return chart;
    }

    @Test
    public void columnsThatDoNotFitGetAScrollbarThatShowsLaterColumns() {
        ScrollableChart chart = chart();
        Scrollbar scrollbar = scrollbar(chart);

        // The scrollbar range beyond its visible amount is 40 - 8 = 32, the largest first column
        // the window can show.
        assertEquals(32, scrollbar.getMaximum() - scrollbar.getVisibleAmount());
        assertEquals(8, chart.getOverlayChart().getData().getColumnCount());
        assertEquals("c0", chart.getOverlayChart().getData().getColumnLabel(0));

        // Scrolling to 30 makes raw column 30 the window's column 0.
        chart.scrollTo(30);
        assertEquals("c30", chart.getOverlayChart().getData().getColumnLabel(0));

        // At 1200 wide all 40 columns fit, so the scrollbar is removed and the window holds every
        // column.
        chart.setSize(1200, 250);
        assertNull(scrollbar(chart));
        assertEquals(40, chart.getOverlayChart().getData().getColumnCount());
    }

    @Test
    public void visibleScopeScalesToTheWindowAndGlobalToAllColumns() {
        ScrollableChart chart = chart();
        // By default the scale covers all 40 columns and tops out at 40.
        assertEquals(40, chart.getOverlayChart().getHigh(ScaleConstants.PRIMARY), 1e-9);

        // VISABLE scales to the 8 columns shown: the top is 8 for the first window and 40 for the
        // window at 32, where the low end rises to 32.
        chart.setScalingScope(ScrollableChart.VISABLE);
        assertEquals(8, chart.getOverlayChart().getHigh(ScaleConstants.PRIMARY), 1e-9);
        chart.scrollTo(32);
        assertEquals(40, chart.getOverlayChart().getHigh(ScaleConstants.PRIMARY), 1e-9);
        assertEquals(32, chart.getOverlayChart().getLow(ScaleConstants.PRIMARY), 1e-9);
        // Once all columns fit, the window starts at column 0 again and the low end falls back to
        // 0.
        chart.setSize(1200, 250);
        assertEquals(0, chart.getOverlayChart().getLow(ScaleConstants.PRIMARY), 1e-9);
    }

    @Test
    public void columnLinesStayOnTheirDataColumnsWhileScrolling() {
        ScrollableChart chart = chart();
        chart.setColumnLinePeriod(5);
        chart.setFirstColumnLine(2);
        // Offsets 0, 1, 9 and 32 cover the start, a shift of one, a middle window and the last
        // window.
        int[] offsets = {0, 1, 9, 32};

        for (int i = 0; i < offsets.length; i++) {
            chart.scrollTo(offsets[i]);
            BufferedImage image = paint(chart);
            Rectangle grid = chart.getOverlayChart().getGridBounds();

            // column 0 lies under the primary axis line
            for (int column = 1; column < 8; column++) {
                // raw is the data column under this window column; a line is expected where raw =
                // 2 + 5n, e.g. at offset 1, window columns 1 and 6 (raw 2 and 7).
                int raw = offsets[i] + column;
                int x = chart.getOverlayChart().getColumnX(column);
                // The pixel at mid-height of the grid is lightGray exactly where a column line is
                // drawn.
                boolean line = image.getRGB(x, grid.y + grid.height / 2)
                    == Color.lightGray.getRGB();
                assertEquals("offset " + offsets[i] + " column " + raw,
                    raw >= 2 && (raw - 2) % 5 == 0, line);
            }
        }
    }

    @Test
    public void theWindowGridLinesAndScrollbarMoveTogether() {
        ScrollableChart chart = chart();
        LinearGridOverlay grid = (LinearGridOverlay) chart.getOverlayChart().getOverlay(0);
        // The first line is set before scrolling and the period after, so the grid's first line is
        // recomputed whichever setter runs last: lines at raw 2, 7, ..., 32 with the window at 31
        // give 32 - 31 = 1.
        chart.setFirstColumnLine(2);
        chart.scrollTo(31);
        chart.setColumnLinePeriod(5);
        assertEquals(1, grid.getFirstLine());

        // 12 columns fit: the window stops at 28, where raw column 32 is window column 4
        chart.setSize(400, 250);
        assertEquals("c28", chart.getOverlayChart().getData().getColumnLabel(0));
        assertEquals(4, grid.getFirstLine());

        // With 30 rows the last window start is 30 - 12 = 18, so the scrollbar value drops from 28
        // to 18.
        chart.setData(Rows.ramp(30));
        assertEquals(18, scrollbar(chart).getValue());
        assertEquals("c18", chart.getOverlayChart().getData().getColumnLabel(0));

        // all 30 columns fit: the grid starts at raw column 2 again
        chart.setSize(1200, 250);
        assertEquals(2, grid.getFirstLine());
    }
}
