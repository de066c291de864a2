package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The common type of the chart types a Chart draws with: each subclass draws the axes, grid,
 * parts and category labels of its chart type into the plot area that Chart laid out.
 */
public abstract class ChartBuilder
{
  /** The ChartTypeEditor value of this chart type. */
  abstract int getChartType();

  /** Draws the chart's data in plot. */
  void draw(Graphics g, Chart chart, Rectangle plot)
  {
    // TODO Standard chart beans draw: ChartLite, Chart, its eight builders and every Chart property
  }
}
