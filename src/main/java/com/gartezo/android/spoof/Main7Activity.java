/*
 * Inflates activity_main7 and wires its next button to start Main8Activity. This activity never
 * calls finish, so Back from Main8 returns here.
 */
package com.gartezo.android.spoof;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Screen that Main6Activity's Next button opens, with one button that moves on to Main8Activity.
 */
public class Main7Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        // Returns null if activity_main7 has no view with id next, and the setOnClickListener call
        // below would then throw.
        Button nextButton = findViewById(R.id.next);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main7Activity.this, Main8Activity.class));
            }
        });
    }
}
