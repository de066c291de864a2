package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.OffsetBase;
import com.ralsanex.chart.jfc.standard.v2_2.ChartLite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A legend: a grid of gridRows x gridColumns cells, each holding a LegendEntry drawn at
 * placementInCell, a title at titlePlacement against the cells, and a box around it all.
 * cellIndexI (row) and cellIndexJ (column) select the cell whose entry legendEntry reads and
 * writes. Every setter fires its property change.
 */
public class Legend extends OffsetBase implements PropertyChangeGenerator {

    private PropertyChangeSupport support_ = new PropertyChangeSupport(this);

    /**
     * The entries, [row][column]; a cell may be empty (null).
     */
    private LegendEntry[][] entries_ = { { new LegendEntry() } };

    private int cellWidth_;
    private int cellHeight_;
    private int cellIndexI_;
    private int cellIndexJ_;
    private int verticalGridMargin_ = 2;
    private int horizontalGridMargin_ = 2;
    private int placementInCell_ = RIGHT_OF;

    private String legendTitle_ = "Legend";
    private Font titleFont_ = new Font("Dialog", Font.BOLD, 12);
    private Color titleColor_ = Color.black;
    private int titlePlacement_ = ABOVE;

    /**
     * The legend's own box.
     */
    private LegendEntry.Frame frame_ = new LegendEntry.Frame(true, false, 5);

    /**
     * Creates a legend of one cell holding a new LegendEntry, below and right of the grid's
     * top-left.
     */
    public Legend() {
        super(LEFT, 5, TOP, 5, BELOW_AND_RIGHT_OF);
    }

    //
    // Drawing
    //

    public void draw(Graphics g, ChartLite chart) {
        // TODO Legend and LegendEntry beans (named by their BeanInfo classes, missing in the first commit)
    }

    protected Dimension getBoxSize(Graphics g) {
        // TODO Legend and LegendEntry beans (named by their BeanInfo classes, missing in the first commit)
        return new Dimension(frame_.width_, frame_.height_);
    }

    public ChartOverlay getOverlay() {
        return this;
    }

    /**
     * Ignored.
     */
    public void setOverlay(ChartOverlay overlay) {
    }

    //
    // Position
    //

    public void setX(int x) {
        Integer oldValue = new Integer(getX());
        super.setX(x);
        support_.firePropertyChange("x", oldValue, new Integer(x));
    }

    public void setXBase(int xBase) {
        Integer oldValue = new Integer(getXBase());
        super.setXBase(xBase);
        support_.firePropertyChange("xBase", oldValue, new Integer(xBase));
    }

    public void setY(int y) {
        Integer oldValue = new Integer(getY());
        super.setY(y);
        support_.firePropertyChange("y", oldValue, new Integer(y));
    }

    public void setYBase(int yBase) {
        Integer oldValue = new Integer(getYBase());
        super.setYBase(yBase);
        support_.firePropertyChange("yBase", oldValue, new Integer(yBase));
    }

    public void setPlacement(int placement) {
        Integer oldValue = new Integer(getPlacement());
        super.setPlacement(placement);
        support_.firePropertyChange("placement", oldValue, new Integer(placement));
    }

    public void setOffsetBase(OffsetBase base) {
        OffsetBase oldValue = getOffsetBase();
        super.setOffsetBase(base);
        support_.firePropertyChange("offsetBase", oldValue, base);
    }

    //
    // The grid
    //

    public int getGridRows() {
        return entries_.length;
    }

    /**
     * Keeps the entries of the rows that stay; new rows get new entries.
     */
    public void setGridRows(int gridRows) {
        Integer oldValue = new Integer(getGridRows());
        resize(gridRows, getGridColumns());
        changed("gridRows", oldValue, new Integer(gridRows));
    }

    public int getGridColumns() {
        return entries_[0].length;
    }

    /**
     * Keeps the entries of the columns that stay; new columns get new entries.
     */
    public void setGridColumns(int gridColumns) {
        Integer oldValue = new Integer(getGridColumns());
        resize(getGridRows(), gridColumns);
        changed("gridColumns", oldValue, new Integer(gridColumns));
    }

    /**
     * A grid of rows x columns cells holding the entries of the old grid where the two overlap
     * and new entries elsewhere; a cell index outside the new grid moves to its last cell.
     */
    private void resize(int rows, int columns) {
        if (rows < 1 || columns < 1)
            throw new IllegalArgumentException("A legend needs at least one row and column: " + rows + " x " + columns);
        LegendEntry[][] entries = new LegendEntry[rows][columns];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++)
                entries[i][j] = i < entries_.length && j < entries_[0].length ? entries_[i][j] : new LegendEntry();
        entries_ = entries;
        if (cellIndexI_ >= rows)
            setCellIndexI(rows - 1);
        if (cellIndexJ_ >= columns)
            setCellIndexJ(columns - 1);
    }

    public int getCellWidth() {
        return cellWidth_;
    }

    public void setCellWidth(int cellWidth) {
        Integer oldValue = new Integer(cellWidth_);
        cellWidth_ = cellWidth;
        changed("cellWidth", oldValue, new Integer(cellWidth));
    }

    public int getCellHeight() {
        return cellHeight_;
    }

    public void setCellHeight(int cellHeight) {
        Integer oldValue = new Integer(cellHeight_);
        cellHeight_ = cellHeight;
        changed("cellHeight", oldValue, new Integer(cellHeight));
    }

    public int getCellIndexI() {
        return cellIndexI_;
    }

    /**
     * Selects the row of the cell that legendEntry reads and writes.
     */
    public void setCellIndexI(int cellIndexI) {
        if (cellIndexI < 0 || cellIndexI >= getGridRows())
            throw new IllegalArgumentException("No grid row " + cellIndexI);
        Integer oldValue = new Integer(cellIndexI_);
        cellIndexI_ = cellIndexI;
        changed("cellIndexI", oldValue, new Integer(cellIndexI));
    }

    public int getCellIndexJ() {
        return cellIndexJ_;
    }

    /**
     * Selects the column of the cell that legendEntry reads and writes.
     */
    public void setCellIndexJ(int cellIndexJ) {
        if (cellIndexJ < 0 || cellIndexJ >= getGridColumns())
            throw new IllegalArgumentException("No grid column " + cellIndexJ);
        Integer oldValue = new Integer(cellIndexJ_);
        cellIndexJ_ = cellIndexJ;
        changed("cellIndexJ", oldValue, new Integer(cellIndexJ));
    }

    /**
     * The entry of the selected cell, null if it is empty.
     */
    public LegendEntry getLegendEntry() {
        return entries_[cellIndexI_][cellIndexJ_];
    }

    public void setLegendEntry(LegendEntry legendEntry) {
        LegendEntry oldValue = entries_[cellIndexI_][cellIndexJ_];
        entries_[cellIndexI_][cellIndexJ_] = legendEntry;
        changed("legendEntry", oldValue, legendEntry);
    }

    public int getVerticalGridMargin() {
        return verticalGridMargin_;
    }

    public void setVerticalGridMargin(int verticalGridMargin) {
        Integer oldValue = new Integer(verticalGridMargin_);
        verticalGridMargin_ = verticalGridMargin;
        changed("verticalGridMargin", oldValue, new Integer(verticalGridMargin));
    }

    public int getHorizontalGridMargin() {
        return horizontalGridMargin_;
    }

    public void setHorizontalGridMargin(int horizontalGridMargin) {
        Integer oldValue = new Integer(horizontalGridMargin_);
        horizontalGridMargin_ = horizontalGridMargin;
        changed("horizontalGridMargin", oldValue, new Integer(horizontalGridMargin));
    }

    public int getPlacementInCell() {
        return placementInCell_;
    }

    public void setPlacementInCell(int placementInCell) {
        Integer oldValue = new Integer(placementInCell_);
        placementInCell_ = placementInCell;
        changed("placementInCell", oldValue, new Integer(placementInCell));
    }

    //
    // The title
    //

    public String getLegendTitle() {
        return legendTitle_;
    }

    public void setLegendTitle(String legendTitle) {
        String oldValue = legendTitle_;
        legendTitle_ = legendTitle;
        changed("legendTitle", oldValue, legendTitle);
    }

    public Font getTitleFont() {
        return titleFont_;
    }

    public void setTitleFont(Font titleFont) {
        Font oldValue = titleFont_;
        titleFont_ = titleFont;
        changed("titleFont", oldValue, titleFont);
    }

    public Color getTitleColor() {
        return titleColor_;
    }

    public void setTitleColor(Color titleColor) {
        Color oldValue = titleColor_;
        titleColor_ = titleColor;
        changed("titleColor", oldValue, titleColor);
    }

    public int getTitlePlacement() {
        return titlePlacement_;
    }

    public void setTitlePlacement(int titlePlacement) {
        Integer oldValue = new Integer(titlePlacement_);
        titlePlacement_ = titlePlacement;
        changed("titlePlacement", oldValue, new Integer(titlePlacement));
    }

    //
    // The box
    //

    public Color getBorderColor() {
        return frame_.borderColor_;
    }

    public void setBorderColor(Color borderColor) {
        Color oldValue = frame_.borderColor_;
        frame_.borderColor_ = borderColor;
        changed("borderColor", oldValue, borderColor);
    }

    public Color getBackgroundColor() {
        return frame_.backgroundColor_;
    }

    public void setBackgroundColor(Color backgroundColor) {
        Color oldValue = frame_.backgroundColor_;
        frame_.backgroundColor_ = backgroundColor;
        changed("backgroundColor", oldValue, backgroundColor);
    }

    public boolean getHasBorder() {
        return frame_.hasBorder_;
    }

    public void setHasBorder(boolean hasBorder) {
        Boolean oldValue = new Boolean(frame_.hasBorder_);
        frame_.hasBorder_ = hasBorder;
        changed("hasBorder", oldValue, new Boolean(hasBorder));
    }

    public boolean getIsTransparent() {
        return frame_.isTransparent_;
    }

    public void setIsTransparent(boolean isTransparent) {
        Boolean oldValue = new Boolean(frame_.isTransparent_);
        frame_.isTransparent_ = isTransparent;
        changed("isTransparent", oldValue, new Boolean(isTransparent));
    }

    public int getLegendWidth() {
        return frame_.width_;
    }

    public void setLegendWidth(int legendWidth) {
        Integer oldValue = new Integer(frame_.width_);
        frame_.width_ = legendWidth;
        changed("legendWidth", oldValue, new Integer(legendWidth));
    }

    public int getLegendHeight() {
        return frame_.height_;
    }

    public void setLegendHeight(int legendHeight) {
        Integer oldValue = new Integer(frame_.height_);
        frame_.height_ = legendHeight;
        changed("legendHeight", oldValue, new Integer(legendHeight));
    }

    public int getVerticalMargin() {
        return frame_.verticalMargin_;
    }

    public void setVerticalMargin(int verticalMargin) {
        Integer oldValue = new Integer(frame_.verticalMargin_);
        frame_.verticalMargin_ = verticalMargin;
        changed("verticalMargin", oldValue, new Integer(verticalMargin));
    }

    public int getHorizontalMargin() {
        return frame_.horizontalMargin_;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        Integer oldValue = new Integer(frame_.horizontalMargin_);
        frame_.horizontalMargin_ = horizontalMargin;
        changed("horizontalMargin", oldValue, new Integer(horizontalMargin));
    }

    //
    // Events
    //

    /**
     * Fires the change and repaints the chart listened to.
     */
    private void changed(String name, Object oldValue, Object newValue) {
        support_.firePropertyChange(name, oldValue, newValue);
        repaintChart();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support_.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support_.removePropertyChangeListener(listener);
    }
}
