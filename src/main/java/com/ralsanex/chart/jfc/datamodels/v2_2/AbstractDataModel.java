package com.ralsanex.chart.jfc.datamodels.v2_2;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;

import java.io.Serializable;
import java.util.Vector;

/**
 * The listener bookkeeping shared by the data models: subclasses call fireDataUpdate after any
 * change of their values, labels or name.
 */
public abstract class AbstractDataModel implements DataModel, Serializable {

    private Vector listeners_ = new Vector();

    public void addDataUpdateListener(DataUpdateListener listener) {
        if (!listeners_.contains(listener))
            listeners_.addElement(listener);
    }

    public void removeDataUpdateListener(DataUpdateListener listener) {
        listeners_.removeElement(listener);
    }

    /**
     * Tells every listener registered now; a listener may add or remove listeners meanwhile.
     */
    protected void fireDataUpdate() {
        Vector targets = (Vector) listeners_.clone();
        DataUpdateEvent event = new DataUpdateEvent(this);
        for (int i = 0; i < targets.size(); i++)
            ((DataUpdateListener) targets.elementAt(i)).dataUpdate(event);
    }
}
