/*
 * Checks the beans OverlayChart and ScrollableChart: grid and scales are painted around the grid
 * bounds, a linear scale formats certain labels, a fixed top of the primary range moves the axis,
 * and overlays and data ranges are listened to exactly while held. Painting goes through
 * ScrollableChartTest.paint, which lays the chart out first. Label checks read the log of the
 * Recorder formatter. The Wide overlay fires itemWidth events only from setItemWidth, so a test
 * can change its width silently by writing the field.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.DataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.OverlayChartTest.Rows;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearScaleOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.NullChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.ScrollableChartTest;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.Test;

public class OverlayChartTest {

    /** Remembers every label it formats. */
    static class Recorder extends DefaultNumericFormatter {
        /**
         * Labels in formatting order; Vector.toString prints them as [a, b].
         */
        Vector labels_ = new Vector();

        public String format(double value) {
            String label = super.format(value);
            labels_.addElement(label);
            return label;
        }
    }

    /** A chart of 1 .. 20 whose primary scale records its labels. */
    private static Recorder chartWithRecorder(OverlayChart chart) {
        Recorder recorder = new Recorder();
        // Rows.ramp(20) gives the primary scale a range whose labels run from 0 to 20 in steps of
        // 5, as the next test asserts.
        chart.setData(Rows.ramp(20));
        chart.setPrimaryScale(new LinearScaleOverlay(ScaleConstants.PRIMARY, recorder,
            Color.black, new Font("Dialog", Font.PLAIN, 10)));
        return recorder;
    }

    @Test
    public void drawsItsGridAndScales() {
        OverlayChart chart = new OverlayChart();
        LinearGrid grid = new LinearGrid();
        chart.setGrid(grid);
        chart.setPrimaryScale(new LinearScale());
        // The background is set after the grid is handed over and still shows, so the chart draws
        // the grid's state at paint time.
        grid.setBackground(Color.yellow);

        BufferedImage image = ScrollableChartTest.paint(chart);
        Rectangle bounds = chart.getOverlayChart().getGridBounds();

        // 5 pixels in from the corner lies inside the yellow grid area, while the grid's top row
        // is gray.
        assertEquals(Color.yellow.getRGB(), image.getRGB(bounds.x + 5, bounds.y + 5));
        assertEquals(Color.gray.getRGB(), image.getRGB(bounds.x + 5, bounds.y));
        // the LinearScale's blue labels left of the grid, the column labels below it
        assertTrue(CandleStickChartTest.count(image,
            new Rectangle(0, bounds.y, bounds.x - 4, bounds.height), Color.blue) > 0);
        assertTrue(CandleStickChartTest.count(image, new Rectangle(bounds.x,
            bounds.y + bounds.height + 5, bounds.width, 20), Color.black) > 0);
    }

    @Test
    public void scaleLabelsEachIncrementButThoseItsOffsetsCover() {
        OverlayChart chart = new OverlayChart();
        Recorder recorder = chartWithRecorder(chart);

        ScrollableChartTest.paint(chart);
        assertEquals("[0, 5, 10, 15, 20]", recorder.labels_.toString());

        LinearScaleOverlay scale = new LinearScaleOverlay(ScaleConstants.PRIMARY, recorder,
            Color.black, null);
        // A low offset of 1 and a high offset of 50 keep 0, 15 and 20 from being formatted,
        // leaving 5 and 10; a null font is accepted here.
        scale.setLowLabelOffset(1);
        scale.setHighLabelOffset(50);
        chart.setPrimaryScale(scale);
        // The log is cleared so that only the second paint's labels are compared.
        recorder.labels_.removeAllElements();
        ScrollableChartTest.paint(chart);
        assertEquals("[5, 10]", recorder.labels_.toString());
    }

    @Test
    public void dataRangeHigh1FixesTheAxisTop() {
        OverlayChart chart = new OverlayChart();
        Recorder recorder = chartWithRecorder(chart);
        // With the top fixed at 32, the labels step by 10 and stop at 30, while 32 itself maps to
        // the grid's top row.
        chart.setDataRangeHigh1(32);

        assertEquals(32, chart.getDataRangeHigh1(), 0);
        ScrollableChartTest.paint(chart);
        assertEquals("[0, 10, 20, 30]", recorder.labels_.toString());
        Rectangle grid = chart.getOverlayChart().getGridBounds();
        assertEquals(grid.y, chart.getOverlayChart().getValueY(32, ScaleConstants.PRIMARY));
    }

    /** An overlay, or a data range of 0 .. 20, whose item width changes announce themselves. */
    static class Wide extends NullChartOverlay implements PropertyChangeGenerator, DataRange {
        /**
         * Backs both listener methods, so tests can count the listeners a chart registered.
         */
        PropertyChangeSupport support_ = new PropertyChangeSupport(this);
        int width_ = 1;

        public int getItemWidth() { return width_; }

        void setItemWidth(int width) {
            int old = width_;
            width_ = width;
            // PropertyChangeSupport fires nothing when the old and new values are equal, so
            // setting the same width is silent.
            support_.firePropertyChange("itemWidth", old, width);
        }

        public void addPropertyChangeListener(PropertyChangeListener l) {
            support_.addPropertyChangeListener(l);
        }

        public void removePropertyChangeListener(PropertyChangeListener l) {
            support_.removePropertyChangeListener(l);
        }

        /**
         * As a DataRange, Wide reports a fixed 0 to 20 whatever the data.
         */
        public double getHigh(DataModel data) { return 20; }

        public double getLow(DataModel data) { return 0; }
    }

    @Test
    public void anItemWidthChangeWidensTheColumns() {
        OverlayChart chart = new OverlayChart();
        Wide wide = new Wide();
        chart.setOverlay1(wide);
        // A silent width change leaves the column width at the item width read when the overlay
        // was set: 1 plus the space width.
        wide.width_ = 7;
        assertEquals(1 + chart.getSpaceWidth(), chart.getColumnWidth());

        // The event makes the chart read the width again: 9 plus the space width.
        wide.setItemWidth(9);
        assertEquals(9 + chart.getSpaceWidth(), chart.getColumnWidth());
    }

    /** Each chart bean listens once to an overlay or range it holds, and not to one it dropped. */
    @Test
    public void aReplacedOverlayOrRangeIsListenedToNoMore() throws Exception {
        // Both beans are held as the charts-package OverlayChart, so setDataRange1 is called
        // directly; setOverlay1 is looked up by reflection on each runtime class, with a
        // ChartOverlay parameter.
        com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart[] charts =
            { new OverlayChart(), new ScrollableChart() };
        for (int i = 0; i < charts.length; i++) {
            Method setOverlay1 = charts[i].getClass().getMethod("setOverlay1", ChartOverlay.class);
            Wide overlay = new Wide(), range = new Wide();
            // Setting the same overlay or range twice must leave a single listener, not two.
            setOverlay1.invoke(charts[i], overlay);
            setOverlay1.invoke(charts[i], overlay);
            charts[i].setDataRange1(range);
            charts[i].setDataRange1(range);
            assertEquals(1, overlay.support_.getPropertyChangeListeners().length);
            assertEquals(1, range.support_.getPropertyChangeListeners().length);

            // Replacing either one must remove the chart's listener from the one dropped.
            setOverlay1.invoke(charts[i], new Wide());
            charts[i].setDataRange1(new Wide());
            assertEquals(0, overlay.support_.getPropertyChangeListeners().length);
            assertEquals(0, range.support_.getPropertyChangeListeners().length);
        }
    }
}
