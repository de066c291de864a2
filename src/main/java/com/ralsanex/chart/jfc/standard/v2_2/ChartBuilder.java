package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.DefaultNumericFormatter;

/**
 * The common type of the chart types a Chart draws with. It holds the geometry they share: the
 * value axis (scaling), the grid laid out in the plot area, the mapping of a category position
 * and a value to a point (either orientation) and the 2.5D/3D extrusion of parts. A subclass
 * draws the parts of its chart type with these.
 */
public abstract class ChartBuilder
{
  static final DefaultNumericFormatter FORMAT = new DefaultNumericFormatter();

  // The state of the draw in progress.
  Chart chart_;
  DataModel data_;
  Rectangle grid_;
  boolean horizontal_;
  int dx_, dy_;           // depth of one part
  int tx_, ty_;           // depth of the whole plot: where its back wall is
  double low_, high_, inc_;

  /** The ChartTypeEditor value of this chart type. */
  abstract int getChartType();

  /** Draws the parts of this chart type; the grid and axes are drawn already. */
  abstract void drawParts(Graphics g);

  /** {min, max} of the values the value axis must hold: every value, and zero. */
  double[] extent(DataModel d)
  {
    double[] e = {0, 0};
    for (int r = 0; r < d.getRowCount(); r++)
      for (int c = 0; c < d.getColumnCount(); c++)
        include(e, d.getValue(r, c));
    return e;
  }

  static void include(double[] e, double v)
  {
    if (!Double.isNaN(v))
    {
      e[0] = Math.min(e[0], v);
      e[1] = Math.max(e[1], v);
    }
  }

  /** Running sums of the rows per column, a missing value counting 0: sums[r][c] is rows 0..r. */
  static double[][] stacks(DataModel d)
  {
    double[][] s = new double[d.getRowCount()][d.getColumnCount()];
    for (int r = 0; r < s.length; r++)
      for (int c = 0; c < s[r].length; c++)
      {
        double v = d.getValue(r, c);
        s[r][c] = (r > 0 ? s[r - 1][c] : 0) + (Double.isNaN(v) ? 0 : v);
      }
    return s;
  }

  /** {min, max} of stacked rows (and zero). */
  static double[] stackExtent(DataModel d)
  {
    double[] e = {0, 0};
    double[][] s = stacks(d);
    for (int r = 0; r < s.length; r++)
      for (int c = 0; c < s[r].length; c++)
        include(e, s[r][c]);
    return e;
  }

  /** Lanes of parts one behind the other. */
  int lanes()
  {
    return 1;
  }

  /** True for a chart type that takes no orientation and no depth. */
  boolean flat()
  {
    return false;
  }

  /** Number of category slots along the category axis. */
  int slots()
  {
    return Math.max(1, data_.getColumnCount());
  }

  int legendCount(DataModel d)
  {
    return d.getRowCount();
  }

  String legendLabel(DataModel d, int i)
  {
    return d.getRowLabel(i);
  }

  /** {low, high, increment} of the value axis of chart c. */
  double[] valueAxis(Chart c)
  {
    if (c.isAutoScaling())
    {
      double[] e = extent(c.getData());
      return scale(e[0], e[1], c.getScaleIncrement(), c.getTopOverrunTolerance());
    }
    double low = c.getDataRangeLow(), high = Math.max(c.getDataRangeHigh(), low + 1e-9);
    return new double[] {low, high, step(high - low, c.getScaleIncrement())};
  }

  /**
   * Axis {low, high, increment} for values min..max: both ends multiples of the increment (a
   * nice step unless inc is positive), the top one more increment above the largest multiple
   * not above max when max exceeds that by more than tolerance increments.
   */
  static double[] scale(double min, double max, double inc, double tolerance)
  {
    if (!(max > min))
      max = min + 1;
    inc = step(max - min, inc);
    double low = Math.floor(min / inc + 1e-9) * inc;
    double high = Math.floor(max / inc + 1e-9) * inc;
    if (max - high > tolerance * inc + 1e-9 * inc || high <= low)
      high += inc;
    return new double[] {low, high, inc};
  }

  /**
   * inc when it is positive and range takes at most 500 of it, else 1, 2 or 5 times a power of
   * ten: about a fifth of range.
   */
  static double step(double range, double inc)
  {
    if (inc > 0 && range / inc <= 500)
      return inc;
    double p = Math.pow(10, Math.floor(Math.log10(range / 5)));
    double m = range / 5 / p;
    return (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * p;
  }

  /** The multiples of inc from low to high. */
  static double[] ticks(double low, double high, double inc)
  {
    double first = Math.ceil(low / inc - 1e-9);
    double[] t = new double[Math.max(0, (int) Math.floor(high / inc + 1e-9) - (int) first + 1)];
    for (int k = 0; k < t.length; k++)
      t[k] = Math.abs(first + k) < 1e-9 ? 0 : (first + k) * inc;
    return t;
  }

  /**
   * The depth vector of d pixels: none in 2D, 45 degrees up and right in 2.5D, towards the
   * rotation in 3D foreshortened by the tilt.
   */
  static Point depth(Chart c, int d)
  {
    double a = Math.toRadians(c.getViewMode() == 1 ? 45 : c.getRotation());
    double f = c.getViewMode() == 1 ? 1 : Math.cos(Math.toRadians(c.getTilt()));
    return c.getViewMode() == 0 ? new Point() : new Point((int) Math.round(d * Math.cos(a)), (int) -Math.round(d * Math.sin(a) * f));
  }

  /**
   * Lays out the grid in plot and draws platform, grid, value axis, parts and category labels.
   */
  void draw(Graphics g, Chart chart, Rectangle plot)
  {
    chart_ = chart;
    data_ = chart.getData();
    double[] a = valueAxis(chart);
    low_ = a[0];
    high_ = a[1];
    inc_ = a[2];
    horizontal_ = !flat() && chart.getChartOrientation() == 1;
    Point d = flat() ? new Point() : depth(chart, chart.getPartDepth());
    dx_ = d.x;
    dy_ = d.y;
    Point back = lane(lanes() - 1);
    tx_ = dx_ + back.x;
    ty_ = dy_ + back.y;
    // Room for the value labels, the category labels and the platform.
    FontMetrics sf = g.getFontMetrics(chart.scaleFont());
    int vw = Math.max(sf.stringWidth(FORMAT.format(low_)), sf.stringWidth(FORMAT.format(high_))) + 6;
    FontMetrics lf = g.getFontMetrics(chart.getLabelFont());
    int cat = chart.isLabelsShown() ? chart.getBasePad() + (horizontal_ ? labelWidth(lf) : lf.getHeight()) : 0;
    int floor = platform() ? chart.getPlatformHeight() : 0;
    int top = sf.getHeight() / 2 - ty_;
    if (horizontal_)
      grid_ = new Rectangle(plot.x + cat + floor, plot.y + top, plot.width - cat - floor - tx_ - vw / 2,
                            plot.height - top - sf.getHeight() - 6);
    else
      grid_ = new Rectangle(plot.x + vw, plot.y + top, plot.width - vw - tx_, plot.height - top - cat - floor);
    chart.setGridBounds(grid_);
    if (floor > 0)
    {
      Rectangle p = horizontal_ ? new Rectangle(grid_.x - floor, grid_.y, floor, grid_.height)
                                : new Rectangle(grid_.x, grid_.y + grid_.height, grid_.width, floor);
      solid(g, new Polygon(new int[] {p.x, p.x + p.width, p.x + p.width, p.x},
                           new int[] {p.y, p.y, p.y + p.height, p.y + p.height}, 4), tx_, ty_, 4, true,
            chart.getPlatformColor(), chart.getPlatformColor().darker());
    }
    drawGrid(g, sf);
    drawParts(g);
    if (chart.isLabelsShown())
      drawCategoryLabels(g, lf, floor + chart.getBasePad());
  }

  boolean platform()
  {
    return chart_.is3DPlatform() && chart_.getViewMode() > 0 && !flat();
  }

  int labelWidth(FontMetrics fm)
  {
    int w = 0;
    for (int c = 0; c < data_.getColumnCount(); c++)
      w = Math.max(w, fm.stringWidth(data_.getColumnLabel(c)));
    return w;
  }

  /**
   * The point of category position c (0..slots, left to right or bottom to top) and value v
   * (clamped to the axis) on the front plane.
   */
  Point at(double c, double v)
  {
    v = Math.max(low_, Math.min(high_, v));
    double span = (horizontal_ ? grid_.width : grid_.height) * chart_.getChartHeight() / 100.0;
    int f = (int) Math.round((v - low_) / (high_ - low_) * span);
    int s = (int) Math.round(c * (horizontal_ ? grid_.height : grid_.width) / slots());
    return horizontal_ ? new Point(grid_.x + f, grid_.y + grid_.height - s) : new Point(grid_.x + s, grid_.y + grid_.height - f);
  }

  /** The value parts start from: zero, kept on the axis. */
  double base()
  {
    return Math.max(low_, Math.min(high_, 0));
  }

  /** Value grid lines on the back wall, their run along the side wall, the axis and its numbers. */
  void drawGrid(Graphics g, FontMetrics fm)
  {
    g.setFont(fm.getFont());
    double[] t = ticks(low_, high_, inc_);
    for (int k = 0; k < t.length; k++)
    {
      double v = t[k];
      Point p = at(0, v), q = at(slots(), v);
      g.setColor(chart_.getGridColor());
      g.drawLine(q.x + tx_, q.y + ty_, p.x + tx_, p.y + ty_);
      g.drawLine(p.x, p.y, p.x + tx_, p.y + ty_);
      g.setColor(chart_.getScaleColor());
      String s = FORMAT.format(v);
      if (horizontal_)
        g.drawString(s, p.x - fm.stringWidth(s) / 2, p.y + 4 + fm.getAscent());
      else
        g.drawString(s, p.x - 4 - fm.stringWidth(s), p.y + fm.getAscent() / 2 - 1);
    }
    Point p = at(0, low_), q = at(0, high_);
    g.setColor(chart_.getScaleColor());
    g.drawLine(p.x, p.y, q.x, q.y);
  }

  /**
   * The column labels at the slots' centres, offset pixels beyond the base: on the flat front
   * line, or with true3DLabels at the middle of the parts' projected base. Labels are skipped
   * evenly where they would overlap.
   */
  void drawCategoryLabels(Graphics g, FontMetrics fm, int offset)
  {
    g.setFont(fm.getFont());
    g.setColor(chart_.getLabelColor());
    int n = data_.getColumnCount();
    double room = (horizontal_ ? grid_.height : grid_.width) / (double) slots();
    int step = (int) Math.ceil((horizontal_ ? fm.getHeight() : labelWidth(fm) + 4) / Math.max(room, 1));
    boolean t3 = chart_.isTrue3DLabels() && chart_.getViewMode() > 0;
    for (int c = 0; c < n; c += Math.max(step, 1))
    {
      Point p = at(c + 0.5, low_);
      if (t3)
        p.translate(tx_ / 2, ty_ / 2);
      String s = data_.getColumnLabel(c);
      if (horizontal_)
        g.drawString(s, p.x - offset - fm.stringWidth(s), p.y + fm.getAscent() / 2 - 1);
      else
        g.drawString(s, p.x - fm.stringWidth(s) / 2, p.y + offset + fm.getAscent());
    }
  }

  /**
   * The offset of lane i: i steps from one lane to the next, staggerDistance at 45 degrees in
   * 2D, the depth else.
   */
  Point lane(int i)
  {
    if (dx_ != 0 || dy_ != 0)
      return new Point(dx_ * i, dy_ * i);
    int s = (int) Math.round(chart_.getStaggerDistance() * Math.sqrt(0.5));
    return new Point(s * i, -s * i);
  }

  /** A bar over category positions c0..c1 from value v0 to v1 in lane i. */
  void bar(Graphics g, double c0, double c1, double v0, double v1, int i, Color color)
  {
    if (Double.isNaN(v1))
      return;
    Point a = at(c0, v0), b = at(c1, v1), l = lane(i);
    Polygon p = new Polygon(new int[] {a.x, b.x, b.x, a.x}, new int[] {a.y, a.y, b.y, b.y}, 4);
    p.translate(l.x, l.y);
    solid(g, p, dx_, dy_, 4, true, color, color.darker());
  }

  /**
   * The band between the values top and bottom (null: the base) at the slots' centres, columns
   * with a missing top value left out; only its top and end are extruded.
   */
  void band(Graphics g, double[] top, double[] bottom, Color color)
  {
    Polygon p = new Polygon();
    for (int c = 0; c < top.length; c++)
      if (!Double.isNaN(top[c]))
      {
        Point q = at(c + 0.5, top[c]);
        p.addPoint(q.x, q.y);
      }
    for (int c = top.length - 1; c >= 0; c--)
      if (!Double.isNaN(top[c]))
      {
        Point q = at(c + 0.5, bottom == null ? base() : bottom[c]);
        p.addPoint(q.x, q.y);
      }
    if (p.npoints > 2)
      solid(g, p, dx_, dy_, p.npoints / 2, true, color, color.darker());
  }

  /**
   * Draws a part extruded by (ex, ey): a face for each of the first edges of the polygon,
   * then, closed, the front face over them; unclosed, the faces form a ribbon (a line in 3D).
   * Faces along horizontal edges are lighter, along vertical ones darker. outline null draws
   * none.
   */
  static void solid(Graphics g, Polygon p, int ex, int ey, int edges, boolean closed, Color c, Color outline)
  {
    if (ex != 0 || ey != 0)
      for (int i = 0; i < edges; i++)
      {
        int j = (i + 1) % p.npoints;
        int[] qx = {p.xpoints[i], p.xpoints[j], p.xpoints[j] + ex, p.xpoints[i] + ex};
        int[] qy = {p.ypoints[i], p.ypoints[j], p.ypoints[j] + ey, p.ypoints[i] + ey};
        boolean level = Math.abs(qx[1] - qx[0]) >= Math.abs(qy[1] - qy[0]);
        g.setColor(closed ? (level ? c.brighter() : c.darker()) : c);
        g.fillPolygon(qx, qy, 4);
        if (outline != null)
        {
          g.setColor(outline);
          g.drawPolygon(qx, qy, 4);
        }
      }
    if (closed)
    {
      g.setColor(c);
      g.fillPolygon(p);
      if (outline != null)
      {
        g.setColor(outline);
        g.drawPolygon(p);
      }
    }
  }

  /**
   * A line through the points, lineThickness wide (in 2.5D/3D a ribbon of one part's depth
   * with edges that wide); outlined dark with lineSegmentOutlines.
   */
  void line(Graphics g, Polygon p, Color c)
  {
    Color dark = chart_.isLineSegmentOutlines() ? c.darker().darker() : null;
    Graphics2D g2 = (Graphics2D) g.create();
    int w = Math.max(1, chart_.getLineThickness());
    for (int k = dark != null ? 0 : 1; k < 2; k++)
    {
      g2.setColor(k == 0 ? dark : c);
      g2.setStroke(new BasicStroke(w + 2 - 2 * k, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      if (dx_ != 0 || dy_ != 0)
        solid(g2, p, dx_, dy_, p.npoints - 1, false, g2.getColor(), g2.getColor());
      else
        g2.drawPolyline(p.xpoints, p.ypoints, p.npoints);
    }
    g2.dispose();
  }

  /** Squares of markerSize (0 none) centred at the points. */
  void markers(Graphics g, Polygon p, Color c)
  {
    int m = chart_.getMarkerSize();
    for (int i = 0; m > 0 && i < p.npoints; i++)
    {
      g.setColor(c);
      g.fillRect(p.xpoints[i] - m / 2, p.ypoints[i] - m / 2, m, m);
      g.setColor(c.darker());
      g.drawRect(p.xpoints[i] - m / 2, p.ypoints[i] - m / 2, m, m);
    }
  }
}
