/*
 * Draws a chart whose data model has more columns than fit across its width as a sliding window of
 * columns, with a horizontal AWT scrollbar below it. checkScrollingConfiguration runs from the
 * constructor, setSize, setData, update and each data-update event. It works out how many columns
 * fit, then either wraps the raw model in a ScrolledData window and adds or adjusts the scrollbar,
 * or draws the raw model and drops the scrollbar. Scrollbar moves reach scrollTo, which shifts the
 * window offset and realigns the x-axis grid lines. The two data ranges are wrapped in proxies
 * over either the raw model or the drawn data, as the scaling scope selects.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;
import com.ralsanex.chart.jfc.datamodels.v2_2.SampleData;
import com.ralsanex.chart.jfc.datamodels.v2_2.ScrolledData;
import com.ralsanex.chart.jfc.overlay.core.v2_2.AllRowsDataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.DataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.DataRangeProxy;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;

import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.Serializable;

public class ScrollableChart extends OverlayChart
    implements ScaleConstants, DataUpdateListener {

    /**
     * GLOBAL scales the axes from the whole raw model; VISABLE scales them from the data drawn,
     * which is the scrolled window while a scrollbar shows.
     */
    public static final boolean GLOBAL = true;
    public static final boolean VISABLE = false;

    private boolean scalingScope_ = GLOBAL;

    private Scrollbar scrollbar_;
    /**
     * The full model, returned by getData; super.getData() holds what is drawn, either this model
     * or scrolledData_.
     */
    private DataModel rawData_;
    /**
     * Kept when the scrollbar goes away, and reused only while it still wraps the current
     * rawData_.
     */
    private ScrolledData  scrolledData_;
    /**
     * First grid column as the caller set it, counted in raw-data columns.
     */
    private int firstColumnLine_;
    protected DataRange range1_;
    protected DataRange range2_;

    private int width_ = 2000;
    private int height_ = 300;

    private int rightMargin_ = 50;

    /**
     * -1 until a scrollbar is first made, then the largest valid offset, maxColumns minus visible
     * columns; higher scroll values are clamped to it.
     */
    private int ie4FixMaxValue_ = -1;
    private boolean ie4FixWarned_ = false;

    public ScrollableChart() {
        this(new SampleData());
    }

    public ScrollableChart(final DataModel data) {
        super(data);
        suspendUpdates(true);
        rawData_ = data;
        setDataRange1(new AllRowsDataRange(false));

        // account for the offset introduced
        setBaseFirstColumnLine(0);

        checkScrollingConfiguration();

        suspendUpdates(false);
    }

    protected void dataInitActions(final DataModel dataModel) {
        dataModel.addDataUpdateListener(this);
    }

    public void dataUpdate(final DataUpdateEvent dataUpdateEvent) {
        checkScrollingConfiguration();
    }

    public boolean getScalingScope() {
        return scalingScope_;
    }

    public void setScalingScope(final boolean globalScaling) {
        scalingScope_ = globalScaling;

        if (range1_ != null) {
            setDataRange1(range1_);
        }

        if (range2_ != null) {
            setDataRange2(range2_);
        }
    }

    /**
     * Stores the bare range and gives the superclass a proxy over the raw model under GLOBAL
     * scope, or over the data currently drawn otherwise.
     */
    public void setDataRange1(final DataRange range) {
        range1_ = range;

        if (scalingScope_ == GLOBAL) {
            super.setDataRange1(new DataRangeProxy(range, rawData_));
        }
        else {
            super.setDataRange1(new DataRangeProxy(range, super.getData()));
        }
    }

    public void setDataRange2(final DataRange range) {
        range2_ = range;

        if (scalingScope_ == GLOBAL) {
            super.setDataRange2(new DataRangeProxy(range, rawData_));
        }
        else {
            super.setDataRange2(new DataRangeProxy(range, super.getData()));
        }
    }

    public double getScaleIncrement1() {
        return (scalingScope_ == GLOBAL ) ?
            getScaleIncrement1(rawData_) : super.getScaleIncrement1();
    }

    public double getScaleIncrement2() {
        return (scalingScope_ == GLOBAL ) ?
            getScaleIncrement2(rawData_) : super.getScaleIncrement2();
    }

    public void update() {
        checkScrollingConfiguration();
    }

    public DataModel getData() {
        return rawData_;
    }

    /**
     * data must not be null, as the listener moves to it. Scrolling is recomputed before the
     * ranges are re-applied, so that VISABLE ranges bind to the new drawn data.
     */
    public void setData(final DataModel data) {
        rawData_.removeDataUpdateListener(this);
        rawData_ = data;
        rawData_.addDataUpdateListener(this);
        checkScrollingConfiguration();

        if (range1_ != null) {
            setDataRange1(range1_);
        }

        if (range2_ != null) {
            setDataRange2(range2_);
        }

        super.update();
    }

    /**
     * width_ and height_ are stored before super.setSize, so a re-entrant call with the same size
     * returns at the first check. The old suspend state is restored rather than forced off.
     */
    public void setSize(int width, int height)
    {
        if ((width == width_) && (height == height_))
        {
            return;
        }

        if ((width == 0 ) || (height == 0))
        {

            /*
            ** zero sizes are ignored rather than drawing
            ** a (0, x) or (x, 0) chart.
            */

            return;
        }

        width_ = width;
        height_ = height;

        boolean oldSuspendState = suspendUpdates(true);
        super.setSize(width, height);
        suspendUpdates(oldSuspendState);

        checkScrollingConfiguration();
    }

    /**
     * Chooses raw or windowed data, keeps the scrollbar in step and sizes the drawing area, then
     * installs the chosen data last through super.setData.
     */
    private void checkScrollingConfiguration() {
        boolean oldSuspendState = suspendUpdates(true);

        int drawSpace = width_ - (getLeftMargin() + rightMargin_);
        int colWidth = getColumnWidth();
        // The first column takes colWidth less the space width, and each further column a full
        // colWidth. Width 2000, margins 50 and 50, colWidth 20 and space 5 give (1900 - 15) / 20 +
        // 1 = 95.
        int visableColumns = ((drawSpace - (colWidth - getSpaceWidth()))
            / colWidth) + 1;

        if (visableColumns < 1) {
            visableColumns = 1;
        }

        int maxColumns = rawData_.getColumnCount();
        int offset = 0;

        DataModel effectiveData;

        // add the scroller
        if (maxColumns > visableColumns) {
            // get the viewport data

            if ((scrolledData_ != null) &&
                (scrolledData_.getFilteredData() == rawData_)) {
                // The existing window is only resized when it still wraps the current raw model;
                // after setData swaps models, a new window is built.
                scrolledData_.setRange(visableColumns);
                effectiveData = scrolledData_;
            }
            else {
                effectiveData = scrolledData_ =
                    new ScrolledData(rawData_, visableColumns);
            }

            // The scrollbar value runs from 0 to maxColumns minus visible; with 120 columns and 95
            // visible that is 0 to 25.
            if (scrollbar_ == null) {
                scrollbar_ = new Scrollbar(Scrollbar.HORIZONTAL,
                    offset, visableColumns, 0, maxColumns);

                ie4FixMaxValue_ = maxColumns - visableColumns;

                scrolledData_.setOffset(offset);

                scrollbar_.addAdjustmentListener(new ScrollingAdapter());
                add("South", scrollbar_);
                validate();
            }
            else {
                // The kept position is clamped when the window has widened or columns were
                // removed.
                int newValue = scrollbar_.getValue();
                int nativeMax = maxColumns - visableColumns;

                if (newValue > nativeMax) {
                    newValue = nativeMax;
                }

                scrollbar_.setVisibleAmount(visableColumns);
                scrollbar_.setMaximum(maxColumns);
                scrollbar_.setValue(newValue);

                ie4FixMaxValue_ = maxColumns - visableColumns;
                // setValue fires no event: move the window and its grid lines to the kept position
                scrollTo(newValue);
           }
        }
        else {
            effectiveData = rawData_;

            if (scrollbar_ != null) {
                remove(scrollbar_);
                validate();
                scrollbar_ = null;
                // The raw data is drawn from its first column again, so the grid lines are too.
                setBaseFirstColumnLine(0);
            }
        }

        // 1 pixel without a scrollbar; otherwise the scrollbar's height, or 18 while it is not yet
        // laid out and reports 0.
        int scrollHeight = 1;

        if (scrollbar_ != null) {
            scrollHeight = scrollbar_.getSize().height;

            if(scrollHeight == 0) {
                scrollHeight = 18;
            }
        }

        setDrawHeight(height_ - scrollHeight);

        setChartComponentSize(width_, height_ - scrollHeight);

        // VISABLE ranges scale the data drawn, which changes as the scrollbar comes and goes
        if ((scalingScope_ == VISABLE) && (effectiveData != super.getData())) {
            if (range1_ != null) {
                super.setDataRange1(new DataRangeProxy(range1_, effectiveData));
            }
            if (range2_ != null) {
                super.setDataRange2(new DataRangeProxy(range2_, effectiveData));
            }
        }

        // Restored before super.setData, so that call runs under the caller's suspend state.
        suspendUpdates(oldSuspendState);
        super.setData(effectiveData);
    }

    private class ScrollingAdapter
        implements AdjustmentListener, Serializable {
        public void adjustmentValueChanged(AdjustmentEvent event) {
            scrollTo(event.getValue());
        }
    }

    // set the column of the first x axis grid
    public int getFirstColumnLine() {
        return firstColumnLine_;
    }

    /**
     * Stores the column, then offsets it by the scroll value, which is 0 without a scrollbar and
     * is clamped as in scrollTo.
     */
    public void setFirstColumnLine(int line) {
        firstColumnLine_ = line;
        int scrollValue = 0;

        if (scrollbar_ != null) {
            scrollValue = scrollbar_.getValue();
        }

        if ((ie4FixMaxValue_ != -1) && (scrollValue > ie4FixMaxValue_)) {
            if (ie4FixWarned_ == false) {
                System.err.println("Your runtime has non-standard scrollbar "+
                    "behavior, using a workaround.");
                ie4FixWarned_ = true;
            }

            scrollValue = ie4FixMaxValue_;
        }

        setBaseFirstColumnLine(scrollValue);
    }

    public int getRightMargin() {
        return rightMargin_;
    }

    /**
     * No recomputation happens here; the new margin applies at the next scrolling set-up.
     */
    public void setRightMargin(int margin) {
        rightMargin_ = margin;
    }

    /**
     * Converts the caller's grid column into an offset from the first drawn column. Column 10
     * scrolled by 4 is still in view, so the offset is 6. Scrolled past it, the offset is the
     * distance to the next line: with a period of 5, scrolling by 17 gives (17 - 10) % 5 = 2 and 5
     * - 2 = 3, which is raw column 20. Scrolling by 20 gives remainder 0 and offset 0.
     */
    private void setBaseFirstColumnLine(int scrollOffset) {
        int effectiveOffset;

        if (scrollOffset <= firstColumnLine_) {
            effectiveOffset = firstColumnLine_ - scrollOffset;
        }
        else {
            int columnsPastLine = (scrollOffset - firstColumnLine_)
                % columnLinePeriod_;

            if (columnsPastLine == 0) {
                effectiveOffset = 0;
            }
            else {
                effectiveOffset = getColumnLinePeriod() - columnsPastLine;
            }
        }

        super.setFirstColumnLine(effectiveOffset);
    }

    /**
     * Needs scrolledData_, which exists once the columns have first outnumbered the visible ones.
     */
    public void scrollTo(int value) {
        if ((ie4FixMaxValue_ != -1) && (value > ie4FixMaxValue_)) {
            if (ie4FixWarned_ == false) {
                System.err.println("Your runtime has non-standard scrollbar "+
                    "behavior, using a workaround.");
                ie4FixWarned_ = true;
            }

            value = ie4FixMaxValue_;
        }

        // a call not made by the scrollbar moves its thumb too, as setFirstColumnLine reads it
        if (scrollbar_ != null) {
            scrollbar_.setValue(value);
        }

        setBaseFirstColumnLine(value);
        scrolledData_.setOffset(value);
    }

    /**
     * Routes layout-driven bounds through setSize, so the scrolling set-up follows the new size.
     */
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        setSize(width, height);
    }

    public Dimension getMinimumSize() {
        return new Dimension(getLeftMargin() + rightMargin_ + 25,
            getTitleMargin() + getBottomMargin() + 25 +
            (scrollbar_ != null ? scrollbar_.getSize().height : 0));
    }
}
