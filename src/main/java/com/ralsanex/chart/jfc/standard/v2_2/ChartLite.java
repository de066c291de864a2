package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;

/**
 * The lightweight chart component: holds and listens to its data, reports the grid (plot)
 * rectangle of its last layout and draws the overlays registered with it on top of the chart.
 */
public abstract class ChartLite extends Component implements DataUpdateListener
{
  private DataModel data_;
  private Rectangle gridBounds_ = new Rectangle();
  private Vector listenerOverlays_ = new Vector();

  public DataModel getData()
  {
    return data_;
  }

  public void setData(DataModel d)
  {
    if (data_ != null)
      data_.removeDataUpdateListener(this);
    data_ = d;
    if (data_ != null)
      data_.addDataUpdateListener(this);
    repaint();
  }

  public void dataUpdate(DataUpdateEvent e)
  {
    repaint();
  }

  public Rectangle getGridBounds()
  {
    return new Rectangle(gridBounds_);
  }

  protected void setGridBounds(Rectangle r)
  {
    gridBounds_ = new Rectangle(r);
  }

  public void addListenerOverlay(ChartOverlay o)
  {
    if (!listenerOverlays_.contains(o))
      listenerOverlays_.addElement(o);
    repaint();
  }

  public void removeListenerOverlay(ChartOverlay o)
  {
    listenerOverlays_.removeElement(o);
    repaint();
  }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(300, 200);
  }

  public void paint(Graphics g)
  {
    drawChart(g);
    for (int i = 0; i < listenerOverlays_.size(); i++)
      ((ChartOverlay) listenerOverlays_.elementAt(i)).draw(g, this);
  }

  /** Draws the chart itself; the registered overlays are drawn on top afterwards. */
  protected abstract void drawChart(Graphics g);
}
