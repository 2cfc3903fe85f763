/*
 * Shows one story on its own screen. It reads the title and five paragraphs from Intent extras set
 * by XmlParsingActivity's item click, puts them into six labels, and gives all six the asset font.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class StoryViewActivity extends Activity {

    /**
     * These values must equal XmlParsingActivity's KEY_ constants, because the sender fills the
     * Intent using its own copies of the keys.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_PARA1 = "para1";
    static final String KEY_PARA2 = "para2";
    static final String KEY_PARA3 = "para3";
    static final String KEY_PARA4 = "para4";
    static final String KEY_PARA5 = "para5";

    TextView lbltitle, lblpara1, lblpara2, lblpara3, lblpara4, lblpara5;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_story_layout);

        Intent in = getIntent();

        // An extra that is missing comes back as null, and TextView.setText treats null as empty
        // text, so that label stays blank.
        String title = in.getStringExtra(KEY_TITLE);
        String para1 = in.getStringExtra(KEY_PARA1);
        String para2 = in.getStringExtra(KEY_PARA2);
        String para3 = in.getStringExtra(KEY_PARA3);
        String para4 = in.getStringExtra(KEY_PARA4);
        String para5 = in.getStringExtra(KEY_PARA5);

        lbltitle = findViewById(R.id.title_label);
        lblpara1 = findViewById(R.id.para1_label);
        lblpara2 = findViewById(R.id.para2_label);
        lblpara3 = findViewById(R.id.para3_label);
        lblpara4 = findViewById(R.id.para4_label);
        lblpara5 = findViewById(R.id.para5_label);

        lbltitle.setText(title);
        lblpara1.setText(para1);
        lblpara2.setText(para2);
        lblpara3.setText(para3);
        lblpara4.setText(para4);
        lblpara5.setText(para5);

        // One Typeface is loaded and shared by all six labels. If the asset path is absent,
        // createFromAsset throws and the screen fails to open.
        Typeface usedFont = Typeface.createFromAsset(this.getAssets(), "fonts/DroidSansFallback.ttf");
        lbltitle.setTypeface(usedFont);
        lblpara1.setTypeface(usedFont);
        lblpara2.setTypeface(usedFont);
        lblpara3.setTypeface(usedFont);
        lblpara4.setTypeface(usedFont);
        lblpara5.setTypeface(usedFont);
    }
}
