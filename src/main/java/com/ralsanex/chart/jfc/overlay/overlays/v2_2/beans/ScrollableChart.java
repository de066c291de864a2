/*
 * Wraps the scrollable chart as a JavaBean for builder tools. Each setter passes its value to the
 * superclass or the overlay chart and then calls update. The margin and colour setters also report
 * the change through a PropertyChangeSupport to listeners added with addPropertyChangeListener.
 * Fourteen overlay slots (grid, three scales, ten overlays) are filled through setOverlay, which
 * moves this chart's listener from the old occupant to the new one. Ranges and overlays that
 * generate change events call back into propertyChange, which recalculates item width on itemWidth
 * and then updates.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.SampleData;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.DataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.NullChartOverlay;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

 public class ScrollableChart 
 
    extends com.ralsanex.chart.jfc.overlay.overlays.v2_2.charts.ScrollableChart
    implements 
        PropertyChangeListener {
	
	/**
	 * Starts on a SampleData model and runs one update after the protected constructor has resumed
	 * updates.
	 */
	public ScrollableChart () {
		this(new SampleData());
		
		update();
	}
	
	protected ScrollableChart(final DataModel model) {
		super(model);
		// The setup below runs with updates suspended, even though setSpaceWidth and
		// setFirstColumnLine each call update.
		suspendUpdates(true);

		// With MAX_OVERLAYS at 14, this adds twelve NullChartOverlay placeholders, for i = 2
		// through 13.
		for (int i = 2; i < MAX_OVERLAYS; i++) {
			addOverlay(new NullChartOverlay());
		}

		setSpaceWidth(25);
		setFirstColumnLine(0);
		setColumnLinePeriod(1);

		setSize(300, 250);

		suspendUpdates(false);
	}
	
	
	public void setBottomMargin(final int bottomMargin) {
		// The old value is read before super.setBottomMargin changes it. PropertyChangeSupport
		// sends no event when old and new are equal, for example setting 10 over 10.
		final Integer oldValue = new Integer(getBottomMargin());
		super.setBottomMargin(bottomMargin);
		
		support.firePropertyChange("bottomMargin",
                        oldValue, 
                        new Integer(bottomMargin));
		update();
	}
	
	
	public DataRange getDataRange1 () { 
		return null;
	}
	
	
	public void setDataRange1 (final DataRange range) {
		// range1_ is read before super.setDataRange1 runs, so the listener comes off the range
		// that was in place.
		stopListeningTo(range1_);
		super.setDataRange1(range);
		// Only ranges that implement PropertyChangeGenerator are listened to; any other range
		// affects the chart only through this setter.
		if (range instanceof PropertyChangeGenerator)
        	((PropertyChangeGenerator)range).addPropertyChangeListener(this);
   
    	update();
	}
	
	
	public DataRange getDataRange2 () { 
		return null;
	}
	
	
	public void setDataRange2 (final DataRange range) {
		// Same order as setDataRange1: the listener leaves range2_ before the replacement is
		// stored.
		stopListeningTo(range2_);
		super.setDataRange2(range);
		if (range instanceof PropertyChangeGenerator)
        	((PropertyChangeGenerator)range).addPropertyChangeListener(this);
   
    	update();
	}
	
	public double getDataRangeHigh1() {
		// The value is read from the overlay chart, which is handed this chart's current data
		// model.
		return getOverlayChart().getDataRangeHigh1(getData());
	}
	
	
	public void setDataRangeHigh1(final double dataRangeHigh1) {
		// The bound is stored on the overlay chart, not on this bean, and update redraws with it.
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
	
	
	public void setFirstColumnLine(final int firstColumnLine) {
		super.setFirstColumnLine(firstColumnLine);
		update();
	}
	
	
	public void setIgnorePrimaryAxis(final boolean ignorePrimaryAxis) {
		super.setIgnorePrimaryAxis(ignorePrimaryAxis);
		update();
	}
	
	
	public void setIgnoreSecondaryAxis(final boolean ignoreSecondaryAxis) {
		super.setIgnoreSecondaryAxis(ignoreSecondaryAxis);
		update();
	}
	
	
	public void setLeftMargin(final int leftMargin) {
		final Integer oldValue = new Integer(getLeftMargin());
		super.setLeftMargin(leftMargin);
		
		support.firePropertyChange("leftMargin",
                        oldValue, 
                        new Integer(leftMargin));
		update();
	}
	
	
	public ChartLite getListenerComponent() {
		return super.getListenerComponent();
	}
	
	
	public void setListenerComponent(final ChartLite listenerComponent) {
		// Do not allow alternative listener components
	}
	
	
	public void setRightMargin(final int rightMargin) {
		final Integer oldValue = new Integer(getRightMargin());
		super.setRightMargin(rightMargin);
		
		support.firePropertyChange("rightMargin",
                        oldValue, 
                        new Integer(rightMargin));
		update();
	}
	
	
	public void setTitleFont(final Font titleFont) {
		super.setTitleFont(titleFont);
		update();
	}
	
	
	public void setTitleMargin(final int titleMargin) {
		final Integer oldValue = new Integer(getTitleMargin());
		super.setTitleMargin(titleMargin);
		
		support.firePropertyChange("titleMargin",
                        oldValue, 
                        new Integer(titleMargin));
		update();
	}
	
	
	/**
	 * Slot map: 0 grid, 1 bottom scale, 2 primary scale, 3 secondary scale, 4 to 13 Overlay1 to
	 * Overlay10. Overlays that generate change events are listened to while they fill a slot.
	 */
	protected void setOverlay(final int index, final ChartOverlay overlay) {
		// The occupant is read from the overlay chart before super.setOverlay replaces it, so
		// listening stops on the overlay leaving slot index. The public setters below pass 0 to
		// 13.
		stopListeningTo(getOverlayChart().getOverlay(index));
		super.setOverlay(index, overlay);
		if (overlay instanceof PropertyChangeGenerator)
        	((PropertyChangeGenerator)overlay).addPropertyChangeListener(this);
   
    	update();
	}
	
	
	/**
	 * A range or overlay that is replaced, or handed in again, is listened to no more.
	 */
	private void stopListeningTo(final Object source) {
		if (source instanceof PropertyChangeGenerator)
			((PropertyChangeGenerator)source).removePropertyChangeListener(this);
	}


	public ChartOverlay getGrid() { 
		return null;
	}
	
	
	public void setGrid(final ChartOverlay overlay) {
		// Slot 0 of the slot map; setBottomScale through setSecondaryScale use slots 1 to 3 the
		// same way.
		setOverlay(0, overlay);
	}	
	
	
	public ChartOverlay getBottomScale() { 
		return null;
	}
	
	
	public void setBottomScale(final ChartOverlay overlay) {
		setOverlay(1, overlay);
	}
	
	
	public ChartOverlay getPrimaryScale() { 
		return null;
	}
	
	
	public void setPrimaryScale(final ChartOverlay overlay) {
		setOverlay(2, overlay);
	}
	
	
	public ChartOverlay getSecondaryScale() { 
		return null;
	}
	
	
	public void setSecondaryScale(final ChartOverlay overlay) {
		setOverlay(3, overlay);
	}
	
	
	public ChartOverlay getOverlay1() { 
		return null;
	}
	
	
	public void setOverlay1(final ChartOverlay overlay) {
		// OverlayN goes to slot N + 3; for example, setOverlay7 uses slot 10.
		setOverlay(4, overlay);
	}	
	
	 
	public ChartOverlay getOverlay2() { 
		return null;
	}
	
	
	public void setOverlay2(final ChartOverlay overlay) {
		setOverlay(5, overlay);
	}	
	
	
	public ChartOverlay getOverlay3() { 
		return null;
	}
	
	
	public void setOverlay3(final ChartOverlay overlay) {
		setOverlay(6, overlay);
	}
	
	
	public ChartOverlay getOverlay4() { 
		return null;
	}
	
	
	public void setOverlay4(final ChartOverlay overlay) {
		setOverlay(7, overlay);
	}
	
	
	public ChartOverlay getOverlay5() { 
		return null;
	}
	
	
	public void setOverlay5(final ChartOverlay overlay) {
		setOverlay(8, overlay);
	}
	
	
	public ChartOverlay getOverlay6() { 
		return null;
	}
	
	
	public void setOverlay6(final ChartOverlay overlay) {
		setOverlay(9, overlay);
	}
	
	
	public ChartOverlay getOverlay7() { 
		return null;
	}
	
	
	public void setOverlay7(final ChartOverlay overlay) {
		setOverlay(10, overlay);
	}
	
	 
	public ChartOverlay getOverlay8() { 
		return null;
	}
	
	
	public void setOverlay8(final ChartOverlay overlay) {
		setOverlay(11, overlay);
	}	
	
	
	public ChartOverlay getOverlay9() { 
		return null;
	}
	
	
	public void setOverlay9(final ChartOverlay overlay) {
		setOverlay(12, overlay);
	}
	
	
	public ChartOverlay getOverlay10() { 
		return null;
	}
	
	
	public void setOverlay10(final ChartOverlay overlay) {
		setOverlay(13, overlay);
	}
	
	
	public void setPrimaryColor(final Color primaryColor) {
		// The old colour is captured first. PropertyChangeSupport fires whenever either side is
		// null, and otherwise only when the two colours differ.
		final Color oldValue = super.getPrimaryColor();
		super.setPrimaryColor(primaryColor);
		
		support.firePropertyChange("primaryColor",
                        oldValue, 
                        primaryColor);
		update();
	}
	
	
	public void setScaleIncrement1(final double scaleIncrement1) {
		super.setScaleIncrement1(scaleIncrement1);
		update();
	}
	
	
	public void setScaleIncrement2(final double scaleIncrement2) {
		super.setScaleIncrement2(scaleIncrement2);
		update();
	}
	
	
	public void setScalingScope(final boolean scalingScope) {
		super.setScalingScope(scalingScope);
		update();
	}
	
	
	public void setSecondaryColor(final Color secondaryColor) {
		final Color oldValue = super.getSecondaryColor();
		super.setSecondaryColor(secondaryColor);
		
		support.firePropertyChange("secondaryColor",
                        oldValue, 
                        secondaryColor);
		update();
	}
	
	
	public void setSpaceWidth(final int spaceWidth) {
		super.setSpaceWidth(spaceWidth);
		update();
	}
	
	
	public void setVerticalGridLines(final boolean verticalGridLines) {
		super.setVerticalGridLines(verticalGridLines);
		update();
	}
 
 	
 	public void propertyChange(final PropertyChangeEvent evt) {
        // A listened range or overlay reporting itemWidth makes the overlay chart recompute item
        // width before the redraw; every other property goes straight to update.
        if (evt.getPropertyName().equals("itemWidth")) {
            getOverlayChart().recalculateItemWidth();
        }
        update();
    }

    /**
     * Listeners here receive the events fired by the margin and colour setters, with this chart as
     * source.
     */
    public void addPropertyChangeListener(final PropertyChangeListener pcl) {
        support.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(final PropertyChangeListener pcl) {
        support.removePropertyChangeListener(pcl);
    }
	
  	/**
  	 * One slot per entry in the slot map, 0 to 13; the constructor's placeholder loop runs up to
  	 * this bound.
  	 */
  	private static final int MAX_OVERLAYS = 14;
  	
  	
  	/**
  	 * Holds outside listeners with this chart as event source. It is separate from the
  	 * registrations this chart makes on ranges and overlays.
  	 */
  	private PropertyChangeSupport support = new PropertyChangeSupport(this);
  
}
