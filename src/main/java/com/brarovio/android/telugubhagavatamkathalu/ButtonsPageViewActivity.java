/*
 * Start screen with four part buttons. Each click stores its part name in the static category
 * field and starts XmlParsingActivity, carrying that same name as the category extra. The four
 * listeners differ only in the literal they use.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ButtonsPageViewActivity extends Activity{

    /**
     * The last part chosen. Each part button hands it to XmlParsingActivity as the Intent's
     * category extra, which outlives the process.
     */
    public static String category = " ";

    /**
     * setContentView must come before the findViewById calls, or they return null and
     * setOnClickListener throws.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.buttons_layout);

        Button part1=findViewById(R.id.part1_button);
        Button part2=findViewById(R.id.part2_button);
        Button part3=findViewById(R.id.part3_button);
        Button part4=findViewById(R.id.part4_button);

        part1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Must be exactly this literal, because XmlParsingActivity compares it with the
                // same literals.
                category="partOne";

                // The extra key comes from XmlParsingActivity's own constant, so sender and reader
                // cannot drift apart.
                Intent i=new Intent(ButtonsPageViewActivity.this, XmlParsingActivity.class);
                i.putExtra(XmlParsingActivity.KEY_CATEGORY, category);
                startActivity(i);
            }

        });

        part2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // XmlParsingActivity maps "partTwo" to the asset bhagavatam_2.xml, and likewise
                // for the other parts.
                category="partTwo";

                Intent i=new Intent(ButtonsPageViewActivity.this, XmlParsingActivity.class);
                i.putExtra(XmlParsingActivity.KEY_CATEGORY, category);
                startActivity(i);
            }
        });

        part3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A literal with no match in XmlParsingActivity leads to no parsing there and an
                // empty list.
                category="partThree";

                Intent i=new Intent(ButtonsPageViewActivity.this, XmlParsingActivity.class);
                i.putExtra(XmlParsingActivity.KEY_CATEGORY, category);
                startActivity(i);
            }
        });

        part4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                category="partFour";

                Intent i=new Intent(ButtonsPageViewActivity.this, XmlParsingActivity.class);
                i.putExtra(XmlParsingActivity.KEY_CATEGORY, category);
                startActivity(i);
            }

        });
    }
}
