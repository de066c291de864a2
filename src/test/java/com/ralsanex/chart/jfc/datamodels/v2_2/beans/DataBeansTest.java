/*
 * Exercises two data beans. AcmeStockData must hold 90 columns of consistent Open, Close, High,
 * Low and Volume quotes. FileData has its data property set through bean introspection: the test
 * finds the property, builds its property editor, feeds it a file path and passes the editor's
 * value to the write method. After loading, the bean's name and variable-name setters must write
 * through to the loaded model and fire one data update each.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import static org.junit.Assert.*;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateEvent;
import com.ralsanex.chart.jfc.core.v2_2.events.DataUpdateListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.Introspector;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class DataBeansTest {

    @Test
    public void acmeStockDataHoldsNinetyDaysOfQuotes() {
        DataModel d = new AcmeStockData().getData();
        assertEquals(5, d.getRowCount());
        assertEquals(90, d.getColumnCount());
        String[] rows = {"Open", "Close", "High", "Low", "Volume"};
        for (int r = 0; r < 5; r++)
            assertEquals(rows[r], d.getRowLabel(r));
        for (int c = 0; c < 90; c++) {
            double open = d.getValue(0, c), close = d.getValue(1, c);
            double high = d.getValue(2, c), low = d.getValue(3, c), volume = d.getValue(4, c);
            // Each quote stays within 30..38, high and low bracket both open and close, and volume
            // is a positive whole number.
            assertTrue(low >= 30 && high <= 38);
            assertTrue(high >= Math.max(open, close) && low <= Math.min(open, close));
            assertTrue(volume > 0 && volume == Math.rint(volume));
        }
    }

    /**
     * Counts DataUpdateEvents; it is a field so the anonymous listener can increment it.
     */
    int updates;

    @Test
    public void fileDataLoadsAFileByNameThroughItsEditor() throws Exception {
        File file = File.createTempFile("filedata", ".dat");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write("NAME Rain\nROWVARIABLE Town\nCOLUMNS Jan Feb\nROW Oslo 7 ?\nROW Rome 3 4\n"
                  .getBytes("UTF-8"));
        out.close();

        FileData bean = new FileData();
        // Before any file is set, the bean holds an empty model rather than null.
        assertEquals(0, bean.getData().getRowCount());
        // A one-slot array lets the anonymous listener hand the last event back to the assertions.
        final PropertyChangeEvent[] fired = new PropertyChangeEvent[1];
        bean.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) { fired[0] = e; }
        });

        PropertyDescriptor pd = null;
        for (PropertyDescriptor p : Introspector.getBeanInfo(FileData.class).getPropertyDescriptors())
            if (p.getName().equals("data"))
                pd = p;
        // The editor class comes from the "data" property descriptor and is built through its
        // no-argument constructor; setAsText then turns the file path into a model.
        PropertyEditor editor = (PropertyEditor) pd.getPropertyEditorClass().getDeclaredConstructor().newInstance();
        editor.setAsText(file.getPath());
        pd.getWriteMethod().invoke(bean, editor.getValue());

        DataModel d = bean.getData();
        // The event carries the same model instance that getData returns afterwards.
        assertSame(d, fired[0].getNewValue());
        assertEquals("data", fired[0].getPropertyName());
        assertEquals(2, d.getRowCount());
        assertEquals("Rome", d.getRowLabel(1));
        assertEquals("Feb", d.getColumnLabel(1));
        assertTrue(Double.isNaN(d.getValue(0, 1)));
        assertEquals("Rain", bean.getName());
        assertEquals("Town", bean.getRowVariableName());
        // The file has no COLUMNVARIABLE line, which leaves the column variable name empty rather
        // than null.
        assertEquals("", bean.getColumnVariableName());

        d.addDataUpdateListener(new DataUpdateListener() {
            public void dataUpdate(DataUpdateEvent e) { updates++; }
        });
        bean.setName("Rainfall");
        bean.setColumnVariableName("Month");
        assertEquals("Rainfall", d.getName());
        assertEquals("Month", bean.getColumnVariableName());
        // Two setters give two events on the model itself, showing that both change the loaded
        // model and not a value kept only on the bean.
        assertEquals(2, updates);
    }
}
