/*
 * Robolectric tests of the recipe details screen, reached as a user would reach it. Each test
 * launches HomeActivity, clicks a row, and builds FoodDetailsActivity from the intent that click
 * recorded. Before each test the favorite store is emptied. The tests check shown texts and
 * drawable ids against the resource arrays, deep links, the heart against RealmController, and the
 * share, full-screen and about intents. Ad effects are measured by counting the log lines the stub
 * ad classes write.
 */
package com.lanlezo.makrona.activities;

import static com.lanlezo.makrona.activities.HomeActivityTest.imageOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lanlezo.makrona.R;
import com.lanlezo.makrona.realm.RealmController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FoodDetailsActivityTest {
    Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Before
    public void setUp() {
        // The stub store outlives single tests. Without clearing it, a heart left filled by
        // another test would change the first icon checked here.
        HomeActivityTest.clearFavorites();
    }

    /**
     * Launches the home screen, taps the row and builds the details screen that it starts.
     */
    static FoodDetailsActivity open(int row) {
        // Setting up the home screen lets its pager create AllFoodsFragment, which row() then
        // reaches through HomeFragment's static.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivityTest.row(row).findViewById(R.id.openFood_layout).performClick();
        // Robolectric records the started intent but does not launch it. getNextStartedActivity
        // pops that intent, so the details screen is built from it by hand here.
        return Robolectric.buildActivity(FoodDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the drawable was created from, found anywhere under the window's
     * views.
     */
    static int image(Activity activity, int id) {
        return imageOf(activity.getWindow().getDecorView(), id);
    }

    static long logs(String tag, String message) {
        // Counts log entries with this exact tag and message, so ad tests can compare counts
        // before and after an action.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void tappedRowShowsThatRecipe() {
        // Rows 0 and 2 are Pasta and Salad, with ids 1 and 3. Both must show the entries at the
        // same index of every resource array.
        for (int row : new int[]{0, 2}) {
            FoodDetailsActivity details = open(row);
            assertEquals(resources.getStringArray(R.array.food_names)[row], text(details, R.id.foodName_txv));
            assertEquals(resources.getStringArray(R.array.food_ingredients)[row], text(details, R.id.foodIngredient_txv));
            assertEquals(resources.getStringArray(R.array.food_methods)[row], text(details, R.id.foodMethod_txv));
            assertEquals(resources.getStringArray(R.array.food_prepare_times)[row], text(details, R.id.prepareTime_txv));
            assertEquals(row == 0 ? R.drawable.pasta : R.drawable.salad, image(details, R.id.foodImg_imv));
        }
    }

    @Test
    public void linkOpensItsRecipeAndPlainLaunchOpensEmpty() {
        // The manifest must route this link to FoodDetailsActivity. The last path part, 2, is the
        // id, which gives the second recipe, Pizza.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("recipe://food/2"));
        String resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(FoodDetailsActivity.class.getName(), resolved);
        assertEquals("Pizza", text(Robolectric.buildActivity(FoodDetailsActivity.class, link).setup().get(), R.id.foodName_txv));

        // Built without an intent, the screen shows an empty name.
        FoodDetailsActivity empty = Robolectric.buildActivity(FoodDetailsActivity.class).setup().get();
        assertEquals("", text(empty, R.id.foodName_txv));
        assertEquals(R.drawable.pizza, image(empty, R.id.foodImg_imv));
        // A non-numeric id and an id of 9, past the three recipes, must both give the empty screen
        // rather than a recipe.
        for (String bad : new String[]{"recipe://food/abc", "recipe://food/9"}) {
            Intent badLink = new Intent(Intent.ACTION_VIEW, Uri.parse(bad));
            assertEquals("", text(Robolectric.buildActivity(FoodDetailsActivity.class, badLink).setup().get(), R.id.foodName_txv));
        }
    }

    @Test
    public void heartTogglesTheFavoriteAndIsReadBackOnOpen() {
        // Reads the same store the app writes to, looking up by food id 1, which is row 0's
        // recipe.
        RealmController realmController = new RealmController(RuntimeEnvironment.getApplication());
        FoodDetailsActivity details = open(0);
        // On this screen the hearts are ic_fav (empty) and ic_fav_fill (filled). List rows use
        // heartnofill and heartfill instead.
        assertEquals(R.drawable.ic_fav, image(details, R.id.heart_imv));
        details.findViewById(R.id.heart_imv).performClick();
        assertEquals(R.drawable.ic_fav_fill, image(details, R.id.heart_imv));
        assertNotNull(realmController.getFoodRealm(1));

        // A new details screen must read the stored favorite back, so its heart starts filled.
        FoodDetailsActivity reopened = open(0);
        assertEquals(R.drawable.ic_fav_fill, image(reopened, R.id.heart_imv));
        reopened.findViewById(R.id.heart_imv).performClick();
        assertEquals(R.drawable.ic_fav, image(reopened, R.id.heart_imv));
        assertNull(realmController.getFoodRealm(1));
    }

    @Test
    public void shareSendsTheRecipeWithTheStoreLink() {
        FoodDetailsActivity details = open(1);
        details.findViewById(R.id.share_imv).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // Sharing goes through the chooser, and the actual send intent is wrapped inside it.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the name, the ingredients, the method and the store link.
        // Their order is not checked.
        for (String part : new String[]{"Pizza", resources.getStringArray(R.array.food_ingredients)[1],
                resources.getStringArray(R.array.food_methods)[1],
                "https://play.google.com/store/apps/details?id=com.lanlezo.makrona"}) {
            assertTrue(shared, shared.contains(part));
        }
    }

    @Test
    public void imageOpensFullScreenWithItsName() {
        FoodDetailsActivity details = open(1);
        details.findViewById(R.id.foodImg_imv).performClick();
        // Built from the recorded intent so that its "data" bundle reaches FullScreenActivity.
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("Pizza", text(full, R.id.foodName_txv));
        assertEquals(R.drawable.pizza, image(full, R.id.foodImg_imv));
    }

    @Test
    public void aboutShowsTheInterstitialBannerAndContactLinks() {
        FoodDetailsActivity details = open(0);
        // Banner requests made while opening the screens are taken as a baseline. Only the about
        // screen's own banner then adds one.
        long banners = logs("AdView", "banner ad requested");
        details.findViewById(R.id.aboutus_imv).performClick();
        HomeActivity about = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // After the click and the about screen's setup, the interstitial must have been shown
        // exactly once.
        assertEquals(1, logs("InterstitialAd", "interstitial ad shown"));
        assertEquals(banners + 1, logs("AdView", "banner ad requested"));

        about.findViewById(R.id.ic_mail).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:developer@mail.example", mail.getDataString());
        about.findViewById(R.id.ic_facebook).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", store.getDataString());
    }

    @Test
    public void backLayoutAndSystemBackCloseAfterTheInterstitial() {
        // Both exits must finish the screen and show one interstitial each. That is why the
        // running count goes from 1 to 2.
        FoodDetailsActivity details = open(0);
        details.findViewById(R.id.back_layout).performClick();
        assertTrue(details.isFinishing());
        assertEquals(1, logs("InterstitialAd", "interstitial ad shown"));

        FoodDetailsActivity other = open(1);
        // A full key press is sent, down and then up, as the system would deliver it.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
        assertEquals(2, logs("InterstitialAd", "interstitial ad shown"));
    }
}
