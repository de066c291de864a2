/*
 * Checks the line-based text format that TextDataE reads, plus the fixed SampleData model. Keyword
 * lines set the name, the variable names, the column labels and the rows. Blank lines and '#'
 * lines are skipped, and '?' or a short row gives NaN. A bad line raises an IOException whose
 * message starts with "line N:".
 */
package com.ralsanex.chart.jfc.datamodels.v2_2;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class TextDataETest {

    /**
     * Encodes the text as UTF-8 and parses it from memory, so each test can state its input
     * inline.
     */
    static TextDataE load(String text) throws IOException {
        return new TextDataE(new ByteArrayInputStream(text.getBytes("UTF-8")));
    }

    @Test
    public void readsLabelsNameVariablesAndMissingValues() throws IOException {
        // The first row holds three values, so there are three columns although COLUMNS names only
        // two. The padded NAME loses its outer spaces but keeps its inner one.
        TextDataE d = load("# prices\n\n  NAME  Acme Corp. \nROWVARIABLE Quote\n"
                           + "COLUMNVARIABLE Day\nCOLUMNS Mon Tue\n"
                           + "ROW Open 1.5 ? 3\n\t# short row\nROW Close -4e1\n");
        assertEquals("Acme Corp.", d.getName());
        assertEquals("Quote", d.getRowVariableName());
        assertEquals("Day", d.getColumnVariableName());
        assertEquals(2, d.getRowCount());
        assertEquals(3, d.getColumnCount());
        assertEquals("Close", d.getRowLabel(1));
        // labels beyond the COLUMNS line default to their number
        assertEquals("Mon", d.getColumnLabel(0));
        assertEquals("3", d.getColumnLabel(2));
        assertEquals(1.5, d.getValue(0, 0), 0);
        assertTrue(Double.isNaN(d.getValue(0, 1)));
        assertEquals(-40, d.getValue(1, 0), 0);
        assertTrue(Double.isNaN(d.getValue(1, 2)));
    }

    @Test
    public void malformedInputFailsNamingItsLine() throws IOException {
        String[] bad = {"NAME x\n\nFOO 1 2\n", "# c\nROW a 1\nROW b 2 x3\n", "\n\nROW\n",
                        "NAME x\nrow a 1\n"};
        int[] lines = {3, 3, 3, 2};
        for (int i = 0; i < bad.length; i++) {
            try {
                load(bad[i]);
                fail(bad[i]);
            } catch (IOException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("line " + lines[i] + ":"));
            }
        }
    }

    @Test
    public void sampleDataIsTheFixedSample() {
        SampleData d = new SampleData();
        assertEquals("Sample data", d.getName());
        assertEquals(3, d.getRowCount());
        assertEquals(20, d.getColumnCount());
        assertEquals("Series 3", d.getRowLabel(2));
        assertEquals("20", d.getColumnLabel(19));
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 20; c++)
                assertTrue(d.getValue(r, c) >= 10 && d.getValue(r, c) <= 70);
        // Two neighbouring values differ, so the sample is not one constant.
        assertNotEquals(d.getValue(0, 0), d.getValue(0, 1), 0);
    }
}
