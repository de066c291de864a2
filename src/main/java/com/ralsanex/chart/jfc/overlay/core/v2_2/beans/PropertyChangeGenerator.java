package com.ralsanex.chart.jfc.overlay.core.v2_2.beans;

import java.beans.PropertyChangeListener;

/**
 * A bean that reports changes of its properties.
 */
public interface PropertyChangeGenerator {

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
