/*
 * Checks the standard chart beans by painting them at 400 by 300 and finding the exact RGB of RED
 * and BLUE parts relative to the grid bounds. The picture tests cover bar lengths, stacking, line
 * values and gaps, pie shares, scatter positions, and 3D lanes and faces. Data comes from
 * TextDataE text with three columns a, b and c, and chart() colours rows 0 and 1 in flat view.
 * Further tests cover the auto-scaled value range and whether each listed Chart property changes
 * the picture. Others cover the builder each chart type installs, how bean indices are held inside
 * the data, and ChartLite's overlay and data listeners.
 */
package com.ralsanex.chart.jfc.standard.v2_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE;
import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;

/**
 * The chart beans paint their data where it belongs, and every Chart property shows.
 */
public class ChartTest
{
  /**
   * Parts are found by the exact RGB of these two colours.
   */
  static final Color RED = new Color(200, 0, 0), BLUE = new Color(0, 0, 200);

  static DataModel data(String rows) throws Exception
  {
    // The COLUMNS line names three columns; each ROW line adds a label and its values, with ? for
    // a missing one.
    return new TextDataE(new ByteArrayInputStream(("COLUMNS a b c\n" + rows).getBytes("UTF-8")));
  }

  /** A flat chart of data, rows 0 and 1 in RED and BLUE. */
  static Chart chart(Chart c, String rows) throws Exception
  {
    c.setData(data(rows));
    // Colour goes to the current row: RED to row 0, then setRow(1) makes BLUE row 1's colour.
    c.setViewMode(0);
    c.setRowColor(RED);
    c.setRow(1);
    c.setRowColor(BLUE);
    return c;
  }

  static BufferedImage paint(Chart c)
  {
    c.setSize(400, 300);
    BufferedImage im = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Graphics g = im.getGraphics();
    c.paint(g);
    g.dispose();
    return im;
  }

  /** The bounding box of the pixels of colour col in r, null if none. */
  static Rectangle find(BufferedImage im, Color col, Rectangle r)
  {
    Rectangle b = null;
    // The scan is clipped to the image, so a search box reaching past an edge is allowed.
    for (int x = Math.max(r.x, 0); x < Math.min(r.x + r.width, im.getWidth()); x++)
      for (int y = Math.max(r.y, 0); y < Math.min(r.y + r.height, im.getHeight()); y++)
        if (im.getRGB(x, y) == col.getRGB())
        {
          if (b == null)
            b = new Rectangle(x, y, 1, 1);
          else
            b.add(new Rectangle(x, y, 1, 1));
        }
    return b;
  }

  static int count(BufferedImage im, Color col)
  {
    int n = 0;
    for (int x = 0; x < im.getWidth(); x++)
      for (int y = 0; y < im.getHeight(); y++)
        n += im.getRGB(x, y) == col.getRGB() ? 1 : 0;
    return n;
  }

  static void near(String what, double expected, double actual, double tolerance)
  {
    assertTrue(what + ": expected " + expected + ", got " + actual, Math.abs(expected - actual) <= tolerance);
  }

  @Test
  public void barsAreAsLongAsTheirValuesInEitherOrientation() throws Exception
  {
    // o 0 draws vertical columns measured by height, o 1 horizontal bars measured by width; the
    // slots split the grid into thirds, left to right or bottom to top.
    for (int o = 0; o < 2; o++)
    {
      Chart c = chart(new com.ralsanex.chart.jfc.standard.v2_2.beans.MultiColumnBarChart(), "ROW r 10 20 5\n");
      c.setChartOrientation(o);
      BufferedImage im = paint(c);
      Rectangle g = c.getGridBounds();
      int[] len = new int[3];
      for (int k = 0; k < 3; k++)
      {
        Rectangle slot = o == 0 ? new Rectangle(g.x + k * g.width / 3, g.y, g.width / 3, g.height)
                                : new Rectangle(g.x, g.y + g.height - (k + 1) * g.height / 3, g.width, g.height / 3);
        Rectangle b = find(im, RED, slot);
        len[k] = o == 0 ? b.height : b.width;
      }
      // Values 10, 20 and 5 give lengths in the ratio 2 : 4 : 1, checked to within 3 pixels.
      near("b twice a", 2 * len[0], len[1], 3);
      near("c half a", len[0] / 2.0, len[2], 3);
    }
  }

  @Test
  public void stackedPartsSitOnTheRowsBelow() throws Exception
  {
    Chart[] charts = {new com.ralsanex.chart.jfc.standard.v2_2.beans.StackedBarChart(),
                      new com.ralsanex.chart.jfc.standard.v2_2.beans.StackedAreaChart()};
    for (int i = 0; i < charts.length; i++)
    {
      Chart c = chart(charts[i], "ROW r 10 10 10\nROW s 10 30 0\n");
      BufferedImage im = paint(c);
      Rectangle g = c.getGridBounds();
      // A one-pixel strip through the middle column, b, where r is 10 and s is 30.
      Rectangle column = new Rectangle(g.x + g.width / 2, g.y, 1, g.height);
      Rectangle red = find(im, RED, column), blue = find(im, BLUE, column);
      // Stacked, s sits on r: its bottom meets r's top, it is three times as tall, and the total
      // of 40 reaches the top of the grid.
      near("blue on red", red.y, blue.y + blue.height, 3);
      near("blue three times red", 3 * red.height, blue.height, 4);
      near("40 at the top", g.y, blue.y, 2);
    }
  }

  @Test
  public void linesPassTheirValuesAndBreakAtMissingOnes() throws Exception
  {
    Chart c = chart(new com.ralsanex.chart.jfc.standard.v2_2.beans.LineChart(), "ROW r 10 ? 30\nROW s 40 40 40\n");
    BufferedImage im = paint(c);
    Rectangle g = c.getGridBounds();
    double low = c.getDataRangeLow(), high = c.getDataRangeHigh();
    double[] v = {10, 30};
    for (int k = 0; k < 2; k++)
    {
      // Columns a and c centre at 1/6 and 5/6 of the grid width, (4k + 1)/6 for k 0 and 1.
      Rectangle b = find(im, RED, new Rectangle(g.x + (4 * k + 1) * g.width / 6, g.y, 1, g.height));
      // The expected y maps the value linearly from the range's low at the grid bottom to its high
      // at the top; e.g. a range of 0 to 40 puts 10 a quarter of the height up.
      near("line at value", g.y + g.height - (v[k] - low) / (high - low) * g.height, b.getCenterY(), 2);
    }
    // Column b is missing, so no red crosses the middle.
    assertNull(find(im, RED, new Rectangle(g.x + g.width / 2, g.y, 1, g.height)));
  }

  @Test
  public void slicesTakeTheirShareOfThePie() throws Exception
  {
    com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart c =
        (com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart) chart(new com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart(), "ROW r 1 1\nROW s 3 1\n");
    // The legend is hidden so its swatches add no pixels to the counts.
    c.setLegendShown(false);
    BufferedImage im = paint(c);
    // Index 0 takes column a, 1 for r and 3 for s, so blue covers three times red's area; index 1
    // takes column b, 1 and 1.
    near("1:3", 3.0, count(im, BLUE) / (double) count(im, RED), 0.15);
    c.setIndex(1);
    im = paint(c);
    near("1:1", 1.0, count(im, BLUE) / (double) count(im, RED), 0.1);
  }

  @Test
  public void scatterPointsSitAtTheirXAndY() throws Exception
  {
    Chart c = chart(new com.ralsanex.chart.jfc.standard.v2_2.beans.ScatterPlot(), "ROW p 0 0\nROW q 10 20\nROW r 5 10\n");
    BufferedImage im = paint(c);
    Rectangle g = c.getGridBounds();
    assertEquals(0, c.getDataRangeLow(), 0);
    assertEquals(20, c.getDataRangeHigh(), 0);
    // x runs 0..10, y 0..20: the point (5, 10) is in the middle, (2.5, 5) only on the fitted line.
    assertEquals(RED.getRGB(), im.getRGB(g.x + g.width / 2, g.y + g.height / 2));
    // The points lie on y = 2x, so (2.5, 5), a quarter across and three quarters down, stays empty
    // until the fitted line is drawn through it.
    int x = g.x + g.width / 4, y = g.y + 3 * g.height / 4;
    assertNull(find(im, RED, new Rectangle(x - 1, y - 1, 3, 3)));
    c.setFittedLineShown(true);
    assertNotNull(find(paint(c), RED, new Rectangle(x - 1, y - 1, 3, 3)));
  }

  @Test
  public void rowColourShowsInPartsAndLegendAndLanesStepBack() throws Exception
  {
    Chart c = chart(new com.ralsanex.chart.jfc.standard.v2_2.beans.MultiRowBarChart(), "ROW r 10 10 10\nROW s 10 10 10\n");
    c.setStaggerDistance(20);
    BufferedImage im = paint(c);
    Rectangle g = c.getGridBounds();
    assertEquals(BLUE, c.getRowColor());
    // The legend swatch is searched to the right of the grid; find clips the oversized box to the
    // image.
    assertNotNull("legend swatch", find(im, BLUE, new Rectangle(g.x + g.width + 20, 0, 400, 300)));
    // The back lane is searched in a box shifted 20 up and widened by 16 to take in its offset.
    Rectangle red = find(im, RED, g), blue = find(im, BLUE, new Rectangle(g.x, g.y - 20, g.width + 16, g.height));
    // A stagger distance of 20 moves row s 14 pixels right and 14 up from row r.
    near("back lane right", red.x + 14, blue.x, 2);
    near("back lane up", red.y - 14, blue.y, 2);
    c.setViewMode(1);
    im = paint(c);
    Rectangle front = find(im, RED, c.getGridBounds());
    // In view mode 1 the pixel 2 right of the front face's edge, at mid-height, is the side face
    // in RED.darker().
    assertEquals("side face", RED.darker().getRGB(), im.getRGB(front.x + front.width + 2, front.y + front.height / 2));
  }

  @Test
  public void valueAxisScalesToTheData() throws Exception
  {
    Chart c = chart(new Chart(), "ROW r 3 37 12\n");
    // Auto scaling of 3 to 37 gives 0 to 40.
    assertEquals(0, c.getDataRangeLow(), 0);
    assertEquals(40, c.getDataRangeHigh(), 0);
    c.setScaleIncrement(4);
    assertEquals(40, c.getDataRangeHigh(), 0);
    // With increment 4, a top of 36 is allowed because 37 overruns it by 1, a quarter of the
    // increment, and the tolerance is 0.25.
    c.setTopOverrunTolerance(0.25);
    assertEquals(36, c.getDataRangeHigh(), 0);
    // For -0.3 to 0.37 with increment 0, the range rounds out to -0.4 and 0.4.
    c.setData(data("ROW r -0.3 0.37 0.1\n"));
    c.setScaleIncrement(0);
    assertEquals(-0.4, c.getDataRangeLow(), 1e-12);
    assertEquals(0.4, c.getDataRangeHigh(), 1e-12);
    // A set high is not used while autoScaling is on; turning it off shows 7.
    c.setDataRangeHigh(7);
    assertEquals(0.4, c.getDataRangeHigh(), 1e-12);
    c.setAutoScaling(false);
    assertEquals(7, c.getDataRangeHigh(), 0);
  }

  /** Each {chart type, property, value, and settings made first} changes the picture. */
  @Test
  public void everyPropertyChangesThePicture() throws Exception
  {
    Font big = new Font("Dialog", Font.BOLD, 20);
    // Each case is a chart type, a property and a value, then property and value pairs set before
    // the first paint; type numbers follow the order in chartTypeInstallsItsBuilder, e.g. 3 is
    // MultiColumnBarChart and 6 PieChart.
    Object[][] cases = {
      {0, "title", "Other"}, {0, "titleShown", false}, {0, "titleColor", RED}, {0, "titleFont", big},
      {0, "titlePosition", 1}, {0, "titlePlate", true}, {0, "titlePlatePad", 10, "titlePlate", true},
      {0, "titleBorderWidth", 4, "titlePlate", true}, {0, "titleBackgroundColor", RED, "titlePlate", true},
      {0, "titlePlateIsTransparent", true, "titlePlate", true, "titleBackgroundColor", RED},
      {0, "legend", "Other"}, {0, "legendShown", false}, {0, "legendPosition", 2},
      {0, "legendBackgroundColor", RED}, {0, "legendTextColor", RED}, {0, "legendItemFont", big},
      {0, "legendItemBoxSize", 15}, {0, "background", RED}, {0, "backgroundDrawable", false},
      {0, "drawAreaInsets", new Insets(30, 30, 30, 30)}, {0, "gridColor", RED}, {0, "scaleColor", RED},
      {0, "Scale2DFont", big}, {2, "Scale3DFontSize", 20, "viewMode", 2}, {0, "labelsShown", false},
      {0, "labelColor", RED}, {0, "labelFont", big}, {0, "basePad", 20}, {0, "chartHeight", 50},
      {0, "scaleIncrement", 50.0}, {0, "topOverrunTolerance", 1.0}, {0, "autoScaling", false},
      {0, "dataRangeHigh", 500.0, "autoScaling", false}, {0, "dataRangeLow", 20.0, "autoScaling", false},
      {0, "lineThickness", 5}, {0, "lineThickness", 5, "viewMode", 2}, {0, "markerSize", 0},
      {0, "lineSegmentOutlines", true},
      {3, "partWidth", 40}, {3, "chartOrientation", 1}, {3, "viewMode", 1}, {3, "viewMode", 2},
      {3, "partDepth", 30, "viewMode", 1}, {3, "rotation", 80, "viewMode", 2}, {3, "tilt", 80, "viewMode", 2},
      {3, "3DPlatform", true, "viewMode", 1}, {3, "platformColor", RED, "viewMode", 1, "3DPlatform", true},
      {3, "platformHeight", 12, "viewMode", 1, "3DPlatform", true}, {3, "true3DLabels", true, "viewMode", 2},
      {4, "staggerDistance", 30}, {6, "pieRadius", 20}, {6, "rotation", 90}, {6, "tilt", 60, "viewMode", 2},
      {6, "partDepth", 30, "viewMode", 1}, {7, "fittedLineShown", true}, {0, "chartType", 5},
      {0, "data", data("ROW r 5 6 7\n")}, {0, "rowColor", RED, "row", 2}};
    for (int i = 0; i < cases.length; i++)
    {
      // A fresh Chart per case keeps earlier cases' settings out of the picture.
      Chart c = new Chart();
      c.setChartType(((Integer) cases[i][0]).intValue());
      for (int k = 3; k < cases[i].length; k += 2)
        set(c, (String) cases[i][k], cases[i][k + 1]);
      // The whole 400 by 300 picture before and after the change must differ in at least one
      // pixel.
      int[] before = paint(c).getRGB(0, 0, 400, 300, null, 0, 400);
      set(c, (String) cases[i][1], cases[i][2]);
      assertFalse(cases[i][1] + " shows", Arrays.equals(before, paint(c).getRGB(0, 0, 400, 300, null, 0, 400)));
    }
  }

  static void set(Chart c, String name, Object value) throws Exception
  {
    // PropertyDescriptor derives the getter and setter from the capitalised name, e.g. titleShown
    // gives setTitleShown; invoke unboxes the value for a primitive parameter.
    new PropertyDescriptor(name, Chart.class).getWriteMethod().invoke(c, value);
  }

  @Test
  public void chartTypeInstallsItsBuilder()
  {
    Class[] types = {LineChart.class, AreaChart.class, StackedAreaChart.class, MultiColumnBarChart.class,
                     MultiRowBarChart.class, StackedBarChart.class, PieChart.class, ScatterPlot.class};
    Chart c = new Chart();
    // Runs from the last type down, so each setChartType switches from another type and type 0
    // comes last.
    for (int t = types.length - 1; t >= 0; t--)
    {
      c.setChartType(t);
      assertEquals(types[t], c.getChartBuilder().getClass());
      assertEquals(t, c.getChartType());
    }
  }

  @Test
  public void beanIndicesStayInsideTheData() throws Exception
  {
    com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart pie = new com.ralsanex.chart.jfc.standard.v2_2.beans.PieChart();
    pie.setData(data("ROW r 1 2 3\nROW s 4 5 6\n"));
    // With three columns, an index of 3 is refused and the index reads 0, while 2 is kept.
    pie.setIndex(3);
    assertEquals(0, pie.getIndex());
    pie.setIndex(2);
    assertEquals(2, pie.getIndex());
    pie.setAxis(false);
    pie.setIndex(2);
    pie.setIndex(1);
    assertEquals(1, pie.getIndex());
    com.ralsanex.chart.jfc.standard.v2_2.beans.ScatterPlot scatter = new com.ralsanex.chart.jfc.standard.v2_2.beans.ScatterPlot();
    scatter.setData(data("ROW r 1 2 3\n"));
    // With one row of three columns, X and Y indices of 3 read back as 0 and 1; after
    // setAxis(false), an X index of 1 reads 0.
    scatter.setXIndex(3);
    scatter.setYIndex(3);
    assertEquals(0, scatter.getXIndex());
    assertEquals(1, scatter.getYIndex());
    scatter.setYIndex(2);
    assertEquals(2, scatter.getYIndex());
    scatter.setAxis(false);
    scatter.setXIndex(1);
    assertEquals(0, scatter.getXIndex());
  }

  @Test
  public void chartLiteListensToItsDataAndDrawsOverlaysOnTop() throws Exception
  {
    final int[] seen = new int[2];
    final Chart c = chart(new Chart(), "ROW r 1 2 3\n");
    // The overlay counts its draws, records the grid width of the chart it is given, and fills a
    // red square at the top left.
    ChartOverlay o = new ChartOverlay()
    {
      public void draw(Graphics g, com.ralsanex.chart.jfc.standard.v2_2.ChartLite chart)
      {
        seen[0]++;
        seen[1] = chart == c ? chart.getGridBounds().width : -1;
        g.setColor(RED);
        g.fillRect(0, 0, 5, 5);
      }

      public int getItemWidth()
      {
        return 0;
      }
    };
    c.addListenerOverlay(o);
    BufferedImage im = paint(c);
    assertEquals(1, seen[0]);
    // A positive grid width shows the overlay is drawn after layout, and the red corner pixel
    // shows it is drawn over the chart.
    assertTrue("drawn after the layout", seen[1] > 0);
    assertEquals(RED.getRGB(), im.getRGB(2, 2));
    c.removeListenerOverlay(o);
    paint(c);
    assertEquals(1, seen[0]);
    assertEquals(300, c.getPreferredSize().width);
    final StringBuffer calls = new StringBuffer();
    // Logs + for each add call and - for each remove call on the proxied model; every method
    // returns null.
    InvocationHandler h = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] args)
      {
        calls.append(m.getName().startsWith("add") ? "+" : m.getName().startsWith("remove") ? "-" : "");
        return null;
      }
    };
    DataModel d = (DataModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DataModel.class}, h);
    c.setData(d);
    c.setData(data("ROW r 1\n"));
    // Taking the proxy adds one listener to it, and replacing it with text data removes that
    // listener, so the log reads +-.
    assertEquals("+-", calls.toString());
  }
}
