package com.ralsanex.chart.jfc.richtext.v2_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Lines of styled runs, as HTMLStyleParser builds them. A run's style adds to the base font and
 * colour of the Graphics it is drawn with. Lines are left aligned, one below the other.
 */
class StyledText implements TextBlock
{
  /**
   * One piece of text in one style; also the style state of an open tag while parsing.
   */
  static class Run
  {
    String tag_;
    String text_;
    int style_;
    boolean underline_;
    Color color_;
    int size_;

    Run(String tag, String text, Run from)
    {
      tag_ = tag;
      text_ = text;
      if (from != null) {
        style_ = from.style_;
        underline_ = from.underline_;
        color_ = from.color_;
        size_ = from.size_;
      }
    }

    Font font(Font base)
    {
      return base.deriveFont(base.getStyle() | style_, size_ > 0 ? size_ : base.getSize2D());
    }
  }

  /**
   * A Vector of lines, each a Vector of Runs.
   */
  private Vector lines_;

  StyledText(Vector lines)
  {
    lines_ = lines;
  }

  public Dimension getSize(Graphics g)
  {
    Dimension d = new Dimension(0, 0);
    for (int i = 0; i < lines_.size(); i++) {
      int[] m = measure(g, g.getFont(), (Vector) lines_.elementAt(i));
      d.width = Math.max(d.width, m[0]);
      d.height += m[1] + m[2];
    }
    return d;
  }

  public void draw(Graphics g, int x, int y)
  {
    Font base = g.getFont();
    Color baseColor = g.getColor();
    int top = y;
    for (int i = 0; i < lines_.size(); i++) {
      Vector line = (Vector) lines_.elementAt(i);
      int[] m = measure(g, base, line);
      int baseline = top + m[1];
      int left = x;
      for (int j = 0; j < line.size(); j++) {
        Run run = (Run) line.elementAt(j);
        Font f = run.font(base);
        int w = g.getFontMetrics(f).stringWidth(run.text_);
        g.setFont(f);
        g.setColor(run.color_ != null ? run.color_ : baseColor);
        g.drawString(run.text_, left, baseline);
        if (run.underline_)
          g.drawLine(left, baseline + 1, left + w - 1, baseline + 1);
        left += w;
      }
      top += m[1] + m[2];
    }
    g.setFont(base);
    g.setColor(baseColor);
  }

  /**
   * Width, ascent and descent (with leading) of a line in base font; an empty line has the base
   * font's.
   */
  private static int[] measure(Graphics g, Font base, Vector line)
  {
    FontMetrics fm = g.getFontMetrics(base);
    int[] m = {0, fm.getAscent(), fm.getDescent() + fm.getLeading()};
    for (int j = 0; j < line.size(); j++) {
      Run run = (Run) line.elementAt(j);
      fm = g.getFontMetrics(run.font(base));
      if (j == 0) {
        m[1] = 0;
        m[2] = 0;
      }
      m[0] += fm.stringWidth(run.text_);
      m[1] = Math.max(m[1], fm.getAscent());
      m[2] = Math.max(m[2], fm.getDescent() + fm.getLeading());
    }
    return m;
  }
}
