/*
 * Checks that ScrolledData shows a window of columns over another model, keeps its offset inside
 * the data, fires one update only when the visible window changes, and passes the wrapped model's
 * updates on to its listeners.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2;

import static org.junit.Assert.*;

import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;

import org.junit.Test;

public class ScrolledDataTest implements DataUpdateListener {

    int updates;

    public void dataUpdate(DataUpdateEvent e) {
        updates++;
    }

    @Test
    public void windowsClampsAndFires() throws Exception {
        // Two rows of six columns; the assertions below show column i labelled i + 1.
        TextDataE data = TextDataETest.load("NAME n\nROW a 0 1 2 3 4 5\nROW b 0 10 20 30 40 50\n");
        ScrolledData w = new ScrolledData(data, 4);
        w.addDataUpdateListener(this);
        assertSame(data, w.getFilteredData());
        assertEquals(4, w.getColumnCount());
        assertEquals(2, w.getRowCount());
        assertEquals("n", w.getName());

        w.setOffset(1);
        assertEquals(1, updates);
        assertEquals("2", w.getColumnLabel(0));
        assertEquals(40, w.getValue(1, 3), 0);

        // With six columns and range 4 the largest offset is 2, showing columns 2..5.
        w.setOffset(5);           // clamped to 6 - 4
        assertEquals(2, updates);
        assertEquals(2, w.getValue(0, 0), 0);
        assertEquals("6", w.getColumnLabel(3));
        // Offset 9 clamps to 2 again and range 4 is unchanged, so neither call changes the window
        // or fires.
        w.setOffset(9);           // still 2: the window does not move
        w.setRange(4);
        assertEquals(2, updates);

        w.setRange(3);            // offset 2 fits again: columns 2..4
        assertEquals(3, updates);
        assertEquals(3, w.getColumnCount());
        assertEquals(4, w.getValue(0, 2), 0);

        // A range of 10 exceeds six columns, so the window shrinks to all six and the offset falls
        // back to 0.
        w.setRange(10);           // fewer where the data ends
        assertEquals(6, w.getColumnCount());
        assertEquals(0, w.getValue(0, 0), 0);
        assertEquals(4, updates);

        data.setName("m");        // the data's updates pass through
        assertEquals(5, updates);
        assertEquals("m", w.getName());
    }
}
