package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.OffsetBase;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

public class Box
    extends com.ralsanex.chart.jfc.overlay.overlays.v2_2.Box
    implements com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator
{
    /**
     * Events fired through this support name this box as their source.
     */
    private java.beans.PropertyChangeSupport    support =
    new java.beans.PropertyChangeSupport(this);


    /**
     * Creates a new <code>Box</code> object with default property values.
     */
    public Box()
    {
        super(LEFT,3,TOP,3,65,50,java.awt.Color.black, java.awt.Color.white);
    }
    /**
     * Returns this <code>Box</code> object.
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
     * Sets the <b>Color</b> used to fill in the box's rectangle.
     *
     * @param    background The background color. A color object.
     */
    public void setBackground(java.awt.Color background)
    {
        // Each setter reads the old value before calling the superclass, so listeners see the
        // previous value and the requested value. No event fires when the two are equal.
        java.awt.Color oldValue = getBackground();
        super.setBackground(background);
        support.firePropertyChange("background", oldValue, background);
    }
    /**
     * Sets the color to use to draw the border.
     *
     * @param    border The border color. A color object.
     */
    public void setBorder(java.awt.Color border)
    {
        java.awt.Color oldValue = getBorder();
        super.setBorder(border);
        support.firePropertyChange("border", oldValue, border);
    }
    /**
     * Set value true if a border is to be drawn around the box.
     *
     * @param    hasBorder Value true if a border is to be drawn.
     */
    public void setHasBorder(boolean hasBorder)
    {
        java.lang.Boolean oldValue = new Boolean(getHasBorder());
        super.setHasBorder(hasBorder);
        support.firePropertyChange("hasBorder", oldValue, new Boolean(hasBorder));
    }
    /**
     * Sets the height of a box in pixels.
     *
     * @param    height The box's height.
     */
    public void setHeight(int height)
    {
        Integer oldValue = new Integer(getHeight());
        super.setHeight(height);
        support.firePropertyChange("height", oldValue, new Integer(height));
    }
    /**
     * Sets the <b>isTransparent</b> property of a box. If the value is <b>true</b>,
     * then the box is not filled.
     *
     * @param    isTransparent Value <b>true</b> for transparent.
     */
    public void setIsTransparent(boolean isTransparent)
    {
        java.lang.Boolean oldValue = new Boolean(getIsTransparent());
        super.setIsTransparent(isTransparent);
        support.firePropertyChange("isTransparent", oldValue, new Boolean(isTransparent));
    }
    /**
     * Always returns null.
     */
    public ChartLite getListenerComponent()
   {
      // The chart passed to setListenerComponent is not kept here, so this getter has nothing to
      // return. BoxBeanInfo hides the property.
      return null;
   }
    /**
     * Sets this object as a listener to changes in the specified chart.
     *
     * @param chart The chart to listen to.
     */
    public void setListenerComponent(ChartLite chart)
   {
        // Unlike the other setters, this one fires no property change.
        listenTo(chart);
   }
    /**
     * Sets the <b>OffsetBase</b> for a box, allowing it to be positioned on a
     * chart.
     *
     * @param  base An offset base to be set. An <b>OffsetBase</b> object.
     */
    public void setOffsetBase(OffsetBase base)
    {
        // These are object values, so setting the same OffsetBase again (equal and non-null) fires
        // nothing.
        OffsetBase oldValue = getOffsetBase();
        super.setOffsetBase(base);
        support.firePropertyChange("offsetBase", oldValue, base);
    }
    /**
     * Sets the width of a box in pixels.
     *
     * @param width The box's width.
     */
    public void setWidth(int width)
    {
        Integer oldValue = new Integer(getWidth());
        super.setWidth(width);
        support.firePropertyChange("width", oldValue, new Integer(width));
    }
    /**
     * Sets the box's X co-ordinate relative to the offset of the offset base.
     *
     * @param    x The X pixel coordinate of the box relative to the offset base.
     */
    public void setX(int x)
    {
        // The x value is relative to the offset base, so the event reports that offset and not an
        // absolute position.
        Integer oldValue = new Integer(getX());
        super.setX(x);
        support.firePropertyChange("x", oldValue, new Integer(x));
    }
    /**
     * Sets the <b>XBase</b> property of a box object. This property indicates the
     * reference point for the x value.
     *
     * @param xBase The horizontal reference point.
     */
    public void setXBase(int xBase)
    {
        Integer oldValue = new Integer(getXBase());
        super.setXBase(xBase);
        support.firePropertyChange("xBase", oldValue, new Integer(xBase));
    }
    /**
     * Sets the box's Y co-ordinate relative to the offset of the offset base.
     *
     * @param    y The Y pixel coordinate of the box relative to the offset base.
     */
    public void setY(int y)
    {
        Integer oldValue = new Integer(getY());
        super.setY(y);
        support.firePropertyChange("y", oldValue, new Integer(y));
    }
    /**
     * Sets the <b>YBase</b> property of a box object. This property indicates the
     * reference point for the y value.
     *
     * @param yBase The vertical reference point.
     */
    public void setYBase(int yBase)
    {
        Integer oldValue = new Integer(getYBase());
        super.setYBase(yBase);
        support.firePropertyChange("yBase", oldValue, new Integer(yBase));
    }

    /**
     * Listeners added here hear from every setter in this class except setListenerComponent.
     */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }

}
