/*
 * Collects the text of a story file's leaf elements into parallel lists through the SAX callbacks.
 * startElement clears one shared buffer, characters appends to it, and endElement copies it into
 * the list named by the closing tag, ignoring any other tag. Callers read the lists once parse has
 * returned.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for a part's story file: each title, para1 … para5 element adds its text to the
 * list of the same name, in document order, so entry i of every list belongs to story i.
 */
public class ParsingClass extends DefaultHandler {

    /**
     * endElement is the only code that fills these lists and they are never cleared, so one
     * instance serves one parse; parsing a second file would append its stories after the first.
     */
    ArrayList<String> title = new ArrayList<String>();
    ArrayList<String> para1 = new ArrayList<String>();
    ArrayList<String> para2 = new ArrayList<String>();
    ArrayList<String> para3 = new ArrayList<String>();
    ArrayList<String> para4 = new ArrayList<String>();
    ArrayList<String> para5 = new ArrayList<String>();

    // The parser may hand one element's text over in several calls to characters.
    private final StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {

        // Clearing at every start tag means an end tag sees only the text after the most recent
        // start tag. Whitespace between stories therefore never reaches a list, and an empty
        // element such as <para1/> adds an empty string.
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {

        // Appending each piece, rather than keeping the last one, keeps an element whose text
        // arrives in several calls whole.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {

        // The factory is not namespace-aware, so the element's name arrives in qName.
        if (qName.equals(XmlParsingActivity.KEY_TITLE)) title.add(text.toString());
        else if (qName.equals(XmlParsingActivity.KEY_PARA1)) para1.add(text.toString());
        else if (qName.equals(XmlParsingActivity.KEY_PARA2)) para2.add(text.toString());
        else if (qName.equals(XmlParsingActivity.KEY_PARA3)) para3.add(text.toString());
        else if (qName.equals(XmlParsingActivity.KEY_PARA4)) para4.add(text.toString());
        else if (qName.equals(XmlParsingActivity.KEY_PARA5)) para5.add(text.toString());
    }
}
