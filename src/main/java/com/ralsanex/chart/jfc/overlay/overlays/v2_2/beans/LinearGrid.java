package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearGridOverlay;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The linear grid overlay draws a grid of lines on the x axis of a chart. 
 * The grid  is useful as a visual cue for associating index values in 
 * your data, to your <code>Chart</code>'s mapped data. Usually, the grid 
 * is drawn to coincide with the independent axis.
 *
 * @see com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearGridOverlay
 *
 */

public class LinearGrid extends LinearGridOverlay implements PropertyChangeGenerator {

    /**
     * Events name this bean as their source. PropertyChangeSupport fires nothing when the old and
     * new values are equal and non-null.
     */
    private PropertyChangeSupport support = new PropertyChangeSupport (this);

    /**
     * background_ holds the chosen colour while the superclass background is null for
     * transparency. A new grid is transparent and keeps white for when transparency is turned off.
     */
    private Color background_ = Color.white;
    private boolean isTransparent_ = true;


    /**
     * Construct a linear grid overlay where the initial column-line is
     * line 0, and the column-line period is 1.
     *
     */
    public LinearGrid () {
	// A first line at index 0 with a period of 1 draws a column-line at every index.
	super(0, 1);
    }

    public Color  getBackground () { return background_; }
    public void   setBackground (Color c) {
	// While transparent there was no effective background, so the old value reported is null.
	// Setting a colour also clears transparency, which fires its own event.
	Color old = isTransparent_ ? null : background_;
	Boolean oldTransparent = new Boolean(isTransparent_);
	background_ = c;
	isTransparent_ = false;
	super.setBackground(c);
	support.firePropertyChange("background", old , c);
	support.firePropertyChange("isTransparent", oldTransparent, Boolean.FALSE);
    }

    public void   setGridColor (Color c) {
	// The old value is read before the superclass call so the event carries the previous colour.
	Color old = super.getGridColor();
	super.setGridColor(c);
	support.firePropertyChange("gridColor", old, c);
    }

    public void   setOutlineColor (Color c) {
	Color old = super.getOutlineColor();
	super.setOutlineColor(c);
	support.firePropertyChange("outlineColor", old, c);
    }

    public boolean  getIsTransparent () { return isTransparent_; }
    public void 	setIsTransparent (boolean b) {
	Boolean old = new Boolean(isTransparent_);
	isTransparent_ = b;
	// Transparent passes null to the superclass; opaque restores the remembered colour.
	super.setBackground(b ? null : background_);
	support.firePropertyChange("isTransparent", old, new Boolean(b));
    }

    /**
      * Set the "line-period" property of this grid, the distance in
      * data points between column-lines.
      * <p>
      * The line-period must be a whole number greater than 0.
      * A line-period that is a number less than 1, is ignored.
      *
      * @see com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearGridOverlay
      *
      * @param n divisions between grid lines (in index values).
      */
     public void setLinePeriod (int n)
     {
	 // Values below 1 are dropped without an event, so the period stays at least 1.
	 if(n < 1)
	     return;

	 Integer old = new Integer(super.getLinePeriod());
         super.setLinePeriod(n);
	 support.firePropertyChange("linePeriod", old, new Integer(n));
     }



     /**
      * Set the "first line" property of this grid. The "first line"
      * is the index of the first column-line.
      * <p>
      * The value of "first line", must be a whole number greater than
      * or equal to zero; a negative value is ignored.
      *
      * @see com.ralsanex.chart.jfc.overlay.overlays.v2_2.LinearGridOverlay
      *
      * @param n index of the first column-line.
      */
     public void setFirstLine (int n)
     {
	 // Negative values are dropped without an event.
	 if(n < 0)
	     return;

	 Integer old = new Integer(super.getFirstLine());
	 super.setFirstLine(n);
	 support.firePropertyChange("firstLine", old, new Integer(n));
     }


     /**
      * Set the "show vertical lines" flag. 
      * This flag specifies whether column-lines are to be drawn over the 
      * data area.
      *
      */
     public void setShowVerticalLines(boolean b)
     {
	 Boolean old = new Boolean(super.getShowVerticalLines());
         super.setShowVerticalLines(b);
	 support.firePropertyChange("showVerticalLines", old, new Boolean(b));
     }


    /**
     * The bean is its own overlay, and setOverlay ignores its argument, so this property never
     * changes.
     */
    public ChartOverlay getOverlay () { return this; }

    public void   setOverlay (ChartOverlay o) { }

    public void addPropertyChangeListener (PropertyChangeListener listener) {
	support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener (PropertyChangeListener listener) {
	support.removePropertyChangeListener(listener);
    }

}
