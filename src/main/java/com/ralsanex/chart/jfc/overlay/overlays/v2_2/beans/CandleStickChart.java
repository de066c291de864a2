package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.CandleStickChartOverlay;

import java.awt.Color;

/**
 * A stock chart that draws its price series as candlesticks using a
 * <code>CandleStickChartOverlay</code>.
 */
public class CandleStickChart
    extends StockChartBase
    implements ScaleConstants
{
    /**
     * These defaults seed the overlay. The colour getters return the same colours when no overlay
     * is held.
     */
    private Color                           risingColor_ = Color.green;
    private Color                           fallingColor_ = Color.red;
    private int                             width_ = 3;
    private CandleStickChartOverlay         candle_;

    /**
     * Creates a new <code>CandleStickChart</code> instance.
     */
    public CandleStickChart()
    {
        // Setup runs with updates suspended and ends in one explicit update().
        suspendUpdates(true);
        // candle_ is still null here, so only the superclass stores the colour. The overlay then
        // picks the colour up from getPriceColor().
        setPriceColor(Color.black);
        candle_ = new CandleStickChartOverlay(
                        width_,
                        getPriceColor(),
                        risingColor_,
                        fallingColor_, PRIMARY);

        setOverlay5(candle_);

        setScaleIncrement1(1.0);
        suspendUpdates(false);
        update();
    }
    // ===============================================================
    /**
     * Always returns null.
     */
    public ChartOverlay getCandleStickOverlay()
    {
        return null;
    }
    // ===============================================================
    /**
     * Sets the current
     * <code>CandleStickOverlay</code> to the overlay provided.
     *
     * @param overlay The CandleStick overlay.
     */
    public void setCandleStickOverlay(ChartOverlay overlay)
    {
        // After the overlay is replaced, candle_ is null. The width and colour setters then do
        // nothing, and the getters return 0, red and green.
        candle_ = null;
        setOverlay5(overlay);
    }
    // ===============================================================
    /**
     * Retrieves the pixel width of the candles.
     */
    public int getCandleWidth()
    {
        if (candle_ != null) {
            // The overlay stores a half-width, so a stored 3 reads as 3*2+1 = 7 pixels.
            return (candle_.getWidth() * 2) + 1;
        }

        return 0;
    }
    // ===============================================================
    /**
     * Sets the pixel width of the candles.
     */
    public void setCandleWidth(int width)
    {
        if (candle_ != null) {
            // Integer division rounds down. Both 7 and 8 store 3 and read back as 7, while 0
            // stores 0 and reads back as 1.
            candle_.setWidth((width - 1) / 2);
            // Item width is recalculated before update() so the redraw uses the new candle width.
            getOverlayChart().recalculateItemWidth();
            update();
        }
    }
    // ===============================================================
    /**
     * Retrieves the falling Color.
     * This is the Color that is applied when the
     * current period's closing price is less than
     * the previous period's closing price.
     */
    public Color getFallingColor()
    {
        if (candle_ != null) {
            return candle_.getFallingColor();
        }

        return Color.red;
    }
    // ===============================================================
    /**
     * Sets the falling color for the candles.
     */
    public void setFallingColor(Color color)
    {
        if (candle_ != null) {
            candle_.setFallingColor(color);
            update();
        }
    }
   // ===============================================================================
   /**
    * <p>Use this property to set the color used to draw the hi-lo price lines.
    * </p>
    *
    */
   public void setPriceColor(Color color)
   {
      // The guard is needed because the constructor calls this before candle_ is assigned.
      if (candle_ != null) {
          candle_.setColor(color);
      }

      super.setPriceColor(color);
   }
    // ===============================================================
    /**
     * Retrieves the <code>risingColor</code>.
     * This color is applied when the current
     * period's closing price is greater than the
     * previous period's closing price.
     */
    public Color getRisingColor()
    {
        if (candle_ != null) {
            return candle_.getRisingColor();
        }

        return Color.green;
    }
    // ===============================================================
    /**
     * Sets the <code>risingColor</code>.
     */
    public void setRisingColor(Color color)
    {
        if (candle_ != null) {
            candle_.setRisingColor(color);
            update();
        }
    }
}
