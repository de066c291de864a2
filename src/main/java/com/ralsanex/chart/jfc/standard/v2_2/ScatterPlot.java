package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

/**
 * Points at (x, y) value pairs, flat and upright. Axis true: the indices name columns and each
 * row is a point; false: they name rows and each column is a point. Pair i of the indices is
 * series i, drawn as markers in row colour i, with fittedLineShown its least-squares line.
 * The value axis is y; the x axis is scaled from the data and numbered in place of the
 * category labels.
 */
public class ScatterPlot extends ChartBuilder
{
  private boolean axis_;
  private int[] xIndices_;
  private int[] yIndices_;
  private double[] xAxis_;

  public ScatterPlot(boolean axis, int[] xIndices, int[] yIndices)
  {
    axis_ = axis;
    xIndices_ = xIndices;
    yIndices_ = yIndices;
  }

  int getChartType()
  {
    return 7;
  }

  public void setIndices(int[] xIndices, int[] yIndices)
  {
    xIndices_ = xIndices;
    yIndices_ = yIndices;
  }

  public boolean getAxis()
  {
    return axis_;
  }

  public void setAxis(boolean axis)
  {
    axis_ = axis;
  }

  boolean flat()
  {
    return true;
  }

  int slots()
  {
    return 1;
  }

  int legendCount(DataModel d)
  {
    return Math.min(xIndices_.length, yIndices_.length);
  }

  String legendLabel(DataModel d, int i)
  {
    int y = yIndices_[i];
    return y >= (axis_ ? d.getColumnCount() : d.getRowCount()) ? "" : axis_ ? d.getColumnLabel(y) : d.getRowLabel(y);
  }

  private int points(DataModel d)
  {
    return axis_ ? d.getRowCount() : d.getColumnCount();
  }

  /** The x (or y) value of point p of series s; NaN where the index names no row or column. */
  private double value(DataModel d, int s, boolean x, int p)
  {
    int i = (x ? xIndices_ : yIndices_)[s];
    if (i >= (axis_ ? d.getColumnCount() : d.getRowCount()))
      return Double.NaN;
    return axis_ ? d.getValue(p, i) : d.getValue(i, p);
  }

  /** {min, max} of the x (or y) values. */
  private double[] range(DataModel d, boolean x)
  {
    double[] e = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (int s = 0; s < legendCount(d); s++)
      for (int p = 0; p < points(d); p++)
        include(e, value(d, s, x, p));
    return e[0] > e[1] ? new double[] {0, 1} : e;
  }

  double[] extent(DataModel d)
  {
    return range(d, false);
  }

  void draw(Graphics g, Chart chart, Rectangle plot)
  {
    double[] e = range(chart.getData(), true);
    xAxis_ = scale(e[0], e[1], 0, 0);
    super.draw(g, chart, plot);
  }

  /** The category position of x. */
  private double cx(double x)
  {
    return (x - xAxis_[0]) / (xAxis_[1] - xAxis_[0]);
  }

  void drawParts(Graphics g)
  {
    double[] t = ticks(xAxis_[0], xAxis_[1], xAxis_[2]);
    g.setColor(chart_.getGridColor());
    for (int k = 0; k < t.length; k++)
    {
      int x = at(cx(t[k]), low_).x;
      g.drawLine(x, grid_.y, x, grid_.y + grid_.height);
    }
    for (int s = 0; s < legendCount(data_); s++)
    {
      Polygon pts = new Polygon();
      double n = 0, sx = 0, sy = 0, sxx = 0, sxy = 0;
      for (int p = 0; p < points(data_); p++)
      {
        double x = value(data_, s, true, p), y = value(data_, s, false, p);
        if (Double.isNaN(x) || Double.isNaN(y))
          continue;
        Point q = at(cx(x), y);
        pts.addPoint(q.x, q.y);
        n++;
        sx += x;
        sy += y;
        sxx += x * x;
        sxy += x * y;
      }
      markers(g, pts, chart_.getRowColor(s));
      double d = n * sxx - sx * sx;
      if (!chart_.isFittedLineShown() || n < 2 || d == 0)
        continue;
      double b = (n * sxy - sx * sy) / d, a = (sy - b * sx) / n;
      // The part of y = a + b x inside both axes.
      double x0 = xAxis_[0], x1 = xAxis_[1];
      if (b != 0)
      {
        x0 = Math.max(x0, Math.min((low_ - a) / b, (high_ - a) / b));
        x1 = Math.min(x1, Math.max((low_ - a) / b, (high_ - a) / b));
      }
      else if (a < low_ || a > high_)
        continue;
      if (x0 < x1)
      {
        Point p0 = at(cx(x0), a + b * x0), p1 = at(cx(x1), a + b * x1);
        line(g, new Polygon(new int[] {p0.x, p1.x}, new int[] {p0.y, p1.y}, 2), chart_.getRowColor(s));
      }
    }
  }

  /** The x axis numbers below the grid, in place of category labels. */
  void drawCategoryLabels(Graphics g, FontMetrics fm, int offset)
  {
    g.setFont(fm.getFont());
    g.setColor(chart_.getLabelColor());
    double[] t = ticks(xAxis_[0], xAxis_[1], xAxis_[2]);
    for (int k = 0; k < t.length; k++)
    {
      String s = FORMAT.format(t[k]);
      Point p = at(cx(t[k]), low_);
      g.drawString(s, p.x - fm.stringWidth(s) / 2, p.y + offset + fm.getAscent());
    }
  }
}
