/*
 * Draws each row as a line through the centres of its column slots, breaking the line wherever a
 * value is missing (NaN), and draws line and markers for each unbroken run in the row's colour.
 */
package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

/**
 * A line a row across the columns, broken where a value is missing, with markers.
 */
public class LineChart extends ChartBuilder
{
  int getChartType()
  {
    return 0;
  }

  void drawParts(Graphics g)
  {
    for (int r = data_.getRowCount() - 1; r >= 0; r--)
    {
      Polygon p = new Polygon();
      // This runs one step past the last column, where v is forced to NaN, so the final run is
      // drawn too; a run of a single point is still passed to line and markers.
      for (int c = 0; c <= data_.getColumnCount(); c++)
      {
        double v = c < data_.getColumnCount() ? data_.getValue(r, c) : Double.NaN;
        if (!Double.isNaN(v))
        {
          Point q = at(c + 0.5, v);
          p.addPoint(q.x, q.y);
        }
        else if (p.npoints > 0)
        {
          line(g, p, chart_.getRowColor(r));
          markers(g, p, chart_.getRowColor(r));
          p = new Polygon();
        }
      }
    }
  }
}
