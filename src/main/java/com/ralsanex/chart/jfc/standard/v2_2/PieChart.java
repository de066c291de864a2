package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * A pie of the values in one column (axis true: a slice a row) or one row (axis false: a slice
 * a column). The first slice starts at the rotation; in 2.5D and 3D the pie is tilted into an
 * ellipse (by 45 degrees or the tilt) and stands partDepth pixels high.
 */
public class PieChart extends ChartBuilder
{
  private int index_;
  private boolean axis_ = true;
  private int cx_, cy_, r_, ry_, depth_;

  public PieChart(int index)
  {
    index_ = index;
  }

  int getChartType()
  {
    return 6;
  }

  public int getIndex()
  {
    return index_;
  }

  public void setIndex(int index)
  {
    index_ = index;
  }

  public boolean getAxis()
  {
    return axis_;
  }

  public void setAxis(boolean axis)
  {
    axis_ = axis;
  }

  int legendCount(DataModel d)
  {
    return axis_ ? d.getRowCount() : d.getColumnCount();
  }

  String legendLabel(DataModel d, int i)
  {
    return axis_ ? d.getRowLabel(i) : d.getColumnLabel(i);
  }

  /** The size of slice i: its value, a missing or negative one or a bad index counting 0. */
  private double share(int i)
  {
    double v = index_ >= (axis_ ? data_.getColumnCount() : data_.getRowCount()) ? Double.NaN
        : axis_ ? data_.getValue(i, index_) : data_.getValue(index_, i);
    return v > 0 ? v : 0;
  }

  /** Fits the pie (and its labels) into plot, or takes pieRadius, and draws it. */
  void draw(Graphics g, Chart chart, Rectangle plot)
  {
    chart_ = chart;
    data_ = chart.getData();
    FontMetrics fm = g.getFontMetrics(chart.getLabelFont());
    int lw = 0, lh = chart.isLabelsShown() ? fm.getHeight() + 4 : 0;
    for (int i = 0; lh > 0 && i < legendCount(data_); i++)
      lw = Math.max(lw, fm.stringWidth(legendLabel(data_, i)) + 6);
    int mode = chart.getViewMode();
    depth_ = mode == 0 ? 0 : chart.getPartDepth();
    double ratio = mode == 0 ? 1 : Math.cos(Math.toRadians(mode == 1 ? 45 : chart.getTilt()));
    r_ = chart.getPieRadius() > 0 ? chart.getPieRadius()
        : (int) Math.max(1, Math.min(plot.width / 2.0 - lw, (plot.height - 2 * lh - depth_) / (2 * Math.max(ratio, 0.01))));
    ry_ = (int) Math.round(r_ * ratio);
    cx_ = plot.x + plot.width / 2;
    cy_ = plot.y + (plot.height - depth_) / 2;
    chart.setGridBounds(new Rectangle(cx_ - r_, cy_ - ry_, 2 * r_, 2 * ry_ + depth_));
    drawParts(g);
  }

  /** The side wall layer by layer from the bottom, then the top, then the slice labels. */
  void drawParts(Graphics g)
  {
    int n = legendCount(data_);
    double[] v = new double[n];
    double total = 0;
    for (int i = 0; i < n; i++)
    {
      v[i] = share(i);
      total += v[i];
    }
    if (total <= 0)
      return;
    FontMetrics fm = g.getFontMetrics(chart_.getLabelFont());
    g.setFont(fm.getFont());
    for (int k = depth_; k >= 0; k--)
    {
      double a = chart_.getRotation();
      for (int i = 0; i < n; i++)
      {
        double sweep = v[i] / total * 360;
        int start = (int) Math.round(a);
        Color c = chart_.getRowColor(i);
        g.setColor(k > 0 ? c.darker() : c);
        g.fillArc(cx_ - r_, cy_ - ry_ + k, 2 * r_, 2 * ry_, start, (int) Math.round(a + sweep) - start);
        double m = Math.toRadians(a + sweep / 2);
        a += sweep;
        if (k > 0 || !chart_.isLabelsShown() || sweep == 0)
          continue;
        String s = legendLabel(data_, i);
        int x = cx_ + (int) Math.round((r_ + 4) * Math.cos(m));
        int y = cy_ - (int) Math.round((ry_ + 4) * Math.sin(m)) + (Math.sin(m) < 0 ? depth_ + fm.getAscent() / 2 : 0);
        g.setColor(chart_.getLabelColor());
        g.drawString(s, Math.cos(m) >= 0 ? x : x - fm.stringWidth(s), y + fm.getAscent() / 2 - 1);
      }
    }
  }
}
