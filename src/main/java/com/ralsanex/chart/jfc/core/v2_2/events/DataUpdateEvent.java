package com.ralsanex.chart.jfc.core.v2_2.events;

import java.util.EventObject;

/**
 * Tells that the values, labels or name of a DataModel (the source) have changed.
 */
public class DataUpdateEvent extends EventObject {

    public DataUpdateEvent(Object source) {
        super(source);
    }
}
