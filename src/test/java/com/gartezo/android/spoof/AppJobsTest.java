/*
 * Drives the app under Robolectric along the path a user takes. launch resolves the manifest's
 * launcher activity, and follow taps a view and builds whichever activity that tap started. main8
 * and main9 chain these steps from Main6 through Main7. Ad checks depend on the stubbed ads
 * package: a banner reads "Ad" once loaded, and an interstitial opens a placeholder dialog. Menu
 * checks are repeated on the Main6, Main8 and Main9 screens.
 */
package com.gartezo.android.spoof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's jobs, each reached from the launcher entry of the manifest the way Android starts it.
 * Run alone (-Dtest=AppJobsTest#start) it is the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /** Starts the activity that the manifest's MAIN/LAUNCHER entry names. */
    static AppCompatActivity launch() throws Exception {
        // Building the intent the home screen sends, limited to the app's own package, makes the
        // manifest entry decide the first screen.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when no launcher entry matches, and the next line then throws
        // NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        return open(Class.forName(launcher.activityInfo.name), main);
    }

    static AppCompatActivity open(Class<?> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so everything onCreate
        // does, ad loads included, is finished before the activity is returned.
        return (AppCompatActivity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps the view and opens the activity that the tap started. */
    static AppCompatActivity follow(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        // Removes and returns the oldest recorded started intent, or null if the tap started
        // nothing; in that case the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()), next);
    }

    static AppCompatActivity main8() throws Exception {
        // Tapping yes_4 on the launched Main6 opens Main7, and tapping next there opens Main8.
        return follow(follow(launch(), R.id.yes_4), R.id.next);
    }

    static AppCompatActivity main9() throws Exception {
        return follow(main8(), R.id.next_tab);
    }

    static void assertBannersLoaded(Activity activity, int... bannerIds) {
        for (int id : bannerIds) {
            // A stubbed banner's text becomes "Ad" only in loadAd, so a banner that was never
            // loaded fails here. The cast fails if the id names no TextView.
            assertEquals("Ad", ((TextView) activity.findViewById(id)).getText().toString());
        }
    }

    static void closeLatestDialog() {
        ShadowDialog.getLatestDialog().cancel();
        // cancel hides the dialog at once, but the dismiss listener arrives as a message. Idling
        // the main looper is what runs the stub's onAdClosed and any reload the app does there.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void start() throws Exception {
        AppCompatActivity main6 = launch();
        assertEquals(Main6Activity.class, main6.getClass());
        assertBannersLoaded(main6, R.id.ban15, R.id.ban16);
    }

    @Test
    public void main6YesButtonsShowTheirOwnInterstitialOnceAndReloadIt() throws Exception {
        AppCompatActivity main6 = launch();
        int[] buttons = {R.id.yes_1, R.id.yes_2, R.id.yes_3};
        String[] fields = {"firstInterstitial", "secondInterstitial", "thirdInterstitial"};
        for (int i = 0; i < buttons.length; i++) {
            // Reads the private field by name, so renaming it in Main6Activity breaks this test
            // only at run time.
            InterstitialAd ad = ReflectionHelpers.getField(main6, fields[i]);
            View yes = main6.findViewById(buttons[i]);
            yes.performClick();
            assertEquals(View.GONE, yes.getVisibility());
            // The stub's show clears the loaded flag, so false here proves the ad was shown.
            assertFalse(fields[i] + " was not shown", ad.isLoaded());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            closeLatestDialog();
            // The flag is true again only because the app's onAdClosed calls loadAd again.
            assertTrue(fields[i] + " was not reloaded", ad.isLoaded());
        }
    }

    @Test
    public void main6NextOpensMain7AndFinishes() throws Exception {
        AppCompatActivity main6 = launch();
        assertEquals(Main7Activity.class, follow(main6, R.id.yes_4).getClass());
        // isFinishing is true once finish() has been called, so Main6 leaves the back stack.
        assertTrue(main6.isFinishing());
    }

    @Test
    public void main7OpensMain8WithItsTwelveBanners() throws Exception {
        AppCompatActivity main8 = main8();
        assertEquals(Main8Activity.class, main8.getClass());
        assertBannersLoaded(main8, R.id.ban19, R.id.ban20, R.id.ban21, R.id.ban22, R.id.ban23, R.id.ban24,
                R.id.ban25, R.id.ban26, R.id.ban27, R.id.ban28, R.id.ban29, R.id.ban30);
    }

    @Test
    public void main8TabOpensMain9WithItsBannersAndStays() throws Exception {
        AppCompatActivity main8 = main8();
        AppCompatActivity main9 = follow(main8, R.id.next_tab);
        assertEquals(Main9Activity.class, main9.getClass());
        // Main8 must stay alive so that Back from Main9 returns to it.
        assertFalse(main8.isFinishing());
        assertBannersLoaded(main9, R.id.ban31, R.id.ban32);
    }

    @Test
    public void main9EndOpensMain2() throws Exception {
        AppCompatActivity main2 = follow(main9(), R.id.end);
        assertEquals(Main2Activity.class, main2.getClass());
        // Child 0 of the content frame is the inflated layout's root, so activity_main2 must be a
        // single TextView.
        TextView text = (TextView) ((ViewGroup) main2.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main2.getString(R.string.the_end), text.getText().toString());
    }

    @Test
    public void main9UghShowsAnAdEachTimeOnceTheLastIsClosed() throws Exception {
        AppCompatActivity main9 = main9();
        main9.findViewById(R.id.ugh).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Ugh", ShadowToast.getTextOfLatestToast());
        // A second tap while the first ad's dialog is still open is expected only to show the Hold
        // on... toast.
        main9.findViewById(R.id.ugh).performClick();
        assertEquals("Hold on...", ShadowToast.getTextOfLatestToast());
        closeLatestDialog();
        // After the close the ad has been reloaded, so this tap shows it again.
        main9.findViewById(R.id.ugh).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Ugh", ShadowToast.getTextOfLatestToast());
    }

    static Menu menuOf(Activity activity) {
        // A PopupMenu gives a real Menu without a toolbar, and calling onCreateOptionsMenu by hand
        // fills it as the activity would.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    static AppCompatActivity[] menuScreens() throws Exception {
        return new AppCompatActivity[] {launch(), main8(), main9()};
    }

    @Test
    public void menuDialogsShowTheirTitleAndTextAndCloseOnOk() throws Exception {
        int[][] dialogs = {
                {R.id.disclaimer, R.string.disclaimer, R.string.disclaimer_text},
                {R.id.privacy_policy, R.string.privacy_policy, R.string.privacy_policy_text},
                {R.id.t_c, R.string.t_c, R.string.t_c_text}};
        // Each tag must match exactly the one the activity passes to show(); otherwise
        // findFragmentByTag gives null and the next lines throw.
        String[] tags = {"Disclaimer Dialog", "Privacy Policy Dialog", "Terms // Conditions Dialog"};
        for (AppCompatActivity screen : menuScreens()) {
            Menu menu = menuOf(screen);
            for (int i = 0; i < dialogs.length; i++) {
                // True means the activity handled the item itself.
                assertTrue(screen.onOptionsItemSelected(menu.findItem(dialogs[i][0])));
                // DialogFragment.show only commits a transaction, and running the pending
                // transactions makes the fragment and its dialog exist before the lookup.
                screen.getSupportFragmentManager().executePendingTransactions();
                DialogFragment fragment = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tags[i]);
                AlertDialog dialog = (AlertDialog) fragment.getDialog();
                assertTrue(dialog.isShowing());
                assertEquals(screen.getString(dialogs[i][1]),
                        ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
                assertEquals(screen.getString(dialogs[i][2]),
                        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Drains any posted dismissal work before the next menu item is tried.
                ShadowLooper.idleMainLooper();
                assertFalse(dialog.isShowing());
            }
        }
    }

    @Test
    public void menuRateOpensTheStorePage() throws Exception {
        for (AppCompatActivity screen : menuScreens()) {
            screen.onOptionsItemSelected(menuOf(screen).findItem(R.id.rate));
            // Robolectric launches nothing and only records the intent.
            Intent rate = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof", rate.getDataString());
        }
    }

    @Test
    public void menuShareOffersTheAppLinkThroughAChooser() throws Exception {
        for (AppCompatActivity screen : menuScreens()) {
            screen.onOptionsItemSelected(menuOf(screen).findItem(R.id.share));
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share Using...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            // Intent.createChooser puts the wrapped intent in EXTRA_INTENT and the title in
            // EXTRA_TITLE.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Hey! Check this app! It's Awesome! : https://play.google.com/store/apps/details?id=com.qbcorp.android.spoof",
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
