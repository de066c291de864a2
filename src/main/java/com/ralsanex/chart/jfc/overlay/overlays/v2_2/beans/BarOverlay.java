package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;

/**
 * A Java Bean version of the <code>BarChartOverlay</code> class.
 */
public class BarOverlay
    extends com.ralsanex.chart.jfc.overlay.overlays.v2_2.BarChartOverlay
    implements com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator
{
    /**
     * Events fired through this support name this overlay as their source.
     */
    private java.beans.PropertyChangeSupport     support =
    new java.beans.PropertyChangeSupport(this);


    /**
     * Creates a new <code>BarOverlay</code> object with default property
     * values.
     */
    public BarOverlay()
    {
        super(0, 3, java.awt.Color.blue, ScaleConstants.PRIMARY);
    }

    /**
     * Returns this <code>BarOverlay</code> object.
     */
    public ChartOverlay getOverlay()
    {
       // The bean is its own overlay, so getOverlay returns this and setOverlay ignores its
       // argument.
       return this;
    }

    /**
     * Does nothing.
     */
    public void setOverlay(ChartOverlay overlay)
    {
       // empty
    }

    /**
     * Sets the fixed width of each bar drawn by this <code>BarOverlay</code>
     * object.
     *
     * @param    barWidth The width in pixels.
     */
    public void setBarWidth(int barWidth)
    {
        // The old value is read before the superclass call so the event carries the previous
        // width. PropertyChangeSupport fires nothing when the old and new values are equal.
        Integer oldValue = new Integer(getBarWidth());
        super.setBarWidth(barWidth);
        // The new value sent is the argument itself, not a value read back after the superclass
        // call. The itemWidth event has the charts widen their columns.
        support.firePropertyChange("barWidth", oldValue, new Integer(barWidth));
        support.firePropertyChange("itemWidth", oldValue, new Integer(barWidth));
    }
    /**
     * Sets the value along this <code>BarOverlay</code> object's axis from
     * which bars are drawn.
     *
     * @param    baseValue A double value representing the baseline.
     */
    public void setBaseValue(double baseValue)
    {
        Double oldValue = new Double(getBaseValue());
        super.setBaseValue(baseValue);
        support.firePropertyChange("baseValue", oldValue, new Double(baseValue));
    }
    /**
     * Sets the color with which this <code>BarOverlay</code> object draws its
     * bars.
     *
     * @param    color A <code>java.awt.Color</code> object.
     */
    public void setColor(java.awt.Color color)
    {
        java.awt.Color oldValue = getColor();
        super.setColor(color);
        support.firePropertyChange("color", oldValue, color);
    }
    /**
     * Sets the data row whose points this <code>BarOverlay</code> object draws
     * in the chart. Negative indices are ignored.
     *
     * @param    dataRow The dataRow index of the data in the model.
     */
    public void setDataRow(int dataRow)
    {
        // A negative row is dropped before anything changes, so no event fires for it.
        if (dataRow < 0) {
            return;
        }

        Integer oldValue = new Integer(getDataRow());
        super.setDataRow(dataRow);
        support.firePropertyChange("dataRow", oldValue, new Integer(dataRow));
    }
    /**
     * Sets whether this <code>BarOverlay</code> object's axis is scaled.
     *
     * @param    scale Value true to scale the axis.
     */
    public void setScale(boolean scale)
    {
        java.lang.Boolean oldValue = new Boolean(getScale());
        super.setScale(scale);
        support.firePropertyChange("scale", oldValue, new Boolean(scale));
    }

    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }

}
