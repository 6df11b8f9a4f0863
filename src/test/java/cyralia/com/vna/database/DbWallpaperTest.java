/*
 * Seeds the three wallpaper tables. It checks that each holds thirty rows with ids 1 to 30 in
 * order, carries its own type number, and has the expected first and last drawables.
 */
package cyralia.com.vna.database;

import static org.junit.Assert.assertEquals;

import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.sxxwallpapers.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbWallpaperTest {
    @Test
    public void eachTableIsSeededWithItsThirtyWallpapersInOrder() {
        DbWallpaper data = new DbWallpaper(RuntimeEnvironment.getApplication());
        data.createWallpaperOneDefault();
        data.createWallpaperTwoDefault();
        data.createWallpaperThreeDefault();
        // Types 1, 2 and 3 go with the a, b and c drawable series.
        check(data.getAllWallpaperOne(), 1, R.drawable.wall_vna_a_01, R.drawable.wall_vna_a_30);
        check(data.getAllWallpaperTwo(), 2, R.drawable.wall_vna_b_01, R.drawable.wall_vna_b_30);
        check(data.getAllWallpaperThree(), 3, R.drawable.wall_vna_c_01, R.drawable.wall_vna_c_30);
        assertEquals(30, data.countWallpaperOne());
        assertEquals(30, data.countWallpaperTwo());
        assertEquals(30, data.countWallpaperThree());
    }

    /**
     * Position i must hold id i + 1, so position 0 has id 1 and position 29 has id 30. Only the
     * two end images are compared, not the ones between them.
     */
    private static void check(List<MainModel> wallpapers, int type, int first, int last) {
        assertEquals(30, wallpapers.size());
        for (int i = 0; i < 30; i++) {
            assertEquals(i + 1, wallpapers.get(i).getIdMain());
            assertEquals(type, wallpapers.get(i).getTypeMain());
        }
        assertEquals(first, wallpapers.get(0).getImgMain());
        assertEquals(last, wallpapers.get(29).getImgMain());
    }
}
