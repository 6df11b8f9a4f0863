/*
 * Drives the wallpaper detail screen the way a user would. open taps a cell in the first grid and
 * starts the detail activity with the intent that tap produced; swipes, button clicks and looper
 * idling follow. The shown image is read from the activity's private model field, visibility from
 * view ids, and results from the wallpaper manager, the public pictures folder and the latest
 * toast. Each test opens its own wallpaper, so state carries over only within one test.
 */
package cyralia.com.vna.sxxwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cyralia.com.vna.model.MainModel;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectTest {
    /**
     * Replaced on each open call, so the helpers always act on the latest detail activity.
     */
    private ActivitySelect select;

    /** Opens the wallpaper at that position of the first grid, as a tap on its cell does. */
    private void open(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cells = main.findViewById(R.id.rcv_main_one);
        // Scrolling and idling before the lookup lay out the target cell. Without them an
        // off-screen position such as 29 has no view holder, and the click fails on null.
        cells.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        cells.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        select = Robolectric.buildActivity(ActivitySelect.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shownImage() {
        return ((MainModel) ReflectionHelpers.getField(select, "mMainModel")).getImgMain();
    }

    /**
     * Sends a down event and an up event 100 ms apart at height 100, moving across from the x
     * value from to the x value to. In these tests a 100 px drag changes nothing, while 200 px or
     * more counts as a swipe.
     */
    private void swipe(float from, float to) {
        View screen = select.findViewById(R.id.layout_set);
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        select.findViewById(id).performClick();
        // Idling a full second lets delayed work posted by the click finish before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private boolean shown(int id) {
        return select.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void swipesMoveThroughTheCategoryAndStopAtItsEnds() {
        open(0);
        assertEquals(R.drawable.wall_vna_a_01, shownImage());
        // A 100 px left drag does not count as a swipe, so the image stays the same.
        swipe(300, 200);
        assertEquals(R.drawable.wall_vna_a_01, shownImage());
        // A right swipe asks for the previous wallpaper, and position 0 has none, so the image
        // stays and the first-wallpaper toast appears.
        swipe(100, 300);
        assertEquals(R.drawable.wall_vna_a_01, shownImage());
        assertEquals("This is the first Wallpaper!", ShadowToast.getTextOfLatestToast());
        // A left swipe of 300 px moves to the next wallpaper, a_02, and a right swipe brings back
        // a_01.
        swipe(400, 100);
        assertEquals(R.drawable.wall_vna_a_02, shownImage());
        swipe(100, 400);
        assertEquals(R.drawable.wall_vna_a_01, shownImage());

        // Position 29 is the last of the thirty, so a left swipe there stays put and shows a toast
        // instead.
        open(29);
        assertEquals(R.drawable.wall_vna_a_30, shownImage());
        swipe(400, 100);
        assertEquals(R.drawable.wall_vna_a_30, shownImage());
        assertEquals("This is the last Wallpaper!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectButtonTogglesItsActionsAndClosesTheSetRow() {
        open(0);
        int[] actions = {R.id.fab_select_set, R.id.fab_select_share, R.id.fab_select_save,
                R.id.lnl_select_set, R.id.lnl_select_share, R.id.lnl_select_save};
        int[] setRow = {R.id.fab_select_set_home, R.id.fab_select_set_lock, R.id.fab_select_set_all,
                R.id.lnl_select_set_home, R.id.lnl_select_set_lock, R.id.lnl_select_set_all};
        FloatingActionButton fab = select.findViewById(R.id.fab_select);
        // Opening shows the three actions with their labels and switches the button icon to the
        // off image.
        click(R.id.fab_select);
        for (int id : actions) assertTrue(shown(id));
        assertEquals(R.drawable.img_select_off, shadowOf(fab.getDrawable()).getCreatedFromResId());
        click(R.id.fab_select_set);
        for (int id : setRow) assertTrue(shown(id));
        // Closing the main button hides the set row as well as the three actions.
        click(R.id.fab_select);
        for (int id : actions) assertFalse(shown(id));
        for (int id : setRow) assertFalse(shown(id));
        assertEquals(R.drawable.img_select_on, shadowOf(fab.getDrawable()).getCreatedFromResId());
        // After reopening, the set button on its own opens and then shuts its row.
        click(R.id.fab_select);
        click(R.id.fab_select_set);
        for (int id : setRow) assertTrue(shown(id));
        click(R.id.fab_select_set);
        for (int id : setRow) assertFalse(shown(id));
    }

    @Test
    public void setsHomeLockOrBothScreens() {
        open(4);
        WallpaperManager wallpapers = WallpaperManager.getInstance(select);
        // Each case holds a button, then 1 if the home id should change, then 1 if the lock id
        // should change. Both ids are read before each press and compared after it.
        int[][] cases = {{R.id.fab_select_set_home, 1, 0}, {R.id.fab_select_set_lock, 0, 1}, {R.id.fab_select_set_all, 1, 1}};
        for (int[] c : cases) {
            int home = wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            int lock = wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK);
            click(R.id.fab_select);
            click(R.id.fab_select_set);
            click(c[0]);
            assertEquals(c[1] == 1, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(c[2] == 1, wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK) != lock);
            // A set press closes the row, so the next case has to reopen it from the main button;
            // this click closes the menu first.
            assertFalse(shown(R.id.fab_select_set_home));
            click(R.id.fab_select);
        }
        // Position 4 is the fifth wallpaper, so a_05 is the resource that was applied.
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.wall_vna_a_05));
    }

    @Test
    public void savesTheWallpaperAndToastsItsPath() {
        open(2);
        click(R.id.fab_select);
        click(R.id.fab_select_save);
        // The file is named after the drawable's resource id plus .jpg; position 2 is a_03.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/S20FeTheme");
        File saved = new File(folder, R.drawable.wall_vna_a_03 + ".jpg");
        assertTrue(saved.length() > 0);
        assertEquals("Wallpaper saved to: " + folder.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saysSoWhenTheWallpaperCannotBeSaved() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/S20FeTheme");
        // A folder where the file should go makes the write fail.
        assertTrue(new File(folder, R.drawable.wall_vna_a_03 + ".jpg").mkdirs());
        open(2);
        click(R.id.fab_select);
        click(R.id.fab_select_save);
        assertEquals("Wallpaper could not be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheWallpaperThroughTheFileProvider() {
        // Sets the public directory before opening, so the file the share step writes lands under
        // the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        open(1);
        click(R.id.fab_select);
        click(R.id.fab_select_share);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/S20FeTheme");
        assertTrue(new File(folder, R.drawable.wall_vna_a_02 + ".jpg").length() > 0);
        // The share goes out wrapped in a chooser. The inner intent carries a content URI with the
        // same file name rather than a file path, and it grants read permission to the receiver.
        Intent chooser = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", share.getType());
        assertEquals(Uri.parse("content://cyralia.com.vna.sxxwallpapers.provider/wallpapers/"
                + R.drawable.wall_vna_a_02 + ".jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotEquals(0, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
