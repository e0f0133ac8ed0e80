/*
 * The last screen in the chain, with two banners, an "end" button that opens Main2Activity, and an
 * "ugh" button that shows an interstitial. Unlike the buttons in Main6Activity, "ugh" stays
 * visible. After each close the listener reloads the ad, so the button can show an ad again once
 * the new one is ready. The interstitial field is only assigned after its click listener is
 * attached, which is fine because clicks arrive after onCreate returns.
 */
package com.gartezo.android.spoof;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main9Activity extends AppCompatActivity {
    /**
     * These buttons are package-visible fields, not locals, and are set in onCreate.
     */
    Button exit, ugh;
    /**
     * One interstitial is shared by every tap on the "ugh" button.
     */
    private InterstitialAd ughInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        AdView ban31 = findViewById(R.id.ban31);
        AdView ban32 = findViewById(R.id.ban32);

        AdRequest adRequest31 = new AdRequest.Builder().build();
        ban31.loadAd(adRequest31);
        AdRequest adRequest32 = new AdRequest.Builder().build();
        ban32.loadAd(adRequest32);

        exit = findViewById(R.id.end);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is not called, so Main2Activity opens on top of this screen, which
                // stays on the back stack.
                startActivity(new Intent(Main9Activity.this, Main2Activity.class));
            }
        });
        ugh = findViewById(R.id.ugh);
        ugh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoaded is false both before the first load finishes and during a reload after
                // a close. Either case shows the "Hold on..." toast.
                if (ughInterstitial.isLoaded()) {
                    ughInterstitial.show();
                    // The toast is queued right after show() is called, so it may appear alongside
                    // the full-screen ad.
                    Toast.makeText(Main9Activity.this, "Ugh",Toast.LENGTH_SHORT).show();

                }
                else {

                    Toast.makeText(Main9Activity.this, "Hold on...",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The ad unit has to be set before the first loadAd. Unlike Main6Activity, this first
        // request adds no test device.
        ughInterstitial = new InterstitialAd(this);
        // set the ad unit ID
        ughInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_4");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        ughInterstitial.loadAd(adRequest);
        // Reloading on close makes isLoaded turn true again, which lets the next tap show another
        // ad.
        ughInterstitial.setAdListener(new AdListener(){
            public void onAdClosed(){
                // Reload the ad once it has been closed
                ughInterstitial.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Inflates the shared menu. Returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // get menu from menu_spoof.xml file on menu page
        getMenuInflater().inflate(R.menu.menu_spoof, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){

        // Handled items return true. Other ids fall through to the superclass.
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
                // The system resolves this web URL to a browser or the store app.
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof"));
                startActivity(rate);
                return true;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hey! Check this app! It's Awesome! : https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof");
                // The chooser appears on every share and remembers no default target.
                startActivity(Intent.createChooser(share, "Share Using..."));
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * A new dialog fragment is created on every call and shown under a fixed tag.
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
