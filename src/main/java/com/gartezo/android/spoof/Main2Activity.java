/*
 * Only inflates activity_main2; the test expects that layout's root to be a TextView showing
 * the_end.
 */
package com.gartezo.android.spoof;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen that Main9Activity's end button opens.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
