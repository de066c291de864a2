package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Vector;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.SampleData;

/**
 * The chart bean: lays out the title, the legend and the plot area, then lets its ChartBuilder
 * draw the axes, grid, parts and category labels of its chart type in the plot area.
 */
public class Chart extends ChartLite
{
  /** The default row colours, used in turn for rows without a colour of their own. */
  private static final Color[] PALETTE = {
    new Color(0x3366cc), new Color(0xdc3912), new Color(0xff9900), new Color(0x109618),
    new Color(0x990099), new Color(0x0099c6), new Color(0xdd4477), new Color(0x66aa00)};

  private ChartBuilder builder_;
  private double dataRangeLow_ = 0;
  private double dataRangeHigh_ = 100;
  private int row_ = 0;
  private Vector rowColors_ = new Vector();
  private int viewMode_ = 0;
  private int rotation_ = 30;
  private int tilt_ = 30;
  private int partDepth_ = 10;
  private int partWidth_ = 80;
  private int chartOrientation_ = 0;
  private boolean backgroundDrawable_ = true;
  private boolean autoScaling_ = true;
  private double scaleIncrement_ = 0;
  private double topOverrunTolerance_ = 0;
  private int chartHeight_ = 100;
  private int basePad_ = 4;
  private Insets drawAreaInsets_ = new Insets(8, 8, 8, 8);
  private Color gridColor_ = Color.lightGray;
  private Color scaleColor_ = Color.black;
  private Font scale2DFont_ = new Font("Dialog", Font.PLAIN, 10);
  private int scale3DFontSize_ = 10;
  private boolean labelsShown_ = true;
  private Color labelColor_ = Color.black;
  private Font labelFont_ = new Font("Dialog", Font.PLAIN, 10);
  private boolean true3DLabels_ = false;
  private String title_ = "Chart";
  private boolean titleShown_ = true;
  private Color titleColor_ = Color.black;
  private Font titleFont_ = new Font("Dialog", Font.BOLD, 14);
  private int titlePosition_ = 0;
  private int legendPosition_ = 3;
  private boolean titlePlate_ = false;
  private boolean titlePlateIsTransparent_ = false;
  private int titlePlatePad_ = 4;
  private int titleBorderWidth_ = 1;
  private Color titleBackgroundColor_ = Color.white;
  private String legend_ = "Legend";
  private boolean legendShown_ = true;
  private Color legendBackgroundColor_ = Color.white;
  private Color legendTextColor_ = Color.black;
  private Font legendItemFont_ = new Font("Dialog", Font.PLAIN, 10);
  private int legendItemBoxSize_ = 8;
  private int lineThickness_ = 2;
  private int markerSize_ = 5;
  private boolean lineSegmentOutlines_ = false;
  private int pieRadius_ = 0;
  private boolean platform3D_ = false;
  private Color platformColor_ = Color.gray;
  private int platformHeight_ = 4;
  private int staggerDistance_ = 10;
  private boolean fittedLineShown_ = false;

  /**
   * A line chart of the sample data in 2D.
   */
  public Chart()
  {
    this(new LineChart(), 0, new SampleData());
  }

  /**
   * A chart of data drawn by builder in the given view mode. Assigns its fields directly (the
   * beans' setters must not run before their own fields are set).
   */
  public Chart(ChartBuilder builder, int viewMode, DataModel data)
  {
    builder_ = builder;
    viewMode_ = viewMode;
    super.setData(data);
    super.setBackground(Color.white);
  }

  public ChartBuilder getChartBuilder()
  {
    return builder_;
  }

  public void setChartBuilder(ChartBuilder builder, int viewMode)
  {
    builder_ = builder;
    viewMode_ = viewMode;
    setModified();
  }

  /**
   * Lays the chart out again and repaints it; every setter calls it.
   */
  public void setModified()
  {
    repaint();
  }

  public void setData(DataModel data)
  {
    super.setData(data);
    setModified();
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    setModified();
  }

  /** The ChartTypeEditor value of the current builder. */
  public int getChartType()
  {
    return builder_.getChartType();
  }

  /**
   * Installs a new builder of the given type (a scatter plot with axis true, x 0 and y 1).
   */
  public void setChartType(int type)
  {
    ChartBuilder b;
    switch (type)
    {
      case 1: b = new AreaChart(); break;
      case 2: b = new StackedAreaChart(); break;
      case 3: b = new MultiColumnBarChart(); break;
      case 4: b = new MultiRowBarChart(); break;
      case 5: b = new StackedBarChart(); break;
      case 6: b = new PieChart(0); break;
      case 7: b = new ScatterPlot(true, new int[] {0}, new int[] {1}); break;
      default: b = new LineChart();
    }
    setChartBuilder(b, viewMode_);
  }

  /** The low end of the value axis; with autoScaling the range computed from the data. */
  public double getDataRangeLow()
  {
    return autoScaling_ ? builder_.valueAxis(this)[0] : dataRangeLow_;
  }

  public void setDataRangeLow(double value)
  {
    dataRangeLow_ = value;
    setModified();
  }

  /** The high end of the value axis; with autoScaling the range computed from the data. */
  public double getDataRangeHigh()
  {
    return autoScaling_ ? builder_.valueAxis(this)[1] : dataRangeHigh_;
  }

  public void setDataRangeHigh(double value)
  {
    dataRangeHigh_ = value;
    setModified();
  }

  /** The row whose colour rowColor reads and writes. */
  public int getRow()
  {
    return row_;
  }

  public void setRow(int row)
  {
    row_ = row;
    setModified();
  }

  /** The colour of the row selected by row. */
  public Color getRowColor()
  {
    return getRowColor(row_);
  }

  public void setRowColor(Color c)
  {
    while (rowColors_.size() <= row_)
      rowColors_.addElement(null);
    rowColors_.setElementAt(c, row_);
    setModified();
  }

  /** The colour of row r: its own, else the palette's. */
  Color getRowColor(int r)
  {
    Color c = (r >= 0 && r < rowColors_.size()) ? (Color) rowColors_.elementAt(r) : null;
    return c != null ? c : PALETTE[Math.abs(r) % PALETTE.length];
  }

  /** 0 flat 2D, 1 2.5D (parts extruded at 45 degrees), 2 3D (extruded towards rotation, foreshortened by tilt). */
  public int getViewMode() { return viewMode_; }
  public void setViewMode(int value) { viewMode_ = value; setModified(); }

  /** Degrees 0..90: direction of the extrusion in 3D; a pie's first slice start angle. */
  public int getRotation() { return rotation_; }
  public void setRotation(int value) { rotation_ = value; setModified(); }

  /** Degrees 0..90: foreshortens the depth in 3D; flattens a pie into an ellipse. */
  public int getTilt() { return tilt_; }
  public void setTilt(int value) { tilt_ = value; setModified(); }

  /** Depth of the parts in 2.5D and 3D views, in pixels. */
  public int getPartDepth() { return partDepth_; }
  public void setPartDepth(int value) { partDepth_ = value; setModified(); }

  /** Bar width as a percent of its slot. */
  public int getPartWidth() { return partWidth_; }
  public void setPartWidth(int value) { partWidth_ = value; setModified(); }

  /** 0 value axis vertical, 1 horizontal. */
  public int getChartOrientation() { return chartOrientation_; }
  public void setChartOrientation(int value) { chartOrientation_ = value; setModified(); }

  /** Whether the background is painted at all. */
  public boolean isBackgroundDrawable() { return backgroundDrawable_; }
  public void setBackgroundDrawable(boolean value) { backgroundDrawable_ = value; setModified(); }

  /** Value axis from the data (true) or from dataRangeLow/High. */
  public boolean isAutoScaling() { return autoScaling_; }
  public void setAutoScaling(boolean value) { autoScaling_ = value; setModified(); }

  /** Value axis step; 0 means a computed nice step. */
  public double getScaleIncrement() { return scaleIncrement_; }
  public void setScaleIncrement(double value) { scaleIncrement_ = value; setModified(); }

  /** Fraction of an increment the data may exceed the axis top by before autoScaling adds an increment. */
  public double getTopOverrunTolerance() { return topOverrunTolerance_; }
  public void setTopOverrunTolerance(double value) { topOverrunTolerance_ = value; setModified(); }

  /** Percent of the plot area's height that the value axis spans. */
  public int getChartHeight() { return chartHeight_; }
  public void setChartHeight(int value) { chartHeight_ = value; setModified(); }

  /** Pixels between the plot area's base and the category labels. */
  public int getBasePad() { return basePad_; }
  public void setBasePad(int value) { basePad_ = value; setModified(); }

  /** Margins inside the component around everything. */
  public Insets getDrawAreaInsets() { return drawAreaInsets_; }
  public void setDrawAreaInsets(Insets value) { drawAreaInsets_ = value; setModified(); }

  /** Colour of the value grid lines. */
  public Color getGridColor() { return gridColor_; }
  public void setGridColor(Color value) { gridColor_ = value; setModified(); }

  /** Colour of the value axis line and numbers. */
  public Color getScaleColor() { return scaleColor_; }
  public void setScaleColor(Color value) { scaleColor_ = value; setModified(); }

  /** Font of the value axis numbers in 2D. */
  public Font getScale2DFont() { return scale2DFont_; }
  public void setScale2DFont(Font value) { scale2DFont_ = value; setModified(); }

  /** Size of the value axis numbers' font in 2.5D and 3D. */
  public int getScale3DFontSize() { return scale3DFontSize_; }
  public void setScale3DFontSize(int value) { scale3DFontSize_ = value; setModified(); }

  /** Whether category labels (slice labels on a pie) are drawn. */
  public boolean isLabelsShown() { return labelsShown_; }
  public void setLabelsShown(boolean value) { labelsShown_ = value; setModified(); }

  /** Colour of the category labels. */
  public Color getLabelColor() { return labelColor_; }
  public void setLabelColor(Color value) { labelColor_ = value; setModified(); }

  /** Font of the category labels. */
  public Font getLabelFont() { return labelFont_; }
  public void setLabelFont(Font value) { labelFont_ = value; setModified(); }

  /** In 2.5D and 3D, category labels sit at the parts' projected base. */
  public boolean isTrue3DLabels() { return true3DLabels_; }
  public void setTrue3DLabels(boolean value) { true3DLabels_ = value; setModified(); }

  /** The chart title. */
  public String getTitle() { return title_; }
  public void setTitle(String value) { title_ = value; setModified(); }

  /** Whether the title is drawn. */
  public boolean isTitleShown() { return titleShown_; }
  public void setTitleShown(boolean value) { titleShown_ = value; setModified(); }

  /** Colour of the title and its plate's border. */
  public Color getTitleColor() { return titleColor_; }
  public void setTitleColor(Color value) { titleColor_ = value; setModified(); }

  /** Font of the title. */
  public Font getTitleFont() { return titleFont_; }
  public void setTitleFont(Font value) { titleFont_ = value; setModified(); }

  /** RelativePositionEditor value: where the title sits. */
  public int getTitlePosition() { return titlePosition_; }
  public void setTitlePosition(int value) { titlePosition_ = value; setModified(); }

  /** RelativePositionEditor value: where the legend sits. */
  public int getLegendPosition() { return legendPosition_; }
  public void setLegendPosition(int value) { legendPosition_ = value; setModified(); }

  /** Whether a plate (box) is drawn behind the title. */
  public boolean isTitlePlate() { return titlePlate_; }
  public void setTitlePlate(boolean value) { titlePlate_ = value; setModified(); }

  /** Whether the title plate is left unfilled. */
  public boolean isTitlePlateIsTransparent() { return titlePlateIsTransparent_; }
  public void setTitlePlateIsTransparent(boolean value) { titlePlateIsTransparent_ = value; setModified(); }

  /** Padding between the title and its plate's border. */
  public int getTitlePlatePad() { return titlePlatePad_; }
  public void setTitlePlatePad(int value) { titlePlatePad_ = value; setModified(); }

  /** Width of the title plate's border. */
  public int getTitleBorderWidth() { return titleBorderWidth_; }
  public void setTitleBorderWidth(int value) { titleBorderWidth_ = value; setModified(); }

  /** Fill of the title plate. */
  public Color getTitleBackgroundColor() { return titleBackgroundColor_; }
  public void setTitleBackgroundColor(Color value) { titleBackgroundColor_ = value; setModified(); }

  /** The legend heading. */
  public String getLegend() { return legend_; }
  public void setLegend(String value) { legend_ = value; setModified(); }

  /** Whether the legend is drawn. */
  public boolean isLegendShown() { return legendShown_; }
  public void setLegendShown(boolean value) { legendShown_ = value; setModified(); }

  /** Fill of the legend box. */
  public Color getLegendBackgroundColor() { return legendBackgroundColor_; }
  public void setLegendBackgroundColor(Color value) { legendBackgroundColor_ = value; setModified(); }

  /** Colour of the legend text and border. */
  public Color getLegendTextColor() { return legendTextColor_; }
  public void setLegendTextColor(Color value) { legendTextColor_ = value; setModified(); }

  /** Font of the legend heading and items. */
  public Font getLegendItemFont() { return legendItemFont_; }
  public void setLegendItemFont(Font value) { legendItemFont_ = value; setModified(); }

  /** Size of a legend item's colour swatch in pixels. */
  public int getLegendItemBoxSize() { return legendItemBoxSize_; }
  public void setLegendItemBoxSize(int value) { legendItemBoxSize_ = value; setModified(); }

  /** Width of lines (the edges of line ribbons in 2.5D and 3D). */
  public int getLineThickness() { return lineThickness_; }
  public void setLineThickness(int value) { lineThickness_ = value; setModified(); }

  /** Size of the markers of line points and scatter points; 0 none. */
  public int getMarkerSize() { return markerSize_; }
  public void setMarkerSize(int value) { markerSize_ = value; setModified(); }

  /** Whether line parts get a dark outline. */
  public boolean isLineSegmentOutlines() { return lineSegmentOutlines_; }
  public void setLineSegmentOutlines(boolean value) { lineSegmentOutlines_ = value; setModified(); }

  /** Pie radius in pixels; 0 fits the plot area. */
  public int getPieRadius() { return pieRadius_; }
  public void setPieRadius(int value) { pieRadius_ = value; setModified(); }

  /** Whether a floor is drawn under the parts in 2.5D and 3D views. */
  public boolean is3DPlatform() { return platform3D_; }
  public void set3DPlatform(boolean value) { platform3D_ = value; setModified(); }

  /** Colour of the floor. */
  public Color getPlatformColor() { return platformColor_; }
  public void setPlatformColor(Color value) { platformColor_ = value; setModified(); }

  /** Thickness of the floor in pixels. */
  public int getPlatformHeight() { return platformHeight_; }
  public void setPlatformHeight(int value) { platformHeight_ = value; setModified(); }

  /** MultiRowBarChart: pixels between row lanes in 2D. */
  public int getStaggerDistance() { return staggerDistance_; }
  public void setStaggerDistance(int value) { staggerDistance_ = value; setModified(); }

  /** ScatterPlot: whether each series' least-squares line is drawn. */
  public boolean isFittedLineShown() { return fittedLineShown_; }
  public void setFittedLineShown(boolean value) { fittedLineShown_ = value; setModified(); }

  /** The value axis numbers' font: Scale2DFont in 2D, at Scale3DFontSize in 2.5D and 3D. */
  Font scaleFont()
  {
    return viewMode_ == 0 ? scale2DFont_ : scale2DFont_.deriveFont((float) scale3DFontSize_);
  }

  /**
   * Paints the background, lays out and draws the title and the legend, and lets the builder
   * draw the rest in the plot area left over.
   */
  protected void drawChart(Graphics g)
  {
    if (backgroundDrawable_)
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    Insets i = drawAreaInsets_;
    Rectangle area = new Rectangle(i.left, i.top, getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
    if (titleShown_ && title_ != null && title_.length() > 0)
    {
      FontMetrics fm = g.getFontMetrics(titleFont_);
      int pad = titlePlate_ ? titlePlatePad_ + titleBorderWidth_ : 0;
      Rectangle box = place(area, new Dimension(fm.stringWidth(title_) + 2 * pad, fm.getHeight() + 2 * pad), titlePosition_);
      if (titlePlate_ && !titlePlateIsTransparent_)
      {
        g.setColor(titleBackgroundColor_);
        g.fillRect(box.x, box.y, box.width, box.height);
      }
      g.setColor(titleColor_);
      for (int k = 0; titlePlate_ && k < titleBorderWidth_; k++)
        g.drawRect(box.x + k, box.y + k, box.width - 2 * k - 1, box.height - 2 * k - 1);
      g.setFont(titleFont_);
      g.drawString(title_, box.x + pad, box.y + pad + fm.getAscent());
    }
    if (legendShown_)
      legend(g, place(area, legend(g, null), legendPosition_));
    builder_.draw(g, this, area);
  }

  /**
   * Takes a box of size d off side pos (RelativePositionEditor value) of area, centred along
   * that side, and returns it.
   */
  private static Rectangle place(Rectangle area, Dimension d, int pos)
  {
    Rectangle r = new Rectangle(area.x + (area.width - d.width) / 2, area.y + (area.height - d.height) / 2, d.width, d.height);
    int gap = 6;
    if (pos == 2 || pos == 3)
    {
      r.x = pos == 2 ? area.x : area.x + area.width - d.width;
      area.width -= d.width + gap;
      area.x += pos == 2 ? d.width + gap : 0;
    }
    else
    {
      r.y = pos == 1 ? area.y + area.height - d.height : area.y;
      area.height -= d.height + gap;
      area.y += pos == 1 ? 0 : d.height + gap;
    }
    return r;
  }

  /**
   * Draws the legend in box: the heading, then an item a row (a slice on a pie), in a column
   * on the left or right, in a line at the top or bottom. With box null draws nothing and
   * returns the size it needs.
   */
  private Dimension legend(Graphics g, Rectangle box)
  {
    FontMetrics fm = g.getFontMetrics(legendItemFont_);
    int bs = legendItemBoxSize_, ih = Math.max(bs, fm.getHeight()), n = builder_.legendCount(getData());
    boolean across = legendPosition_ < 2;
    int x = box == null ? 0 : box.x + 4, y = box == null ? 0 : box.y + 4, w = 0, h = 0;
    if (box != null)
    {
      g.setColor(legendBackgroundColor_);
      g.fillRect(box.x, box.y, box.width, box.height);
      g.setColor(legendTextColor_);
      g.drawRect(box.x, box.y, box.width - 1, box.height - 1);
      g.setFont(legendItemFont_);
    }
    for (int k = legend_ == null || legend_.length() == 0 ? 0 : -1; k < n; k++)
    {
      String s = k < 0 ? legend_ : builder_.legendLabel(getData(), k);
      int sw = k < 0 ? 0 : bs + 4;
      if (box != null)
      {
        if (k >= 0)
        {
          g.setColor(getRowColor(k));
          g.fillRect(x, y + (ih - bs) / 2, bs, bs);
        }
        g.setColor(legendTextColor_);
        g.drawString(s, x + sw, y + (ih - fm.getHeight()) / 2 + fm.getAscent());
      }
      sw += fm.stringWidth(s);
      w = across ? w + sw + 8 : Math.max(w, sw);
      h = across ? ih : h + ih;
      x += across ? sw + 8 : 0;
      y += across ? 0 : ih;
    }
    return new Dimension(w + (across ? 0 : 8), h + 8);
  }
}
