package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.SampleData;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.DataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.NullChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Bean form of the overlay chart: the non-scrolling twin of ScrollableChart, with the same
 * fourteen slots, data ranges and listening to the overlays and ranges it is given.
 */
public class OverlayChart
    extends com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.OverlayChart
    implements PropertyChangeListener {

    /**
     * Fourteen slots: four fixed ones plus ten general overlays.
     */
    private static final int MAX_OVERLAYS = 14;

    /** The ranges handed in, which the chart stops listening to once they are replaced. */
    private DataRange range1_;
    private DataRange range2_;

    public OverlayChart() {
        this(new SampleData());

        update();
    }

    protected OverlayChart(final DataModel model) {
        super(model);
        suspendUpdates(true);

        // placeholders for slots 2 through 13, which the named setters replace
        for (int i = 2; i < MAX_OVERLAYS; i++) {
            addOverlay(new NullChartOverlay());
        }

        setSize(300, 250);

        suspendUpdates(false);
    }

    /** Always returns null; the range passed to the setter is not read back. */
    public DataRange getDataRange1() {
        return null;
    }

    public void setDataRange1(final DataRange range) {
        super.setDataRange1(range);
        stopListeningTo(range1_);
        listenTo(range1_ = range);
        update();
    }

    public DataRange getDataRange2() {
        return null;
    }

    public void setDataRange2(final DataRange range) {
        super.setDataRange2(range);
        stopListeningTo(range2_);
        listenTo(range2_ = range);
        update();
    }

    public double getDataRangeHigh1() {
        return getOverlayChart().getDataRangeHigh1(getData());
    }

    public void setDataRangeHigh1(final double dataRangeHigh1) {
        getOverlayChart().setDataRangeHigh1(dataRangeHigh1);
        update();
    }

    public double getDataRangeHigh2() {
        return getOverlayChart().getDataRangeHigh2(getData());
    }

    public void setDataRangeHigh2(final double dataRangeHigh2) {
        getOverlayChart().setDataRangeHigh2(dataRangeHigh2);
        update();
    }

    public double getDataRangeLow1() {
        return getOverlayChart().getDataRangeLow1(getData());
    }

    public void setDataRangeLow1(final double dataRangeLow1) {
        getOverlayChart().setDataRangeLow1(dataRangeLow1);
        update();
    }

    public double getDataRangeLow2() {
        return getOverlayChart().getDataRangeLow2(getData());
    }

    public void setDataRangeLow2(final double dataRangeLow2) {
        getOverlayChart().setDataRangeLow2(dataRangeLow2);
        update();
    }

    public ChartLite getListenerComponent() {
        return super.getListenerComponent();
    }

    public void setListenerComponent(final ChartLite listenerComponent) {
        // Do not allow alternative listener components
    }

    /**
     * Slot map: 0 grid, 1 bottom scale, 2 primary scale, 3 secondary scale, 4 to 13 Overlay1 to
     * Overlay10. Overlays that generate change events are listened to while they fill a slot.
     */
    protected void setOverlay(final int index, final ChartOverlay overlay) {
        stopListeningTo(getOverlayChart().getOverlay(index));
        super.setOverlay(index, overlay);
        listenTo(overlay);
        update();
    }

    private void listenTo(final Object source) {
        if (source instanceof PropertyChangeGenerator) {
            ((PropertyChangeGenerator) source).addPropertyChangeListener(this);
        }
    }

    /** A range or overlay that is replaced, or handed in again, is listened to no more. */
    private void stopListeningTo(final Object source) {
        if (source instanceof PropertyChangeGenerator) {
            ((PropertyChangeGenerator) source).removePropertyChangeListener(this);
        }
    }

    public ChartOverlay getGrid() { return null; }

    public void setGrid(final ChartOverlay overlay) { setOverlay(0, overlay); }

    public ChartOverlay getBottomScale() { return null; }

    public void setBottomScale(final ChartOverlay overlay) { setOverlay(1, overlay); }

    public ChartOverlay getPrimaryScale() { return null; }

    public void setPrimaryScale(final ChartOverlay overlay) { setOverlay(2, overlay); }

    public ChartOverlay getSecondaryScale() { return null; }

    public void setSecondaryScale(final ChartOverlay overlay) { setOverlay(3, overlay); }

    public ChartOverlay getOverlay1() { return null; }

    public void setOverlay1(final ChartOverlay overlay) { setOverlay(4, overlay); }

    public ChartOverlay getOverlay2() { return null; }

    public void setOverlay2(final ChartOverlay overlay) { setOverlay(5, overlay); }

    public ChartOverlay getOverlay3() { return null; }

    public void setOverlay3(final ChartOverlay overlay) { setOverlay(6, overlay); }

    public ChartOverlay getOverlay4() { return null; }

    public void setOverlay4(final ChartOverlay overlay) { setOverlay(7, overlay); }

    public ChartOverlay getOverlay5() { return null; }

    public void setOverlay5(final ChartOverlay overlay) { setOverlay(8, overlay); }

    public ChartOverlay getOverlay6() { return null; }

    public void setOverlay6(final ChartOverlay overlay) { setOverlay(9, overlay); }

    public ChartOverlay getOverlay7() { return null; }

    public void setOverlay7(final ChartOverlay overlay) { setOverlay(10, overlay); }

    public ChartOverlay getOverlay8() { return null; }

    public void setOverlay8(final ChartOverlay overlay) { setOverlay(11, overlay); }

    public ChartOverlay getOverlay9() { return null; }

    public void setOverlay9(final ChartOverlay overlay) { setOverlay(12, overlay); }

    public ChartOverlay getOverlay10() { return null; }

    public void setOverlay10(final ChartOverlay overlay) { setOverlay(13, overlay); }

    /**
     * An itemWidth change recalculates the item width before the redraw; any other property only
     * redraws.
     */
    public void propertyChange(final PropertyChangeEvent evt) {
        if ("itemWidth".equals(evt.getPropertyName())) {
            getOverlayChart().recalculateItemWidth();
        }
        update();
    }
}
