/*
 * Exposes a line chart overlay as a JavaBean. Each setter overridden here delegates to
 * LineChartOverlay and then fires an event through a private PropertyChangeSupport. The old value
 * is read first, so listeners receive the values from before and after the change. An integer
 * marker code picks which marker factory is installed, and each factory is built from the stored
 * radius.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.BoxMarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.CrossMarkerFactory;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.LineChartOverlay;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.TriangleMarkerFactory;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class LineOverlay extends LineChartOverlay implements PropertyChangeGenerator, DataPointMarkerConstants
{
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    public LineOverlay()
    {
        // Passes 0, red and ScaleConstants.PRIMARY to the superclass; no events fire for these
        // starting values.
        super(0, java.awt.Color.red, ScaleConstants.PRIMARY);
    }

    public ChartOverlay getOverlay()
    {
        return this;
    }

    public void setOverlay(ChartOverlay overlay)
    {
    }

    public void setScale(boolean scale)
    {
        // The old value is captured before super.setScale runs. PropertyChangeSupport drops the
        // event when old and new are equal, so setting the current value notifies nobody.
        Boolean oldScale = new Boolean(getScale());
        super.setScale(scale);
        support.firePropertyChange("scale", oldScale, new Boolean(scale));
    }

    public void setColor(Color color)
    {
        Color oldColor = getColor();
        super.setColor(color);
        support.firePropertyChange("color", oldColor, color);
    }

    public void setDataRow(int dataRow)
    {
        Integer oldDataRow = new Integer(getDataRow());
        super.setDataRow(dataRow);
        support.firePropertyChange("dataRow", oldDataRow, new Integer(dataRow));
    }

    public void setMissingDataMode(int mode)
    {
        Integer oldMode = new Integer(getMissingDataMode());
        super.setMissingDataMode(mode);
        support.firePropertyChange("missingDataMode", oldMode, new Integer(mode));
    }

    public int getMarker()
    {
        return marker_;
    }

    public void setMarker(int marker)
    {
        // The item width is read before the factory changes, so the itemWidth event compares
        // widths across the switch. Factories are built from markerRadius_; for example, CROSS
        // with the default radius 2 gives new CrossMarkerFactory(2).
        Integer oldWidth = new Integer(getItemWidth());
        switch (marker) {
        case NONE:
            setMarkerFactory(null);
            break;

        case CROSS:
            setMarkerFactory(new CrossMarkerFactory(markerRadius_));
            break;

        case TRIANGLE:
            setMarkerFactory(new TriangleMarkerFactory(markerRadius_));
            break;

        case BOX:
            setMarkerFactory(new BoxMarkerFactory(markerRadius_));
            break;

        // An unknown code returns before marker_ is written or any event fires, which leaves the
        // current factory in place.
        default:
            return;
        }
        Integer oldMarker = new Integer(marker_);
        marker_ = marker;
        support.firePropertyChange("marker", oldMarker, new Integer(marker));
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
    public void setMarkerRadius(int radius)
    {
        Integer oldRadius = new Integer(markerRadius_);
        markerRadius_ = radius;
        setMarker(marker_);
        // This event fires last, after the itemWidth event from setMarker.
        support.firePropertyChange("markerRadius", oldRadius, new Integer(radius));
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }

    private int marker_;
    private int markerRadius_ = 2;

   
}
