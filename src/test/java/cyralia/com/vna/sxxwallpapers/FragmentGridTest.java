/*
 * Checks the three wallpaper grids reached through the bottom navigation: item counts, columns,
 * spacing, cell animation, image rounding, seeding, cell taps and the banner. start builds the
 * main activity and show selects a tab. Each idles the main looper so fragment changes and posted
 * layout have run before views are read. Native graphics mode gives real bitmaps, so pixels read
 * from a loaded cell are the ones actually drawn.
 */
package cyralia.com.vna.sxxwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cyralia.com.vna.database.DbWallpaper;
import cyralia.com.vna.model.MainModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentGridTest {
    private MainActivity main;

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView show(int item, int grid) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(grid);
    }

    @Test
    public void eachGridShowsItsThirtyWallpapersInTwoSpacedColumns() {
        start();
        int[][] grids = {{R.id.nav_item_one, R.id.rcv_main_one}, {R.id.nav_item_two, R.id.rcv_main_two},
                {R.id.nav_item_three, R.id.rcv_main_three}};
        // The decoration puts this spacing on every side, so the first cell's left and top edges
        // sit exactly this far inside its decorated bounds.
        int spacing = main.getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        for (int[] grid : grids) {
            RecyclerView cells = show(grid[0], grid[1]);
            assertEquals(30, cells.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
            View first = cells.getChildAt(0);
            Rect offsets = new Rect();
            cells.getDecoratedBoundsWithMargins(first, offsets);
            assertEquals(spacing, first.getLeft() - offsets.left);
            assertEquals(spacing, first.getTop() - offsets.top);
            // The first cell must carry exactly one animation.
            assertEquals(1, shadowOf(first).getAnimations().size());
        }
        // Opening the three grids has seeded each table once, with thirty rows apiece.
        DbWallpaper data = new DbWallpaper(main);
        assertEquals(30, data.countWallpaperOne());
        assertEquals(30, data.countWallpaperTwo());
        assertEquals(30, data.countWallpaperThree());
    }

    @Test
    public void cellsShowTheirWallpaperWithRoundedCorners() throws Exception {
        start();
        ImageView image = show(R.id.nav_item_one, R.id.rcv_main_one).getChildAt(0).findViewById(R.id.img_cell_wallpaper);
        // The image arrives after the cell is bound. The loop waits for a bitmap drawable for up
        // to 500 rounds, each a 20 ms real sleep plus 50 ms of looper time.
        for (int i = 0; i < 500 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int colour = ((BitmapDrawable) main.getDrawable(R.drawable.wall_vna_a_01)).getBitmap().getPixel(0, 0);
        // The centre keeps the source's colour while two opposite corners are transparent, which
        // shows the corners were cut away.
        assertEquals(colour, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
    }

    @Test
    public void aGridOpenedAgainDoesNotSeedTwice() {
        start();
        // Visits grid two, goes back to grid one, then builds a second activity that opens grid
        // one again. Each table must still count thirty rows, not sixty.
        show(R.id.nav_item_two, R.id.rcv_main_two);
        show(R.id.nav_item_one, R.id.rcv_main_one);
        start();
        assertEquals(30, new DbWallpaper(main).countWallpaperOne());
        assertEquals(30, new DbWallpaper(main).countWallpaperTwo());
    }

    @Test
    public void tappingACellOpensThatWallpaper() {
        start();
        RecyclerView cells = show(R.id.nav_item_two, R.id.rcv_main_two);
        cells.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySelect.class.getName(), open.getComponent().getClassName());
        // The tapped wallpaper is passed serialised in a bundle; position 3 of grid two is id 4,
        // type 2 and b_04.
        MainModel wallpaper = (MainModel) open.getBundleExtra("vna_data").getSerializable("vna_obj");
        assertEquals(4, wallpaper.getIdMain());
        assertEquals(2, wallpaper.getTypeMain());
        assertEquals(R.drawable.wall_vna_b_04, wallpaper.getImgMain());
    }

    @Test
    public void bannerShowsWhenConnectedAndIsDestroyedWithItsGrid() {
        start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.frm_main_ads_one).getVisibility());
        AdView banner = main.findViewById(R.id.ads_view_main_one);
        // The test treats a set background as the sign that the banner is live, and a background
        // cleared after switching tabs as the sign it was destroyed with its grid.
        assertNotNull(banner.getBackground());
        show(R.id.nav_item_two, R.id.rcv_main_two);
        assertNull(banner.getBackground());
    }

    @Test
    public void bannerFrameIsGoneWithNoNetwork() {
        ShadowConnectivityManager networks = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both network types are disconnected before start, so that state is already in place when
        // the first grid is built.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            networks.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        start();
        assertEquals(View.GONE, main.findViewById(R.id.frm_main_ads_one).getVisibility());
    }
}
