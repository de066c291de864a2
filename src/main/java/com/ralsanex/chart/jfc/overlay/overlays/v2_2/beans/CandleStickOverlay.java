/*
 * Turns CandleStickChartOverlay into a bound JavaBean. Each overridden setter reads the old value,
 * lets the superclass store the new one, and then reports the change to registered listeners
 * through one shared PropertyChangeSupport.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ScaleConstants;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.CandleStickChartOverlay;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class CandleStickOverlay extends CandleStickChartOverlay implements PropertyChangeGenerator {
   private PropertyChangeSupport support;

   public CandleStickOverlay() {
      // The superclass receives fixed starting values. support is assigned only after super()
      // returns, so it is null while the superclass constructor runs.
      super(2, Color.black, Color.green, Color.red, ScaleConstants.PRIMARY);
      support = new PropertyChangeSupport(this);
   }

   public ChartOverlay getOverlay() {
      return this;
   }

   public void setOverlay(ChartOverlay c) { }

   public void setScale(boolean s) {
      // The old value has to be read before super.setScale, because afterwards the getter already
      // reports the new one. PropertyChangeSupport sends nothing when old and new values are equal
      // and non-null, so calling setScale(true) twice fires at most one event.
      Boolean oldValue = new Boolean(getScale());
      super.setScale(s);
      support.firePropertyChange("scale", oldValue, new Boolean(s));
   }

   public void setColor(Color c) {
      Color oldValue = getColor();
      super.setColor(c);
      support.firePropertyChange("color", oldValue, c);
   }

   public void setFallingColor(Color c) {
      Color oldValue = getFallingColor();
      super.setFallingColor(c);
      support.firePropertyChange("fallingColor", oldValue, c);
   }

   public void setRisingColor(Color c) {
      Color oldValue = getRisingColor();
      super.setRisingColor(c);
      support.firePropertyChange("risingColor", oldValue, c);
   }

   public void addPropertyChangeListener(PropertyChangeListener l) {
      support.addPropertyChangeListener(l);
   }

   public void removePropertyChangeListener(PropertyChangeListener l) {
      support.removePropertyChangeListener(l);
   }
}
