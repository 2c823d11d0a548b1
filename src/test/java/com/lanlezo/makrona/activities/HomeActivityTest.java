/*
 * Robolectric tests of the launcher screen, plus helpers used by the other test classes. Each test
 * clears the stored favorites and starts HomeActivity. Before reading children, the helpers run
 * the main looper until idle so that layouts and posted work are finished. Rows are reached
 * through HomeFragment's static fragments, so they belong to the home screen created last.
 */
package com.lanlezo.makrona.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlezo.makrona.Data.FoodRealm;
import com.lanlezo.makrona.Fragments.HomeFragment;
import com.lanlezo.makrona.R;
import com.lanlezo.makrona.Start;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity activity;

    /**
     * The stand-in Realm lives as long as the process, across tests.
     */
    public static void clearFavorites() {
        // In the stub, findAll returns a separate list, so removing objects while iterating over
        // it leaves the loop intact.
        for (FoodRealm foodRealm : Realm.getDefaultInstance().where(FoodRealm.class).findAll()) {
            foodRealm.removeFromRealm();
        }
    }

    @Before
    public void launch() {
        clearFavorites();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static List<String> rowNames(RecyclerView recycler) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        // getChildCount counts only the rows that are laid out, not the adapter's whole data. All
        // three recipes fit on the test screen.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.foodName_txv)).getText().toString());
        }
        return names;
    }

    /**
     * The row at position on the All tab, after the list has been laid out.
     */
    public static View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The child index matches the adapter position only while the list is not scrolled.
        return HomeFragment.allFoodsFragment.foodRecycler.getChildAt(position);
    }

    public static int imageOf(View row, int id) {
        // Compares resource ids instead of bitmaps. The image view must hold a drawable.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsTabsAndEveryRecipe() {
        // This ties the test to HomeActivity being the manifest's launcher entry.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanlezo.makrona").getComponent().getClassName();
        assertEquals(HomeActivity.class.getName(), launcher);
        List<String> texts = Start.shownTexts(activity.getWindow().getDecorView());
        // containsAll lets other texts, such as row names, appear alongside the tab titles.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("All", "Favorites")));
        RecyclerView recycler = HomeFragment.allFoodsFragment.foodRecycler;
        // The expected order is the order of the resource arrays, ids 1 to 3.
        assertEquals(Arrays.asList("Pasta", "Pizza", "Salad"), rowNames(recycler));
        assertEquals(R.drawable.pasta, imageOf(recycler.getChildAt(0), R.id.foodImg_imv));
        assertEquals(R.drawable.salad, imageOf(recycler.getChildAt(2), R.id.foodImg_imv));
    }

    @Test
    public void searchBoxFiltersByNameStartIgnoringCase() {
        EditText search = activity.findViewById(R.id.search_edt);
        RecyclerView recycler = HomeFragment.allFoodsFragment.foodRecycler;
        // Matching is on the start of the name and ignores case. "pi" keeps only Pizza, "PA" keeps
        // only Pasta, and an empty string restores all rows.
        search.setText("pi");
        assertEquals(Arrays.asList("Pizza"), rowNames(recycler));
        search.setText("PA");
        assertEquals(Arrays.asList("Pasta"), rowNames(recycler));
        search.setText("");
        assertEquals(Arrays.asList("Pasta", "Pizza", "Salad"), rowNames(recycler));
    }

    @Test
    public void favoritesTabListsStoredFavoritesWhenSelected() {
        View noResult = HomeFragment.favoritesFragment.noResultLayout;
        assertEquals(View.VISIBLE, noResult.getVisibility());
        // Row 1 is Pizza. Selecting page 1 afterwards triggers onPageSelected, which refreshes the
        // favorites list.
        row(1).findViewById(R.id.fav_imv).performClick();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.food_pager)).setCurrentItem(1);
        assertEquals(Arrays.asList("Pizza"), rowNames(HomeFragment.favoritesFragment.foodRecycler));
        assertEquals(View.GONE, noResult.getVisibility());
    }

    @Test
    public void titlesUseTheSemiBoldAssetFont() {
        TextView title = row(0).findViewById(R.id.foodName_txv);
        // Robolectric's typeface shadow records the asset path the font was created from.
        assertEquals("fonts/semibold.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }
}
