/*
 * Lists the stories of one part. It reads the category extra and SAX-parses the matching XML asset
 * through a ParsingClass handler. The handler's six lists go to BindingData for the ListView. A
 * row click opens StoryViewActivity with that row's displayed texts. Any exception in this setup
 * is caught, and the list is then left without an adapter.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class XmlParsingActivity extends Activity {

	/**
	 * The same values as StoryViewActivity's keys, which reads these extras back.
	 */
	static final String KEY_TITLE="title";
	static final String KEY_PARA1="para1";
	static final String KEY_PARA2="para2";
	static final String KEY_PARA3="para3";
	static final String KEY_PARA4="para4";
	static final String KEY_PARA5="para5";

	/**
	 * The Intent extra that names the part to list.
	 */
	static final String KEY_CATEGORY="category";

    private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

        setContentView(R.layout.list_display);
        // The list view must exist before bindDataToListing, which sets its adapter and click
        // listener.
        listView=findViewById(R.id.listview);
        bindDataToListing();
	}

    private void bindDataToListing() {

        try {

            SAXParserFactory factory=SAXParserFactory.newInstance();
            SAXParser parser=factory.newSAXParser();

            XMLReader xmlReader=parser.getXMLReader();

            // The handler collects parsed values into the title and para lists that are later
            // passed to the adapter.
            ParsingClass pc=new ParsingClass();
            xmlReader.setContentHandler(pc);

            // The part comes with the Intent, so a list restored in a new process still has it.
            // When none matches, no asset is parsed and the adapter gets the handler's lists as
            // they were before any parsing.
            String category=getIntent().getStringExtra(KEY_CATEGORY);

            // Calling equals on the literal keeps a missing extra (null) from throwing; it simply
            // matches no branch.
            if("partOne".equals(category)) {

                // try-with-resources closes the asset stream once parsing ends, whether it
                // succeeds or throws.
                try (InputStream is=getAssets().open("bhagavatam_1.xml")) {
                    xmlReader.parse(new InputSource(is));
                }
            }

            else if("partTwo".equals(category)) {

                try (InputStream is=getAssets().open("bhagavatam_2.xml")) {
                    xmlReader.parse(new InputSource(is));
                }
            }

            else if("partThree".equals(category)) {

                try (InputStream is=getAssets().open("bhagavatam_3.xml")) {
                    xmlReader.parse(new InputSource(is));
                }
            }

            else if("partFour".equals(category)) {

                try (InputStream is=getAssets().open("bhagavatam_4.xml")) {
                    xmlReader.parse(new InputSource(is));
                }
            }

            // The handler's lists are passed to the adapter directly, so the rows show exactly
            // what the parse produced.
            BindingData bindingData=new BindingData(XmlParsingActivity.this, pc.title, pc.para1, pc.para2, pc.para3, pc.para4, pc.para5);
            listView.setAdapter(bindingData);
            listView.setBackgroundResource(R.drawable.button_page_bg);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

                    // The texts are read from the clicked row's views, which getView filled for
                    // this position. They are HTML already rendered to display text, and toString
                    // drops any styling spans, so the story screen gets plain strings.
                    String title=((TextView)view.findViewById(R.id.title)).getText().toString();
                    String para1=((TextView)view.findViewById(R.id.para1)).getText().toString();
                    String para2=((TextView)view.findViewById(R.id.para2)).getText().toString();
                    String para3=((TextView)view.findViewById(R.id.para3)).getText().toString();
                    String para4=((TextView)view.findViewById(R.id.para4)).getText().toString();
                    String para5=((TextView)view.findViewById(R.id.para5)).getText().toString();

                    // Uses the application context; the started activity reads the six extras
                    // under the same key strings.
                    Intent in=new Intent(getApplicationContext(),StoryViewActivity.class);
                    in.putExtra(KEY_TITLE, title);
                    in.putExtra(KEY_PARA1, para1);
                    in.putExtra(KEY_PARA2, para2);
                    in.putExtra(KEY_PARA3, para3);
                    in.putExtra(KEY_PARA4, para4);
                    in.putExtra(KEY_PARA5, para5);

                    startActivity(in);
                }
            });
        }

        catch(Exception e) {

            // Exceptions from factory setup, asset opening or parsing all land here, and nothing
            // after the failing step runs.
            e.getMessage();
        }
    }
}
