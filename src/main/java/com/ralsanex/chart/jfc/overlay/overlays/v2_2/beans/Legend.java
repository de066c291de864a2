package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A legend: a grid of gridRows x gridColumns cells of cellWidth x cellHeight (0 fits the largest
 * entry and the cell margins), each holding a LegendEntry placed at placementInCell inside the
 * cell margins (verticalGridMargin left and right, horizontalGridMargin above and below);
 * legendTitle at titlePlacement against the cells; a box around it all. cellIndexI (row) and
 * cellIndexJ (column) select the cell whose entry legendEntry reads and writes. Every setter
 * fires its property change, and so does a change of an entry it holds.
 */
public class Legend extends LegendBase implements PropertyChangeListener {

    /**
     * The entries, [row][column]; null leaves a cell empty.
     */
    private LegendEntry[][] entries_ = { { hear(new LegendEntry()) } };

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
     * One cell holding a new LegendEntry, with the title above it, in a white box with a border.
     */
    public Legend() {
        super(true, false, 5);
    }

    //
    // Drawing
    //

    /**
     * The cells' block, the title's box and their union, relative to the union's top-left.
     */
    private Rectangle[] layout(Graphics g) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < entries_.length; i++)
            for (int j = 0; j < entries_[i].length; j++)
                if (entries_[i][j] != null) {
                    Dimension d = entries_[i][j].getBoxSize(g);
                    w = Math.max(w, d.width);
                    h = Math.max(h, d.height);
                }
        if (cellWidth_ > 0)
            w = cellWidth_;
        else
            w += 2 * verticalGridMargin_;
        if (cellHeight_ > 0)
            h = cellHeight_;
        else
            h += 2 * horizontalGridMargin_;
        Rectangle cells = new Rectangle(0, 0, w * getGridColumns(), h * getGridRows());
        Point p = getAnchor(cells, titlePlacement_, true);
        Rectangle title = place(p.x, p.y, getTextSize(g, titleFont_, legendTitle_), titlePlacement_);
        Rectangle all = cells.union(title);
        cells.translate(-all.x, -all.y);
        title.translate(-all.x, -all.y);
        return new Rectangle[] { cells, title, all };
    }

    /**
     * The point of r that a box placed by placement is put against: on r's edge for a box
     * outside r, else so that the box lies inside r. A corner placement aligns the box with r's
     * side (ABOVE_AND_RIGHT_OF outside: above r, flush with its left edge).
     */
    private static Point getAnchor(Rectangle r, int placement, boolean outside) {
        int left = r.x;
        int right = r.x + r.width;
        int top = outside ? r.y : r.y + r.height;
        int bottom = outside ? r.y + r.height : r.y;
        switch (placement) {
        case ABOVE:
            return new Point(r.x + r.width / 2, top);
        case BELOW:
            return new Point(r.x + r.width / 2, bottom);
        case LEFT_OF:
            return new Point(outside ? left : right, r.y + r.height / 2);
        case RIGHT_OF:
            return new Point(outside ? right : left, r.y + r.height / 2);
        case ABOVE_AND_RIGHT_OF:
            return new Point(left, top);
        case ABOVE_AND_LEFT_OF:
            return new Point(right, top);
        case BELOW_AND_LEFT_OF:
            return new Point(right, bottom);
        default:
            return new Point(left, bottom);
        }
    }

    Dimension getContentSize(Graphics g) {
        return layout(g)[2].getSize();
    }

    void drawContent(Graphics g, Rectangle r) {
        Rectangle[] layout = layout(g);
        drawText(g, titleFont_, titleColor_, legendTitle_, r.x + layout[1].x, r.y + layout[1].y);
        int w = layout[0].width / getGridColumns();
        int h = layout[0].height / getGridRows();
        for (int i = 0; i < entries_.length; i++)
            for (int j = 0; j < entries_[i].length; j++)
                if (entries_[i][j] != null) {
                    Rectangle cell = new Rectangle(r.x + layout[0].x + j * w + verticalGridMargin_,
                                                   r.y + layout[0].y + i * h + horizontalGridMargin_,
                                                   w - 2 * verticalGridMargin_, h - 2 * horizontalGridMargin_);
                    Point p = getAnchor(cell, placementInCell_, false);
                    entries_[i][j].drawBox(g, place(p.x, p.y, entries_[i][j].getBoxSize(g), placementInCell_));
                }
    }

    //
    // The grid
    //

    public int getGridRows() {
        return entries_.length;
    }

    public void setGridRows(int gridRows) {
        int oldValue = getGridRows();
        resize(gridRows, getGridColumns());
        changed("gridRows", oldValue, gridRows);
    }

    public int getGridColumns() {
        return entries_[0].length;
    }

    public void setGridColumns(int gridColumns) {
        int oldValue = getGridColumns();
        resize(getGridRows(), gridColumns);
        changed("gridColumns", oldValue, gridColumns);
    }

    /**
     * Makes the grid rows x columns: the cells it keeps keep their entries, new cells get new
     * entries, and a selected cell outside it moves to its last row or column.
     */
    private void resize(int rows, int columns) {
        if (rows < 1 || columns < 1)
            throw new IllegalArgumentException("A legend needs a row and a column at least: " + rows + " x " + columns);
        LegendEntry[][] entries = new LegendEntry[rows][columns];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++)
                entries[i][j] = i < entries_.length && j < entries_[0].length ? entries_[i][j] : hear(new LegendEntry());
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
        int oldValue = cellWidth_;
        cellWidth_ = cellWidth;
        changed("cellWidth", oldValue, cellWidth);
    }

    public int getCellHeight() {
        return cellHeight_;
    }

    public void setCellHeight(int cellHeight) {
        int oldValue = cellHeight_;
        cellHeight_ = cellHeight;
        changed("cellHeight", oldValue, cellHeight);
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
        int oldValue = cellIndexI_;
        cellIndexI_ = cellIndexI;
        changed("cellIndexI", oldValue, cellIndexI);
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
        int oldValue = cellIndexJ_;
        cellIndexJ_ = cellIndexJ;
        changed("cellIndexJ", oldValue, cellIndexJ);
    }

    /**
     * The entry of the selected cell, null when it is empty.
     */
    public LegendEntry getLegendEntry() {
        return entries_[cellIndexI_][cellIndexJ_];
    }

    public void setLegendEntry(LegendEntry legendEntry) {
        LegendEntry oldValue = entries_[cellIndexI_][cellIndexJ_];
        if (oldValue != null)
            oldValue.removePropertyChangeListener(this);
        entries_[cellIndexI_][cellIndexJ_] = hear(legendEntry);
        changed("legendEntry", oldValue, legendEntry);
    }

    /**
     * Listens to entry, if any, and returns it.
     */
    private LegendEntry hear(LegendEntry entry) {
        if (entry != null)
            entry.addPropertyChangeListener(this);
        return entry;
    }

    /**
     * A change of an entry held is a change of this legend's entries.
     */
    public void propertyChange(PropertyChangeEvent e) {
        changed("legendEntry", null, e.getSource());
    }

    public int getVerticalGridMargin() {
        return verticalGridMargin_;
    }

    public void setVerticalGridMargin(int verticalGridMargin) {
        int oldValue = verticalGridMargin_;
        verticalGridMargin_ = verticalGridMargin;
        changed("verticalGridMargin", oldValue, verticalGridMargin);
    }

    public int getHorizontalGridMargin() {
        return horizontalGridMargin_;
    }

    public void setHorizontalGridMargin(int horizontalGridMargin) {
        int oldValue = horizontalGridMargin_;
        horizontalGridMargin_ = horizontalGridMargin;
        changed("horizontalGridMargin", oldValue, horizontalGridMargin);
    }

    public int getPlacementInCell() {
        return placementInCell_;
    }

    public void setPlacementInCell(int placementInCell) {
        int oldValue = placementInCell_;
        placementInCell_ = placementInCell;
        changed("placementInCell", oldValue, placementInCell);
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
        int oldValue = titlePlacement_;
        titlePlacement_ = titlePlacement;
        changed("titlePlacement", oldValue, titlePlacement);
    }
}
