package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BoxMarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.CrossMarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LineChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.TriangleMarkerFactory;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Bean form of LineChartOverlay: every setter defers to the superclass, then reports the old and
 * new values to registered PropertyChangeListeners.
 */
public class LineOverlay extends LineChartOverlay implements PropertyChangeGenerator, DataPointMarkerConstants
{
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    public LineOverlay()
    {
        super(0, java.awt.Color.red, true);
    }

    /**
     * The bean is its own overlay, so setOverlay has nothing to change.
     */
    public ChartOverlay getOverlay()
    {
        return this;
    }

    public void setOverlay(ChartOverlay chartoverlay)
    {
    }

    /**
     * The old value is read before the super call so the event carries the previous setting.
     * PropertyChangeSupport drops the event when the old and new values are equal and non-null.
     */
    public void setScale(boolean flag)
    {
        Boolean boolean1 = new Boolean(getScale());
        super.setScale(flag);
        support.firePropertyChange("scale", boolean1, new Boolean(flag));
    }

    public void setColor(Color color)
    {
        Color color1 = getColor();
        super.setColor(color);
        support.firePropertyChange("color", color1, color);
    }

    public void setDataRow(int i)
    {
        Integer integer = new Integer(getDataRow());
        super.setDataRow(i);
        support.firePropertyChange("dataRow", integer, new Integer(i));
    }

    public void setMissingDataMode(int i)
    {
        Integer integer = new Integer(getMissingDataMode());
        super.setMissingDataMode(i);
        support.firePropertyChange("missingDataMode", integer, new Integer(i));
    }

    public int getMarker()
    {
        return marker_;
    }

    /**
     * Codes 0 to 3 select no marker, cross, triangle and box. Any other code returns without
     * changing state or firing events. Factories are built with the current markerRadius_.
     */
    public void setMarker(int i)
    {
        Integer oldWidth = new Integer(getItemWidth());
        switch (i) {
        case 0:
            setMarkerFactory(null);
            break;

        case 1:
            setMarkerFactory(new CrossMarkerFactory(markerRadius_));
            break;

        case 2:
            setMarkerFactory(new TriangleMarkerFactory(markerRadius_));
            break;

        case 3:
            setMarkerFactory(new BoxMarkerFactory(markerRadius_));
            break;

        default:
            return;
        }
        Integer integer = new Integer(marker_);
        marker_ = i;
        support.firePropertyChange("marker", integer, new Integer(i));
        support.firePropertyChange("itemWidth", oldWidth, new Integer(getItemWidth()));
    }

    public int getMarkerRadius()
    {
        return markerRadius_;
    }

    /**
     * The radius is stored before setMarker(marker_) so the factory is rebuilt at the new size;
     * that call's marker event carries equal values and is not delivered, its itemWidth event is.
     */
    public void setMarkerRadius(int i)
    {
        Integer integer = new Integer(markerRadius_);
        markerRadius_ = i;
        setMarker(marker_);
        support.firePropertyChange("markerRadius", integer, new Integer(i));
    }

    public void addPropertyChangeListener(PropertyChangeListener propertychangelistener)
    {
        support.addPropertyChangeListener(propertychangelistener);
    }

    public void removePropertyChangeListener(PropertyChangeListener propertychangelistener)
    {
        support.removePropertyChangeListener(propertychangelistener);
    }

    private int marker_;
    private int markerRadius_ = 2;

   
}
