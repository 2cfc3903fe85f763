/*
 * Runs a two-story document through a plain SAX reader with ParsingClass as its content handler.
 * It checks that every list gets one entry per story, in document order, with empty strings for
 * empty or self-closing elements.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class ParsingClassTest {

    @Test
    public void keepsEachElementsWholeTextInDocumentOrder() throws Exception {
        ParsingClass pc = new ParsingClass();
        // A default factory is not namespace-aware, which matches the qName lookup in endElement.
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(pc);
        reader.parse(new InputSource(new StringReader("<stories>"
                // Escaped markup arrives in several pieces and stays markup for Html.fromHtml.
                + "<story><title>A &lt;b&gt;B&lt;/b&gt;</title><para1/>"
                + "<para2>2</para2><para3>3</para3><para4>4</para4><para5>5</para5></story>\n"
                + "<story>\n <title>C</title>\n <para1>x</para1> <para2/> <para3/> <para4/> <para5>y</para5>\n</story>"
                + "</stories>")));

        assertEquals(Arrays.asList("A <b>B</b>", "C"), pc.title);
        // The first story's <para1/> gives an empty string, and the whitespace inside the second
        // story is dropped because each start tag clears the buffer.
        assertEquals(Arrays.asList("", "x"), pc.para1);
        assertEquals(Arrays.asList("2", ""), pc.para2);
        assertEquals(Arrays.asList("3", ""), pc.para3);
        assertEquals(Arrays.asList("4", ""), pc.para4);
        assertEquals(Arrays.asList("5", "y"), pc.para5);
    }
}
