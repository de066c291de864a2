package com.ralsanex.chart.jfc.core.v2_2.events;

import java.util.EventListener;

/**
 * Receives the updates of a DataModel.
 */
public interface DataUpdateListener extends EventListener {

    void dataUpdate(DataUpdateEvent e);
}
