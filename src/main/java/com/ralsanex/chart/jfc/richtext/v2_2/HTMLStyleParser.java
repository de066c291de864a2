package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses a little HTML-like markup into a TextBlock: &lt;br&gt;, &lt;b&gt;, &lt;i&gt;,
 * &lt;u&gt;, &lt;font color="#rrggbb or name" size="n"&gt; with their closing tags, and the
 * entities &amp;lt; &amp;gt; &amp;amp;. Tag and attribute names may be in either case; a line
 * break, tab or return in the markup is a space. size is a point size.
 */
public class HTMLStyleParser
{
  private static final Pattern ATTRIBUTE =
    Pattern.compile("\\s*(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"']+))\\s*");

  private static final String[] COLOR_NAMES = {"black", "blue", "cyan", "darkGray", "gray",
    "green", "lightGray", "magenta", "orange", "pink", "red", "white", "yellow"};
  private static final Color[] COLORS = {Color.black, Color.blue, Color.cyan, Color.darkGray,
    Color.gray, Color.green, Color.lightGray, Color.magenta, Color.orange, Color.pink,
    Color.red, Color.white, Color.yellow};

  /**
   * Parses markup. font, when not null, is the base font of the block; null leaves the font of
   * the Graphics it is drawn with. An unknown, unclosed or wrongly closed tag, or a bad font
   * attribute, is an IllegalArgumentException naming it.
   */
  public static TextBlock parse(String markup, Font font)
  {
    Vector lines = new Vector();
    Vector line = new Vector();
    lines.addElement(line);
    // open tags, innermost last; the bottom entry is the plain style
    Vector open = new Vector();
    open.addElement(new StyledText.Run(null, null, null));
    StringBuffer text = new StringBuffer();
    int i = 0;
    while (i < markup.length()) {
      char c = markup.charAt(i);
      if (c == '<') {
        int end = markup.indexOf('>', i);
        if (end < 0)
          throw new IllegalArgumentException("Unclosed tag: " + markup.substring(i));
        addRun(line, text, (StyledText.Run) open.lastElement());
        String tag = markup.substring(i + 1, end).trim();
        String name = tag.split("\\s", 2)[0].toLowerCase();
        if (name.startsWith("/")) {
          StyledText.Run top = (StyledText.Run) open.lastElement();
          if (!name.substring(1).equals(top.tag_))
            throw new IllegalArgumentException("Unexpected closing tag: <" + tag + ">");
          open.removeElementAt(open.size() - 1);
        } else if (name.equals("br") && tag.length() == 2) {
          line = new Vector();
          lines.addElement(line);
        } else {
          open.addElement(openTag(name, tag, (StyledText.Run) open.lastElement()));
        }
        i = end + 1;
      } else if (markup.startsWith("&lt;", i)) {
        text.append('<');
        i += 4;
      } else if (markup.startsWith("&gt;", i)) {
        text.append('>');
        i += 4;
      } else if (markup.startsWith("&amp;", i)) {
        text.append('&');
        i += 5;
      } else {
        text.append(c == '\n' || c == '\r' || c == '\t' ? ' ' : c);
        i++;
      }
    }
    addRun(line, text, (StyledText.Run) open.lastElement());
    if (open.size() > 1)
      throw new IllegalArgumentException("Unclosed tag: <"
        + ((StyledText.Run) open.lastElement()).tag_ + ">");
    TextBlock block = new StyledText(lines);
    return font == null ? block : new FontBlock(block, font);
  }

  /**
   * Ends the run of text gathered so far, if any, in the given style.
   */
  private static void addRun(Vector line, StringBuffer text, StyledText.Run style)
  {
    if (text.length() > 0) {
      line.addElement(new StyledText.Run(null, text.toString(), style));
      text.setLength(0);
    }
  }

  /**
   * The style inside an opening tag.
   */
  private static StyledText.Run openTag(String name, String tag, StyledText.Run outer)
  {
    StyledText.Run style = new StyledText.Run(name, null, outer);
    if (name.equals("b") && tag.length() == 1) {
      style.style_ |= Font.BOLD;
    } else if (name.equals("i") && tag.length() == 1) {
      style.style_ |= Font.ITALIC;
    } else if (name.equals("u") && tag.length() == 1) {
      style.underline_ = true;
    } else if (name.equals("font")) {
      Matcher m = ATTRIBUTE.matcher(tag);
      int at = 4;
      while (at < tag.length()) {
        m.region(at, tag.length());
        if (!m.lookingAt())
          throw new IllegalArgumentException("Bad attribute in tag: <" + tag + ">");
        String key = m.group(1).toLowerCase();
        String value = m.group(2) != null ? m.group(2)
          : m.group(3) != null ? m.group(3) : m.group(4);
        if (key.equals("color"))
          style.color_ = color(value, tag);
        else if (key.equals("size"))
          style.size_ = size(value, tag);
        else
          throw new IllegalArgumentException("Unknown attribute " + key + " in tag: <" + tag + ">");
        at = m.end();
      }
    } else {
      throw new IllegalArgumentException("Unknown tag: <" + tag + ">");
    }
    return style;
  }

  private static Color color(String value, String tag)
  {
    if (value.startsWith("#")) {
      try {
        return Color.decode(value);
      } catch (NumberFormatException e) {
        // refused below
      }
    }
    for (int i = 0; i < COLOR_NAMES.length; i++)
      if (COLOR_NAMES[i].equalsIgnoreCase(value))
        return COLORS[i];
    throw new IllegalArgumentException("Bad color " + value + " in tag: <" + tag + ">");
  }

  private static int size(String value, String tag)
  {
    int size = 0;
    try {
      size = Integer.parseInt(value);
    } catch (NumberFormatException e) {
      // refused below
    }
    if (size <= 0)
      throw new IllegalArgumentException("Bad size " + value + " in tag: <" + tag + ">");
    return size;
  }
}
