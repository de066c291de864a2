/*
 * Checks HTMLStyleParser, which turns a small HTML subset into a TextBlock. The tests cover the
 * measured size of entities, line breaks and nested font styles. They check that ColorBlock and
 * FontBlock set the base colour and font without leaving them on the Graphics, and that drawing
 * stays inside the measured size. Bad markup must be refused with a message naming the offending
 * part.
 */
package com.ralsanex.chart.jfc.richtext.v2_2;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class HTMLStyleParserTest
{
  /**
   * The base font the tests measure against; graphics() sets it on a 200 by 100 image.
   */
  static final Font FONT = new Font("Dialog", Font.PLAIN, 12);

  static Graphics graphics()
  {
    Graphics g = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics();
    g.setFont(FONT);
    return g;
  }

  @Test
  public void sizeFollowsLinesEntitiesAndStyles()
  {
    Graphics g = graphics();
    FontMetrics fm = g.getFontMetrics();
    // One line's height is ascent plus descent plus leading, and two lines take twice that.
    int line = fm.getAscent() + fm.getDescent() + fm.getLeading();
    // Entities are decoded before measuring, so the width is that of a<b>&.
    assertEquals(new Dimension(fm.stringWidth("a<b>&"), line),
                 HTMLStyleParser.parse("a&lt;b&gt;&amp;", null).getSize(g));
    Dimension two = HTMLStyleParser.parse("wide text<BR>x", null).getSize(g);
    assertEquals(new Dimension(fm.stringWidth("wide text"), 2 * line), two);
    // size='30' with b and i makes a 30-point bold italic run; the plain x after the closing tags
    // returns to the base font, so the width is the sum of the two runs.
    FontMetrics big = g.getFontMetrics(FONT.deriveFont(Font.BOLD | Font.ITALIC, 30f));
    assertEquals(big.stringWidth("big") + fm.stringWidth("x"),
      HTMLStyleParser.parse("<font size='30'><b><i>big</i></b></font>x", null).getSize(g).width);
    // a font given to parse is the base font, whatever the Graphics has
    assertEquals(g.getFontMetrics(FONT.deriveFont(30f)).stringWidth("x"),
      HTMLStyleParser.parse("x", FONT.deriveFont(30f)).getSize(g).width);
  }

  @Test
  public void colourAndFontBlocksSetTheBaseAndLeaveTheGraphics()
  {
    BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setColor(Color.white);
    // ColorBlock sets red as the base colour and FontBlock a 20-point base font; the inline font
    // tag turns only the middle M green.
    TextBlock block = new ColorBlock(new FontBlock(
      HTMLStyleParser.parse("M<font color=green>M</font><u>M</u>", null), FONT.deriveFont(20f)),
      Color.red);
    block.draw(g, 10, 10);
    // After draw, the Graphics keeps the colour it had before.
    assertEquals(Color.white, g.getColor());
    boolean red = false, green = false;
    for (int y = 0; y < 100; y++)
      for (int x = 0; x < 200; x++) {
        red |= img.getRGB(x, y) == Color.red.getRGB();
        green |= img.getRGB(x, y) == Color.green.getRGB();
      }
    assertTrue(red && green);
    // Underline adds no width: the three Ms measure as plain MMM in the 20-point base font.
    assertEquals(g.getFontMetrics(FONT.deriveFont(20f)).stringWidth("MMM"), block.getSize(g).width);
  }

  @Test
  public void eachLineIsDrawnWithinItsMeasuredSize()
  {
    BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setFont(FONT);
    g.setColor(Color.white);
    // a big last run on the first line must not make the second line's base font big
    TextBlock block = HTMLStyleParser.parse("<font size=40>Big</font><br>small", null);
    Dimension d = block.getSize(g);
    block.draw(g, 0, 0);
    // A fresh TYPE_INT_RGB image is black, so any other pixel at or below the measured height is
    // ink outside the block.
    for (int y = d.height; y < 150; y++)
      for (int x = 0; x < 200; x++)
        assertEquals("ink at " + x + "," + y, Color.black.getRGB(), img.getRGB(x, y));
  }

  @Test
  public void badMarkupIsRefusedNamingTheTag()
  {
    // Each pair is an input and a piece its error message must contain: an unknown tag, an
    // unclosed or mismatched tag, a stray close, an unterminated tag, an unknown attribute, a bad
    // colour, a size of 0 and an attribute on b.
    String[][] bad = {{"<blink>x</blink>", "blink"}, {"<b>x", "<b>"}, {"<b>x</i>", "</i>"},
      {"x</b>", "</b>"}, {"a <b", "<b"}, {"<font colour=red>x</font>", "colour"},
      {"<font color=\"#zz\">x</font>", "#zz"}, {"<font size=0>x</font>", "size"},
      {"<b x>y</b>", "<b x>"}};
    for (int i = 0; i < bad.length; i++) {
      try {
        HTMLStyleParser.parse(bad[i][0], null);
        fail("accepted " + bad[i][0]);
      } catch (IllegalArgumentException e) {
        assertTrue(e.getMessage(), e.getMessage().indexOf(bad[i][1]) >= 0);
      }
    }
  }
}
