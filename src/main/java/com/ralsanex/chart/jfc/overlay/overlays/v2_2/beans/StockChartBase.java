package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;
import com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement;
import com.ralsanex.chart.jfc.datamodels.v2_2.beans.AcmeStockData;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.IntegerNumericFormatter;
import com.ralsanex.chart.jfc.overlay.core.v2_2.RowRangeDataRange;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.core.v2_2.SingleRowDataRange;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BarChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BaseConstants;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearScaleOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.StockConstants;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.TextOverlay;

import java.awt.Color;
import java.awt.Font;

/**
 * a base class for the stock charts
**/
public class StockChartBase extends ScrollableChart implements
				ScaleConstants,
				StockConstants,
				BaseConstants,
				RelativePlacement
{

	//set some defaults
	private Font axisLabelFont_ = new Font("TimesRoman", Font.ITALIC, 14);
	private LinearScaleOverlay priceScale_;
	private LinearScaleOverlay volumeScale_;
	private BarChartOverlay bar_;
	private TextOverlay priceLabel_;
	private TextOverlay volumeLabel_;

	public StockChartBase() {
		//get the sample data ourselves
		super(new AcmeStockData().getData());

		// Every change up to suspendUpdates(false) is made while updates are suspended. An
		// exception before suspendUpdates(false) would leave them suspended, so keep the pair balanced.
		suspendUpdates(true);

		//make some adjustments to the layout
		setSpaceWidth(1);
		setColumnLinePeriod(5);
		setDataRange1(new RowRangeDataRange(HIGH, 2, false));
		// The bar overlay below also draws VOLUME, so change the two together.
		setDataRange2(new SingleRowDataRange(VOLUME)); //volume

		//now rebuild the scales
		Font font = new Font("TimesRoman", Font.PLAIN, 10);
		priceScale_ = new LinearScaleOverlay(PRIMARY, new DefaultNumericFormatter(), getPrimaryColor(), font);	
		// Calls super directly, because setPriceScale would null priceScale_ and call update while
		// updates are suspended.
		super.setPrimaryScale(priceScale_);
		volumeScale_ = new LinearScaleOverlay(SECONDARY, new IntegerNumericFormatter(), getSecondaryColor(), font);
		super.setSecondaryScale(volumeScale_);

		//add a little bar chart
		bar_ = new BarChartOverlay(VOLUME, 5, getSecondaryColor(), SECONDARY);
		setOverlay2(bar_);

		//add little labels next to the scales
		priceLabel_ = new TextOverlay("Price", LEFT, 0, TOP, -5, ABOVE_AND_LEFT_OF, Color.black, axisLabelFont_);
		setOverlay3(priceLabel_);
		volumeLabel_ = new TextOverlay("Volume", RIGHT, 0, TOP, -5, ABOVE_AND_RIGHT_OF, Color.black, axisLabelFont_);
		setOverlay4(volumeLabel_);

		suspendUpdates(false);
	}
	//
	// Properties follow.
	//

	/*
	* record the price scale
	*/
	public ChartOverlay getPriceScale() {
		return null;
	}
	/**
	 * Dropping priceScale_ makes setPriceColor and setPriceScaleOffset stop touching the old
	 * scale, and getPriceScaleOffset then returns 0. The other setters below do the same for their
	 * own fields.
	 */
	public void setPriceScale(ChartOverlay co) {
		priceScale_ = null;
		super.setPrimaryScale(co);
		update();
	}

	/*
	* record the volume scale
	*/
	public ChartOverlay getVolumeScale() {
		return null;
	}
	public void setVolumeScale(ChartOverlay co) {
		volumeScale_ = null;
		super.setSecondaryScale(co);
		update();
	}

	/*
	* record the price label
	*/
	public ChartOverlay getPriceAxisLabel() {
		return null;
	}
	public void setPriceAxisLabel(ChartOverlay co) {
		priceLabel_ = null;
		setOverlay3(co);
		update();
	}

	/*
	* record the volume label
	*/
	public ChartOverlay getVolumeAxisLabel() {
		return null;
	}
	public void setVolumeAxisLabel(ChartOverlay co) {
		volumeLabel_ = null;
		setOverlay4(co);
		update();
	}

	/*
	* record the supplemental bar chart
	*/
	public ChartOverlay getBarOverlay() {
		return null;
	}
	public void setBarOverlay(ChartOverlay co) {
		bar_ = null;
		setOverlay2(co);
		update();
	}

	/**
	 *record the price
	*/
	public Color getPriceColor() {
		return getPrimaryColor();
	}
	/**
	 * The scale's label colour follows only while the built-in price scale is still in use.
	 */
	public void setPriceColor(Color c) {
		if (null != priceScale_) {
			priceScale_.setLabelColor(c);
		}
		super.setPrimaryColor(c);
		update();
	}

	/*
	* record vertical lines
	*/
	public void setVerticalGridLines(boolean b) {
		super.setVerticalGridLines(b);
		update();
	}

	/**
	 *record the volume
	*/
	public Color getVolumeColor() {
		return getSecondaryColor();
	}
	/**
	 * The scale and bar only follow the colour while the built-in ones are still in use; the
	 * secondary colour is always set.
	 */
	public void setVolumeColor(Color c) {
		if (null != volumeScale_) {
			volumeScale_.setLabelColor(c);
		}
		if (null != bar_) {
			bar_.setColor(c);
		}
		super.setSecondaryColor(c);
		update();
	}

	/**
	 * The volume scale uses its high label offset, while the price scale uses its low one.
	 */
	public int getVolumeScaleOffset() {
		if (null != volumeScale_) {
			return volumeScale_.getHighLabelOffset();
		}
		return 0;
	}
	/**
	 * Does nothing and skips update once the volume scale has been replaced.
	 */
	public void setVolumeScaleOffset(int i) {
		if (null != volumeScale_) {
			volumeScale_.setHighLabelOffset(i);
			update();
		}
	}

	public int getPriceScaleOffset() {
		if (null != priceScale_) {
			return priceScale_.getLowLabelOffset();
		}
		return 0;
	}
	public void setPriceScaleOffset(int i) {
		if (null != priceScale_) {
			priceScale_.setLowLabelOffset(i);
			update();
		}
	}

	public int getBarWidth() {
		if (null != bar_) {
			return bar_.getBarWidth();
		}
		return 0;
	}
	public void setBarWidth(int i) {
		if (null != bar_) {
			bar_.setBarWidth(i);
			// The item width is recomputed before update, so the redraw uses the new bar width.
			getOverlayChart().recalculateItemWidth();
			update();
		}
	}
}
