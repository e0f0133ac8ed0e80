/*
 * A screen that fills twelve banner slots with ads and uses a text view as a link to
 * Main9Activity. Unlike Main6Activity, it does not call finish() when moving on, so Back returns
 * here. It offers the same options menu as the other screens: three dialogs, a link to rate the
 * app, and a share sheet.
 */
package com.gartezo.android.spoof;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main8Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        // The SDK must be initialised before the banner loads that follow in this method.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        // A plain TextView serves as the clickable link to the next screen.
        TextView nextTab = findViewById(R.id.next_tab);

        nextTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays on the back stack beneath Main9Activity because finish() is
                // not called.
                startActivity(new Intent(Main8Activity.this, Main9Activity.class));
            }
        });

        // All twelve ids must exist in activity_main8. A missing one would make findViewById
        // return null, and the loadAd call below would fail.
        AdView ban19 = findViewById(R.id.ban19);
        AdView ban20 = findViewById(R.id.ban20);
        AdView ban21 = findViewById(R.id.ban21);
        AdView ban22 = findViewById(R.id.ban22);
        AdView ban23 = findViewById(R.id.ban23);
        AdView ban24 = findViewById(R.id.ban24);
        AdView ban25 = findViewById(R.id.ban25);
        AdView ban26 = findViewById(R.id.ban26);
        AdView ban27 = findViewById(R.id.ban27);
        AdView ban28 = findViewById(R.id.ban28);
        AdView ban29 = findViewById(R.id.ban29);
        AdView ban30 = findViewById(R.id.ban30);

        // Every banner gets its own default request. Each load runs on its own, so one empty slot
        // does not stop the others.
        AdRequest adRequest19 = new AdRequest.Builder().build();
        ban19.loadAd(adRequest19);

        AdRequest adRequest20 = new AdRequest.Builder().build();
        ban20.loadAd(adRequest20);

        AdRequest adRequest21 = new AdRequest.Builder().build();
        ban21.loadAd(adRequest21);

        AdRequest adRequest22 = new AdRequest.Builder().build();
        ban22.loadAd(adRequest22);

        AdRequest adRequest23 = new AdRequest.Builder().build();
        ban23.loadAd(adRequest23);

        AdRequest adRequest24 = new AdRequest.Builder().build();
        ban24.loadAd(adRequest24);

        AdRequest adRequest25 = new AdRequest.Builder().build();
        ban25.loadAd(adRequest25);

        AdRequest adRequest26 = new AdRequest.Builder().build();
        ban26.loadAd(adRequest26);

        AdRequest adRequest27 = new AdRequest.Builder().build();
        ban27.loadAd(adRequest27);

        AdRequest adRequest28 = new AdRequest.Builder().build();
        ban28.loadAd(adRequest28);

        AdRequest adRequest29 = new AdRequest.Builder().build();
        ban29.loadAd(adRequest29);

        AdRequest adRequest30 = new AdRequest.Builder().build();
        ban30.loadAd(adRequest30);
    }

    /**
     * Inflates the shared menu resource. Returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // get menu from menu_spoof.xml file on menu page
        getMenuInflater().inflate(R.menu.menu_spoof, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){

        // Handled ids return true. Anything else, such as the home button, goes to the superclass.
        switch (menuItem.getItemId()){

            case R.id.disclaimer:
                openDialog_disclaimer();
                return true;

            case R.id.privacy_policy:
                openDialog_privacy_policy();
                return true;

            case R.id.t_c:
                openDialog_terms_conditions();
                return true;

            case R.id.rate:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing through whichever app handles ACTION_VIEW for this URL.
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof"));
                startActivity(rate);
                return true;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The share text carries the store link inline, so the receiving app gets one
                // plain-text extra.
                share.putExtra(Intent.EXTRA_TEXT, "Hey! Check this app! It's Awesome! : https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof");
                startActivity(Intent.createChooser(share, "Share Using..."));
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * A new dialog fragment is created on every call and attached with a fixed tag.
     */
    private void openDialog_terms_conditions() {
        Terms_Conditions_Dialog tc = new Terms_Conditions_Dialog();
        tc.show(getSupportFragmentManager(), "Terms // Conditions Dialog");
    }

    private void openDialog_privacy_policy() {
        Privacy_Policy_Dialog pp = new Privacy_Policy_Dialog();
        pp.show(getSupportFragmentManager(), "Privacy Policy Dialog");
    }

    private void openDialog_disclaimer() {
        Disclaimer_Dialog ds = new Disclaimer_Dialog();
        ds.show(getSupportFragmentManager(), "Disclaimer Dialog");
    }

}
