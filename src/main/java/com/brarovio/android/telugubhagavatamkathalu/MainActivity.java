/*
 * Shows the title layout and, when its start button is tapped, launches ButtonsPageViewActivity
 * with an explicit Intent that carries no extras.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: the title screen, whose Start button opens the parts screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Button start=findViewById(R.id.start_button);

        start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i=new Intent(MainActivity.this, ButtonsPageViewActivity.class);
                // MainActivity is not finished here, so it stays on the back stack and Back from
                // the parts screen returns to it.
                startActivity(i);
            }
        });
    }
}
