/*
 * Covers the main activity: its custom action bar, the storage permission request, bottom
 * navigation between three grid fragments, state kept across recreation, the menu dialog's four
 * actions, the store link's web fallback, and the rate dialog shown on back. setUp builds a fresh
 * activity through start, which idles the looper and drains started activities. That way each
 * test's first getNextStartedActivity is the one the test itself triggered. shown returns whatever
 * fragment sits in the container.
 */
package cyralia.com.vna.sxxwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store link and its web fallback; the rate tests compare started intents against these.
     */
    private static final String STORE = "market://details?id=cyralia.com.vna.sxxwallpapers";
    private static final String WEB = "http://play.google.com/store/apps/details?id=cyralia.com.vna.sxxwallpapers";

    private MainActivity main;

    @Before
    public void setUp() {
        // Tests that need another instance call start again; main stays the instance built here
        // unless a test reassigns it.
        main = start();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the permission request, which Robolectric records as a started activity.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    @Test
    public void startsWithCustomBarPermissionRequestAndCategoryOne() {
        ActionBar bar = main.getSupportActionBar();
        // Only the custom-view option is set, so the title and home options are off and the bar
        // shows just the custom layout.
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions());
        TextView title = bar.getCustomView().findViewById(R.id.txt_bar_app);
        assertEquals(main.getString(R.string.app_name), title.getText().toString());
        assertTrue(bar.getCustomView().findViewById(R.id.img_bar_menu).isShown());
        // The request asks for read and write storage together, in that order, under the
        // activity's fixed request code.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(2023, request.requestCode);
        assertTrue(shown() instanceof FragmentOne);
    }

    @Test
    public void asksForNoPermissionOnceBothAreGranted() {
        // Granting both permissions before the activity starts must leave no request recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void bottomNavigationSwapsTheThreeGrids() {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.nav_item_two);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FragmentTwo);
        nav.setSelectedItemId(R.id.nav_item_three);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FragmentThree);
        nav.setSelectedItemId(R.id.nav_item_one);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FragmentOne);
    }

    @Test
    public void recreationKeepsTheChosenTabAndItsGrid() {
        // Builds its own controller because recreate needs one. main is then replaced by the
        // recreated instance, so shown reads from that instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView nav = controller.get().findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.nav_item_two);
        shadowOf(Looper.getMainLooper()).idle();
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        nav = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_item_two, nav.getSelectedItemId());
        assertTrue(shown() instanceof FragmentTwo);
    }

    @Test
    public void menuDialogRatesShowsMoreAppsSharesAndOpensThePolicy() {
        Dialog menu = openMenu();
        menu.findViewById(R.id.lnl_menu_rate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        // The rate intent must carry exactly three flags: no history, new document and multiple
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, rate.getFlags());

        menu.findViewById(R.id.lnl_menu_more).performClick();
        // The more-apps item opens a store search for the publisher.
        assertEquals("market://search?q=pub: Example Studio", shadowOf(main).getNextStartedActivity().getDataString());

        menu.findViewById(R.id.lnl_menu_share).performClick();
        // Sharing goes through a chooser that wraps a plain-text intent, and its text contains the
        // app's web store link.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=cyralia.com.vna.sxxwallpapers"));

        menu.findViewById(R.id.lnl_menu_policy).performClick();
        assertEquals("https://privacy-policy.example/", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeLinkFallsBackToTheWebWhenNoStoreAppAnswers() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
        // that no activity resolves. Only the web link gets a resolver here, so the store intent
        // fails and the click has to fall back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        openMenu().findViewById(R.id.lnl_menu_rate).performClick();
        assertEquals(WEB, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheRateDialogWhoseButtonsSendTheTaskBack() {
        // The first instance tests the later button: the dialog closes and the task moves back,
        // with nothing started and the activity not finishing.
        main.onBackPressed();
        Dialog later = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) later.findViewById(R.id.txt_rate_content)).getText().toString().contains("5 stars"));
        later.findViewById(R.id.btn_rate_later).performClick();
        assertFalse(later.isShowing());
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // A second instance tests the ok button, which also moves the task back but also starts
        // the store link.
        MainActivity other = start();
        other.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btn_rate_ok).performClick();
        assertFalse(rate.isShowing());
        assertTrue(shadowOf(other).isTaskMovedToBack());
        assertEquals(STORE, shadowOf(other).getNextStartedActivity().getDataString());
    }

    private Dialog openMenu() {
        main.getSupportActionBar().getCustomView().findViewById(R.id.img_bar_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    /**
     * Looks the fragment up in the container by id, so after idling it reflects the tab shown
     * last.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
