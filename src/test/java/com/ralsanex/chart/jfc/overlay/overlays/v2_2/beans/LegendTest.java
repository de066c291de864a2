/*
 * Checks the Legend and LegendEntry overlays by painting them over a 400 by 300 Chart and locating
 * their pixels by exact colour in the resulting image. paint attaches the overlay to the shared
 * chart, renders into image_ and returns the overlay's box. find and rows then search image_, so
 * they read the picture made by the most recent paint call. Red lines, blue bars and black text
 * are told apart only by colour, so each component in a test needs a colour of its own. The last
 * two tests drive the beans' property change events directly and through reflection.
 */
package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralsanex.chart.jfc.core.v2_2.graphics.RelativePlacement;
import com.ralsanex.chart.jfc.standard.v2_2.Chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Legends and legend entries drawn on a chart they listen to, found again by their colours.
 */
public class LegendTest {

    /**
     * One chart serves every paint call in a test; JUnit builds a fresh instance of the class for
     * each test method, so tests do not share it.
     */
    private final Chart chart_ = new Chart();
    /**
     * Written by paint and read by find, so find always searches the last picture painted.
     */
    private BufferedImage image_;

    private Rectangle paint(LegendBase overlay) {
        chart_.setSize(400, 300);
        // The overlay must listen to the chart before the chart paints, since its pixels are
        // looked for in what chart_.paint draws.
        overlay.listenTo(chart_);
        image_ = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics g = image_.getGraphics();
        chart_.paint(g);
        // The box is asked of the same Graphics that painted, so its position matches the pixels
        // in image_.
        return overlay.getBox(g, chart_);
    }

    /** The bounds of the pixels of colour c in r, inset by 2 to leave out a border; null if none. */
    private Rectangle find(Rectangle r, Color c) {
        Rectangle found = null;
        // Example: r = (10, 10, 30, 20) scans x from 12 to 37 and y from 12 to 27.
        for (int y = r.y + 2; y < r.y + r.height - 2; y++)
            for (int x = r.x + 2; x < r.x + r.width - 2; x++)
                if ((image_.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff)) {
                    // Both sides are masked to the low 24 bits, so only red, green and blue are
                    // compared; Rectangle.add grows the box to cover each new 1 by 1 pixel.
                    if (found == null)
                        found = new Rectangle(x, y, 1, 1);
                    else
                        found.add(new Rectangle(x, y, 1, 1));
                }
        return found;
    }

    /**
     * Pads the band by 2 above and below, so that after find's inset of 2 exactly rows top to
     * bottom - 1 are scanned across the box; e.g. top 40 and bottom 50 give (box.x, 38, box.width,
     * 14), scanned at y 40 to 49.
     */
    private static Rectangle rows(Rectangle box, int top, int bottom) {
        return new Rectangle(box.x, top - 2, box.width, bottom - top + 4);
    }

    /**
     * Builds an entry with a 20-pixel component and the given text; activeComponent is set to
     * false first, so the choice, colour and width that follow go to the component that flag
     * selects.
     */
    private static LegendEntry entry(int choice, Color color, String text) {
        LegendEntry e = new LegendEntry();
        e.setComponentChoice(choice);
        e.setColor(color);
        e.setComponentWidth(20);
        e.setActiveComponent(false);
        e.setEntryText(text);
        return e;
    }

    @Test
    public void legendDrawsEachEntryInItsCellUnderTheTitle() {
        // Two rows of one column: the first entry goes into the default cell, then the cell index
        // moves to row 1 for the second.
        Legend legend = new Legend();
        legend.setGridRows(2);
        legend.setLegendEntry(entry(LegendComponentConstants.LINE, Color.red, "Price"));
        legend.setCellIndexI(1);
        legend.setLegendEntry(entry(LegendComponentConstants.BAR, Color.blue, "Volume"));
        Rectangle box = paint(legend);

        Rectangle line = find(box, Color.red);
        Rectangle bar = find(box, Color.blue);
        // A LINE component is drawn 20 wide and 1 high, a BAR 20 wide and 10 high; only their
        // sizes are fixed here, so positions come from what was found.
        assertEquals(new Rectangle(line.x, line.y, 20, 1), line);
        assertEquals(new Rectangle(bar.x, bar.y, 20, 10), bar);
        assertTrue("the bar's cell is below the line's", line.y < bar.y - 10);
        assertEquals("both cells start at the same x", line.x, bar.x);

        // Each entry's text is sought in a band of rows around its component: 6 rows above and
        // below the 1-pixel line, and the bar's own 10 rows.
        Rectangle price = find(rows(box, line.y - 6, line.y + 6), Color.black);
        Rectangle volume = find(rows(box, bar.y, bar.y + bar.height), Color.black);
        assertTrue("Price right of its line", price.x > line.x + line.width);
        assertTrue("Volume right of its bar", volume.x > bar.x + bar.width);
        assertTrue("Volume is the wider text", volume.width > price.width + 5);

        // The title band runs from the top of the box to 9 rows above the line, clear of the Price
        // text searched from 6 rows above.
        Rectangle title = find(rows(box, box.y + 2, line.y - 9), Color.black);
        assertNotNull("the title above the cells", title);
        assertTrue("the title above the cells", title.y + title.height < price.y);
    }

    @Test
    public void titleAndEntriesFollowTheirPlacements() {
        Legend legend = new Legend();
        // No entry is set here, so the default cell is expected to draw a red line, which the
        // search below relies on.
        legend.setTitlePlacement(RelativePlacement.BELOW);
        legend.setCellWidth(200);
        legend.setPlacementInCell(RelativePlacement.LEFT_OF);
        Rectangle box = paint(legend);

        Rectangle line = find(box, Color.red);
        // LEFT_OF puts the component on the right of its 200-wide cell, so the line starts past
        // the cell's middle.
        assertTrue("right-aligned in its cell", line.x > box.x + 100);
        Rectangle title = find(rows(box, line.y + 9, box.y + box.height - 2), Color.black);
        assertNotNull("the title below the cells", title);
        // Centred means the title's midpoint lies within 3 pixels of the box's midpoint.
        assertTrue("the title centred under the cells", Math.abs(title.x + title.width / 2 - (box.x + box.width / 2)) < 3);
        assertNull("nothing above the cells", find(rows(box, box.y + 2, line.y - 9), Color.black));
    }

    @Test
    public void activeComponentPicksWhatComponentChoiceAndColorChange() {
        LegendEntry e = new LegendEntry();
        e.setIsTransparent(false);
        // With activeComponent false the settings below go to one component; switching to true
        // exposes the other, which still reads as a red LINE.
        e.setActiveComponent(false);
        e.setComponentChoice(LegendComponentConstants.BAR);
        e.setColor(Color.blue);
        e.setComponentWidth(8);
        e.setActiveComponent(true);
        assertEquals(LegendComponentConstants.LINE, e.getComponentChoice());
        assertEquals(Color.red, e.getColor());

        Rectangle box = paint(e);
        Rectangle line = find(box, Color.red);
        Rectangle bar = find(box, Color.blue);
        // The red line is 5 wide at the box's inner edge, and the 8-wide blue bar follows after a
        // further 5 pixels, so bar.x = box.x + 2 + 5 + 5.
        assertEquals(new Rectangle(box.x + 2, line.y, 5, 1), line);
        assertEquals(new Rectangle(line.x + 5 + 5, bar.y, 8, 10), bar);
        assertNull("no text drawn", find(box, Color.black));

        // NONE removes the line together with its 5-pixel separation, so the bar moves to the
        // inner edge.
        e.setComponentChoice(LegendComponentConstants.NONE);
        box = paint(e);
        assertNull(find(box, Color.red));
        assertEquals("no room and no separation for none", box.x + 2, find(box, Color.blue).x);
    }

    @Test
    public void lineComponentDrawsItsMarker() {
        LegendEntry e = new LegendEntry();
        e.setIsTransparent(false);
        e.setActiveComponent(false);
        e.setComponentChoice(LegendComponentConstants.NONE);
        e.setActiveComponent(true);
        e.setComponentWidth(20);
        e.setMarker(DataPointMarkerConstants.BOX);
        // A BOX marker of radius 6 spans 2 * 6 + 1 = 13 rows, more than the line's 1, so the
        // entry's box becomes 13 high plus 2 on each side.
        e.setMarkerRadius(6);
        Rectangle box = paint(e);
        Rectangle marked = find(box, Color.red);
        assertEquals("line 20 wide, marker 13 high", 20, marked.width);
        assertEquals(13, marked.height);
        assertEquals("the box grows with the marker", 13 + 2 * 2, box.height);

        e.setComponentChoice(LegendComponentConstants.BOX);
        box = paint(e);
        // A BOX component is 10 high and carries no marker, unlike the line with its BOX marker
        // above.
        assertEquals("a box has no marker", 10, find(box, Color.red).height);
    }

    @Test
    public void cellIndexSelectsTheCellOfLegendEntry() {
        Legend legend = new Legend();
        // A new legend already holds an entry in cell (0, 0).
        LegendEntry first = legend.getLegendEntry();
        legend.setGridColumns(2);
        assertSame("a cell keeps its entry when the grid grows", first, legend.getLegendEntry());
        // Moving to a column the grid has just gained gives that cell a fresh entry of its own.
        legend.setCellIndexJ(1);
        LegendEntry second = legend.getLegendEntry();
        assertTrue("a new cell gets a new entry", second != null && second != first);
        legend.setLegendEntry(entry(LegendComponentConstants.BAR, Color.blue, "b"));
        Rectangle box = paint(legend);
        Rectangle line = find(box, Color.red);
        Rectangle bar = find(box, Color.blue);
        assertTrue("the second column's entry right of the first's", bar.x > line.x + 40);
        // The bar's middle row, bar.y + 5, lines up with the line to within a pixel.
        assertTrue("in the same row", Math.abs(bar.y + 5 - line.y) <= 1);

        // A null entry empties the cell, so the blue bar no longer appears.
        legend.setLegendEntry(null);
        assertNull("an emptied cell draws nothing", find(paint(legend), Color.blue));

        // Cell indices must lie inside the grid and the grid needs at least one row; breaching
        // either throws IllegalArgumentException.
        try {
            legend.setCellIndexI(1);
            fail("row 1 of a one-row grid");
        } catch (IllegalArgumentException expected) {
        }
        try {
            legend.setGridRows(0);
            fail("no rows");
        } catch (IllegalArgumentException expected) {
        }
        // Shrinking the grid pulls the column index back to 0, and the entry found there is the
        // one first held.
        legend.setGridColumns(1);
        assertEquals("the selection moves into the smaller grid", 0, legend.getCellIndexJ());
        assertSame(first, legend.getLegendEntry());
    }

    @Test
    public void aChangeOfAnEntryHeldIsALegendChange() {
        Legend legend = new Legend();
        final List<Object> fired = new ArrayList<Object>();
        // Records the new value of every event the legend fires.
        legend.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) { fired.add(evt.getNewValue()); }
        });
        LegendEntry first = legend.getLegendEntry(), second = new LegendEntry();
        // A change to the held entry reaches the legend's listeners, with the entry itself as the
        // new value.
        first.setColor(Color.blue);
        assertEquals(java.util.Arrays.asList(first), fired);
        legend.setLegendEntry(second);
        // Cleared after the swap, so only the two colour changes below count.
        fired.clear();
        second.setColor(Color.blue);
        // first is no longer held, so its change is not passed on.
        first.setColor(Color.green);
        assertEquals("only the entry held", java.util.Arrays.asList(second), fired);
    }

    @Test
    public void everyPropertyFiresItsChange() throws Exception {
        Legend legend = new Legend();
        // A 2 by 2 grid lets changed() raise each cell index from 0 to 1 without the
        // IllegalArgumentException a one-cell grid gives.
        legend.setGridRows(2);
        legend.setGridColumns(2);
        Object[] beans = { legend, new LegendEntry() };
        for (int b = 0; b < beans.length; b++) {
            final List<String> fired = new ArrayList<String>();
            ((LegendBase) beans[b]).addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    fired.add(evt.getPropertyName());
                }
            });
            // IGNORE_ALL_BEANINFO makes the introspector build descriptors from getter and setter
            // methods alone.
            PropertyDescriptor[] pds = Introspector.getBeanInfo(beans[b].getClass(), Introspector.IGNORE_ALL_BEANINFO).getPropertyDescriptors();
            int checked = 0;
            for (int i = 0; i < pds.length; i++) {
                // The current value is read through the getter and turned into a different one;
                // properties of types for which changed() returns null are skipped.
                Object value = changed(pds[i].getPropertyType(), pds[i].getReadMethod().invoke(beans[b]));
                if (pds[i].getWriteMethod() == null || value == null)
                    continue;
                fired.clear();
                // Each setter call must fire at least one event named like the property, with its
                // first letter in lower case.
                pds[i].getWriteMethod().invoke(beans[b], value);
                assertTrue(beans[b].getClass().getSimpleName() + "." + pds[i].getName() + " fired " + fired,
                           fired.contains(Character.toLowerCase(pds[i].getName().charAt(0)) + pds[i].getName().substring(1)));
                checked++;
            }
            // At least 20 properties per bean must have been exercised, so the loop cannot pass by
            // skipping nearly everything.
            assertTrue(checked >= 20);
        }
    }

    /** A value of type t other than v, null for types this test leaves out. */
    private static Object changed(Class t, Object v) {
        // Example: an int 3 becomes 4, true becomes false and a String s becomes s!; Color and
        // Font properties get fixed values.
        if (t == int.class)
            return new Integer(((Integer) v).intValue() + 1);
        if (t == boolean.class)
            return new Boolean(!((Boolean) v).booleanValue());
        if (t == Color.class)
            return Color.green;
        if (t == String.class)
            return v + "!";
        if (t == Font.class)
            return new Font("Serif", Font.ITALIC, 9);
        return null;
    }
}
