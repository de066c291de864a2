/*
 * Paints annotation overlays (Text, Box, RichText, HighLowKey) onto charts in memory and checks
 * where they draw by finding pixels of a chosen colour. Plain gives a white 300x200 chart with a
 * fixed grid, and paint renders any component into an image. ink returns the bounding box of one
 * colour, which assertFills compares with the box the overlay reports. Overlays attach through
 * listenTo or setListenerComponent and draw when their chart paints.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2;

import static org.junit.Assert.*;

import com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.HighLowKey;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.RichText;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.ScrollableChart;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Text;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;
import com.ralsanex.chart.jfc.standard.v2_2.beans.LineChart;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import org.junit.Test;

public class AnnotationOverlaysTest implements BaseConstants, RelativePlacement
{
  /**
   * Fixed grid for every Plain chart, so expected positions follow from these four numbers.
   */
  static final Rectangle GRID = new Rectangle(40, 30, 220, 140);
  /**
   * A scratch image's Graphics, used only for font metrics and for asking overlays for their boxes
   * without painting.
   */
  static final Graphics G = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

  /** A white chart of 300x200 with a fixed grid; it draws what listens to it. */
  static class Plain extends ChartLite
  {
    Plain() { setGridBounds(GRID); setSize(300, 200); }
    /**
     * Fills the chart white so that only overlay ink differs from the background.
     */
    protected void drawChart(Graphics g) { g.setColor(Color.white); g.fillRect(0, 0, 300, 200); }
  }

  static BufferedImage paint(Component c)
  {
    // The image takes the component's current size, so the component must be sized before this is
    // called.
    BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    c.paint(g);
    g.dispose();
    return img;
  }

  /** Bounds of the pixels of colour c, or null. */
  static Rectangle ink(BufferedImage img, Color c)
  {
    Rectangle r = null;
    for (int y = 0; y < img.getHeight(); y++)
      for (int x = 0; x < img.getWidth(); x++)
        if ((img.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff)) {
          if (r == null) r = new Rectangle(x, y, 1, 1); else r.add(new Rectangle(x, y, 1, 1));
        }
    return r;
  }

  /** The ink lies in the box and reaches within 4 pixels of each of its edges. */
  static void assertFills(String what, Rectangle box, Rectangle ink)
  {
    assertNotNull(what + ": nothing drawn", ink);
    assertTrue(what + ": " + ink + " outside " + box, box.contains(ink));
    // The inner box is 4 pixels smaller on each side. The ink must cover it, so drawing may fall
    // short of each box edge by at most 4 pixels.
    Rectangle inner = new Rectangle(box.x + 4, box.y + 4, box.width - 8, box.height - 8);
    assertTrue(what + ": " + ink + " does not fill " + box, ink.contains(inner));
  }

  @Test
  public void textIsPlacedByItsBasesAndEachPlacement()
  {
    Plain chart = new Plain();
    Text text = new Text();
    text.setColor(Color.red);
    text.setText("Mmm");
    text.listenTo(chart);
    // The expected box size uses the text's own font: string width by ascent plus descent.
    FontMetrics fm = G.getFontMetrics(text.getFont());
    int w = fm.stringWidth("Mmm"), h = fm.getAscent() + fm.getDescent();
    // Each entry gives an x base, its reference x, a y base and its reference y. ABSOLUTE refers
    // to the chart origin, LEFT/TOP to the grid's top-left corner, and RIGHT/BOTTOM to its
    // bottom-right corner.
    int[][] bases = {{ABSOLUTE, 0, ABSOLUTE, 0}, {LEFT, GRID.x, TOP, GRID.y},
      {RIGHT, GRID.x + GRID.width, BOTTOM, GRID.y + GRID.height}};
    // placement: offset of the box's top-left from the point, in box widths and heights
    double[][] offsets = {{-.5, -1}, {-.5, 0}, {-1, -.5}, {0, -.5}, {0, -1}, {-1, -1}, {0, 0}, {-1, 0}};
    for (int b = 0; b < bases.length; b++)
      for (int p = 0; p < 8; p++) {
        text.setXBase(bases[b][0]);
        text.setYBase(bases[b][2]);
        // Offsets from the bottom-right base are negative so the text stays inside the chart.
        text.setX(b == 2 ? -60 : 60);
        text.setY(b == 2 ? -40 : 40);
        text.setPlacement(p);
        int px = bases[b][1] + text.getX(), py = bases[b][3] + text.getY();
        // For example, placement 5 is (-1, -1), which puts the box's bottom-right corner on the
        // point. With base LEFT/TOP and offset (60, 40), the point is (100, 70) and the box ends
        // there.
        Rectangle box = new Rectangle(px + (int) Math.floor(offsets[p][0] * w),
                                      py + (int) Math.floor(offsets[p][1] * h), w, h);
        // Centred placements halve by integer division, which differs from floor for odd sizes, so
        // the expected corner is recomputed that way.
        if (p == 0 || p == 1) box.x = px - w / 2;
        if (p == 2 || p == 3) box.y = py - h / 2;
        assertEquals(box, text.getBox(G, chart));
        // Each placement is also painted, so the drawn text is checked against the box and not
        // only the reported box.
        assertFills("base " + b + " placement " + p, box, ink(paint(chart), Color.red));
      }
  }

  @Test
  public void overlayIsPlacedAgainstABoxThroughOffsetBase()
  {
    Plain chart = new Plain();
    com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box box =
      new com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box();
    box.listenTo(chart);
    Text text = new Text();
    text.setColor(Color.red);
    text.setPlacement(BELOW_AND_RIGHT_OF);
    text.setX(5);
    text.setY(6);
    // The text is positioned relative to the box instead of a base point.
    text.setOffsetBase(box.getSelfAsOffsetBase());
    text.listenTo(chart);
    // The box moves after the text has attached, so the text must read its offset base when it
    // paints.
    box.setX(20);
    Rectangle ink = ink(paint(chart), Color.red);
    // the box's top-left is the grid's top-left plus (20, 3)
    assertTrue(ink.toString(), Math.abs(ink.x - (GRID.x + 25)) <= 2);
    assertTrue(ink.toString(), ink.y >= GRID.y + 9 && ink.y <= GRID.y + 13);
    // a text placed by the text
    Text second = new Text();
    second.setColor(Color.blue);
    second.setPlacement(BELOW_AND_RIGHT_OF);
    second.setX(0);
    second.setY(0);
    // An overlay can serve as an offset base; at offset (0, 0) the second text's ink starts in the
    // first text's column.
    second.setOffsetBase(text);
    second.listenTo(chart);
    assertEquals(ink.x, ink(paint(chart), Color.blue).x, 1);
  }

  @Test
  public void boxDrawsBorderBackgroundAndTransparency()
  {
    Plain chart = new Plain();
    com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box box =
      new com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box();
    box.setBackground(Color.yellow);
    box.setBorder(Color.red);
    box.setWidth(30);
    box.setHeight(20);
    box.listenTo(chart);
    // A box by default sits 3 pixels in from the grid's top-left corner.
    Rectangle at = new Rectangle(GRID.x + 3, GRID.y + 3, 30, 20);
    assertEquals(at, ink(paint(chart), Color.red));
    // The border is one pixel wide, so the background fills the 28x18 inside it.
    assertEquals(new Rectangle(at.x + 1, at.y + 1, 28, 18), ink(paint(chart), Color.yellow));
    box.setIsTransparent(true);
    // Transparency drops the background only; the border is still drawn.
    assertNull(ink(paint(chart), Color.yellow));
    assertEquals(at, ink(paint(chart), Color.red));
    box.setIsTransparent(false);
    box.setHasBorder(false);
    assertNull(ink(paint(chart), Color.red));
    assertEquals(at, ink(paint(chart), Color.yellow));
  }

  @Test
  public void boxOnAStandardLineChartThroughListenTo()
  {
    final int[] repaints = {0};
    LineChart chart = new LineChart() {
      // Counts repaint calls instead of scheduling a paint.
      public void repaint() { repaints[0]++; }
    };
    chart.setSize(400, 300);
    com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box box =
      new com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans.Box();
    // A colour the chart itself is unlikely to draw, so its pixels belong to the box.
    box.setBackground(new Color(1, 2, 3));
    box.setListenerComponent(chart);
    int before = repaints[0];
    box.setWidth(40);
    assertTrue("setter repaints the chart", repaints[0] > before);
    BufferedImage img = paint(chart);
    Rectangle grid = chart.getGridBounds();
    assertTrue(grid.toString(), grid.width > 0 && grid.height > 0);
    // The background is inset one pixel from a box 3 pixels in from the grid corner, so the width
    // of 40 leaves 38; the default height leaves 48.
    assertEquals(new Rectangle(grid.x + 4, grid.y + 4, 38, 48), ink(img, new Color(1, 2, 3)));
  }

  @Test
  public void textInAnOverlayChartSlotIsPlacedOnItsGrid()
  {
    ScrollableChart chart = new ScrollableChart();
    Text text = new Text();
    text.setColor(Color.red);
    text.setXBase(RIGHT);
    text.setYBase(BOTTOM);
    text.setX(-2);
    text.setY(-3);
    text.setPlacement(ABOVE_AND_LEFT_OF);
    chart.setOverlay1(text);
    chart.setSize(400, 250);
    // Lays out the inner overlay chart so its grid bounds exist before the text's box is asked
    // for.
    chart.doLayout();
    ChartLite core = chart.getOverlayChart();
    Rectangle grid = core.getGridBounds();
    Rectangle box = text.getBox(G, core);
    // ABOVE_AND_LEFT_OF puts the box's bottom-right corner on the point, here 2 pixels left of and
    // 3 above the grid's bottom-right corner.
    assertEquals(new java.awt.Point(grid.x + grid.width - 2, grid.y + grid.height - 3),
                 new java.awt.Point(box.x + box.width, box.y + box.height));
    assertFills("slot text", box, ink(paint(core), Color.red));
  }

  @Test
  public void richTextDrawsItsMarkupAndRefusesBadText()
  {
    Plain chart = new Plain();
    RichText rich = new RichText();
    rich.listenTo(chart);
    // "text<br>block": two lines of black ink, one below the other, from the point (50, 20)
    BufferedImage img = paint(chart);
    Rectangle ink = ink(img, Color.black);
    assertTrue(ink.toString(), ink.x >= 50 && ink.x <= 52 && ink.y >= 20 && ink.y <= 24);
    // Counts changes from an inked scan line to a blank one within the ink's bounds; exactly one
    // gap means two separate lines of text.
    int gaps = 0;
    for (int y = ink.y; y < ink.y + ink.height; y++) {
      Rectangle row = ink(img.getSubimage(0, y, 300, 1), Color.black);
      if (row == null && ink(img.getSubimage(0, y - 1, 300, 1), Color.black) != null) gaps++;
    }
    assertEquals("two lines", 1, gaps);

    rich.setText("bold");
    // The ink count of the plain word is the baseline showing that bold draws more pixels.
    int plain = count(paint(chart), Color.black);
    rich.setText("<b>bold</b> <font color=\"#ff0000\">red</font>");
    assertTrue("bold has more ink", count(paint(chart), Color.black) > plain);
    assertNotNull("coloured", ink(paint(chart), Color.red));

    final int[] events = {0};
    rich.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) { events[0]++; }
    });
    String good = rich.getText();
    // Unclosed markup is refused: the text, the listeners and the drawing all stay as before.
    rich.setText("<b>unclosed");
    assertEquals(good, rich.getText());
    assertEquals(0, events[0]);
    assertNotNull("old text still drawn", ink(paint(chart), Color.red));
  }

  static int count(BufferedImage img, Color c)
  {
    int n = 0;
    for (int y = 0; y < img.getHeight(); y++)
      for (int x = 0; x < img.getWidth(); x++)
        if ((img.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff)) n++;
    return n;
  }

  @Test
  public void highLowKeyDrawsTheMarkAndItsLabels()
  {
    Plain chart = new Plain();
    HighLowKey key = new HighLowKey();
    key.listenTo(chart);
    Rectangle box = key.getBox(G, chart);
    // The key also sits 3 pixels in from the grid's top-left corner.
    assertEquals(new java.awt.Point(GRID.x + 3, GRID.y + 3), box.getLocation());
    BufferedImage img = paint(chart);
    assertFills("key", box, ink(img, Color.blue));
    // the mark's bar: a column of at least 25 blue pixels in a row
    int longest = 0;
    for (int x = box.x; x < box.x + box.width; x++)
      for (int y = box.y, run = 0; y < box.y + box.height; y++) {
        // The run restarts at 0 on any pixel that is not blue, so only unbroken vertical runs
        // count.
        run = img.getRGB(x, y) == Color.blue.getRGB() ? run + 1 : 0;
        longest = Math.max(longest, run);
      }
    assertTrue("bar " + longest, longest >= 25);
  }
}
