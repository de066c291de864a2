package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Parses a little HTML-like markup into a TextBlock: &lt;br&gt;, &lt;b&gt;, &lt;i&gt;,
 * &lt;u&gt;, &lt;font color="#rrggbb or name" size="n"&gt; with their closing tags, and the
 * entities &amp;lt; &amp;gt; &amp;amp;.
 */
public class HTMLStyleParser
{
  /**
   * Parses markup. font, when not null, is the base font of the block; null leaves the font of
   * the Graphics it is drawn with. An unknown or unclosed tag is an IllegalArgumentException
   * naming it.
   */
  public static TextBlock parse(String markup, Font font)
  {
    // TODO Annotation overlays: positioning, Text, RichText and its markup, Box, HighLowKey
    return new TextBlock() {
      public Dimension getSize(Graphics g)
      {
        return new Dimension(0, 0);
      }

      public void draw(Graphics g, int x, int y)
      {
      }
    };
  }
}
