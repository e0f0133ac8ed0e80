/*
 * A screen offering three one-shot buttons, a fourth button that moves on to Main7Activity and
 * closes this screen, two banner ads and a shared options menu. Each of the three buttons hides
 * itself and then shows its own interstitial if that ad has finished loading, or a short "Hold
 * up..." toast if not. onCreate attaches the click listeners before it creates the interstitials.
 * That order works because the listeners only read the fields when clicked, and clicks arrive
 * after onCreate has returned. After each interstitial is closed, its listener requests a fresh
 * ad.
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

public class Main6Activity extends AppCompatActivity {

    /**
     * Each interstitial belongs to one of the three buttons. It is created and first loaded in
     * onCreate and refilled by its own onAdClosed listener.
     */
    private InterstitialAd firstInterstitial;
    private InterstitialAd secondInterstitial;
    private InterstitialAd thirdInterstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        // The SDK is initialised before any banner or interstitial below is asked to load.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        // yes_one is declared final for its listener. yes_two and yes_three are captured the same
        // way and rely on being effectively final.
        final Button yes_one = findViewById(R.id.yes_1);
        Button yes_two = findViewById(R.id.yes_2);
        Button yes_three = findViewById(R.id.yes_3);
        Button nextButton = findViewById(R.id.yes_4);

        AdView ban15 = findViewById(R.id.ban15);
        AdView ban16 = findViewById(R.id.ban16);

        yes_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden before the loaded check, so it disappears even when only
                // the toast is shown. Each button gives one try per instance of this screen.
                yes_one.setVisibility(View.GONE);
                // isLoaded is false until the request started in onCreate completes, so an early
                // tap falls through to the toast.
                if (firstInterstitial.isLoaded()) {
                    firstInterstitial.show();
                }
                else {

                    // Nothing is retried here. The pending load keeps running, but its button is
                    // already gone.
                    Toast.makeText(Main6Activity.this, "Hold up...",Toast.LENGTH_SHORT).show();
                }
            }
        });

        yes_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes_two.setVisibility(View.GONE);
                if (secondInterstitial.isLoaded()) {
                    secondInterstitial.show();
                }
                else {

                    Toast.makeText(Main6Activity.this, "Hold up...",Toast.LENGTH_SHORT).show();
                }
            }
        });

        yes_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes_three.setVisibility(View.GONE);
                if (thirdInterstitial.isLoaded()) {
                    thirdInterstitial.show();
                }
                else {

                    Toast.makeText(Main6Activity.this, "Hold up...",Toast.LENGTH_SHORT).show();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen from the back stack, so pressing Back on
                // Main7Activity does not return here.
                startActivity(new Intent(Main6Activity.this, Main7Activity.class));
                finish();
            }
        });


        // Each banner is given its own request built with default options.
        AdRequest adRequest15 = new AdRequest.Builder().build();
        ban15.loadAd(adRequest15);
        AdRequest adRequest16 = new AdRequest.Builder().build();
        ban16.loadAd(adRequest16);



        // The instance is tied to this activity's context, and its ad unit must be set before
        // loadAd is called.
        firstInterstitial = new InterstitialAd(this);
        // set the ad unit ID
        firstInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        // Load ads into Interstitial Ads
        firstInterstitial.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build());


        secondInterstitial = new InterstitialAd(this);
        // set the ad unit ID
        secondInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        // Load ads into Interstitial Ads
        secondInterstitial.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build());


        thirdInterstitial = new InterstitialAd(this);
        thirdInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_3");
        // Load ads into Interstitial Ads
        thirdInterstitial.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build());

        // onAdClosed fires only after show(), so setting the listener after loadAd still covers
        // every close. The reload makes isLoaded true again for a later show.
        firstInterstitial.setAdListener(new AdListener(){
            public void onAdClosed(){
                // Reload the ad once it has been closed
                AdRequest adRequest17 = new AdRequest.Builder().build();
                firstInterstitial.loadAd(adRequest17);
            }
        });
        secondInterstitial.setAdListener(new AdListener(){
            public void onAdClosed(){
                // Reload the ad once it has been closed
                AdRequest adRequest18 = new AdRequest.Builder().build();
                secondInterstitial.loadAd(adRequest18);
            }
        });
        thirdInterstitial.setAdListener(new AdListener(){
            public void onAdClosed(){
                // Reload the ad once it has been closed
                AdRequest adRequest19 = new AdRequest.Builder().build();
                thirdInterstitial.loadAd(adRequest19);
            }
        });


    }

    /**
     * Inflates the same menu resource used by the other screens. Returning true makes the menu
     * visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // get menu from menu_spoof.xml file on menu page
        getMenuInflater().inflate(R.menu.menu_spoof, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){

        // Handled items return true to consume the event. Any other id, such as the home button,
        // is passed to the superclass.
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
                // ACTION_VIEW with a Play Store web URL lets the system pick a browser or the
                // store app to open the listing.
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof"));
                startActivity(rate);
                return true;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hey! Check this app! It's Awesome! : https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof");
                // createChooser asks the user to pick a target on every share, with no default app
                // remembered.
                startActivity(Intent.createChooser(share, "Share Using..."));
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Each dialog is a fresh fragment instance, shown through the support fragment manager under a
     * fixed tag.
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
