/*
 * Robolectric tests of the heart on a row of the All tab, checked both by its drawable and by the
 * favorite stored under id 1. The second test keeps the home controller so it can drive pause,
 * stop and restart around the details screen. On return, the row must reread the store after the
 * favorite was removed there.
 */
package com.lanlezo.makrona.adapters;

import static com.lanlezo.makrona.activities.HomeActivityTest.clearFavorites;
import static com.lanlezo.makrona.activities.HomeActivityTest.imageOf;
import static com.lanlezo.makrona.activities.HomeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.lanlezo.makrona.R;
import com.lanlezo.makrona.activities.FoodDetailsActivity;
import com.lanlezo.makrona.activities.HomeActivity;
import com.lanlezo.makrona.realm.RealmController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FoodAdapterTest {
    ActivityController<HomeActivity> home;
    RealmController realmController;

    @Before
    public void launch() {
        clearFavorites();
        // The controller is kept, not just the activity, so the test can step the lifecycle.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        realmController = new RealmController(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rowHeartTogglesTheStoredFavorite() {
        // row(0) is fetched again after each click, in case the list rebinds its rows.
        assertEquals(R.drawable.heartnofill, imageOf(row(0), R.id.fav_imv));
        row(0).findViewById(R.id.fav_imv).performClick();
        assertEquals(R.drawable.heartfill, imageOf(row(0), R.id.fav_imv));
        assertNotNull(realmController.getFoodRealm(1));
        row(0).findViewById(R.id.fav_imv).performClick();
        assertEquals(R.drawable.heartnofill, imageOf(row(0), R.id.fav_imv));
        assertNull(realmController.getFoodRealm(1));
    }

    @Test
    public void rowHeartFillsAfterFavoriteWasRemovedOnDetails() {
        row(0).findViewById(R.id.fav_imv).performClick();
        row(0).findViewById(R.id.openFood_layout).performClick();
        // Robolectric does not move the home screen into the background by itself, so this mimics
        // it going behind the details screen.
        home.pause().stop();
        FoodDetailsActivity details = Robolectric.buildActivity(FoodDetailsActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.heart_imv).performClick();
        details.onBackPressed();
        // Robolectric does not bring the home screen back to the front after the details screen
        // finishes, so the test drives the return itself.
        home.restart().start().resume();
        // A stale filled heart here would make the next click remove the favorite instead of
        // adding it back.
        assertEquals(R.drawable.heartnofill, imageOf(row(0), R.id.fav_imv));
        row(0).findViewById(R.id.fav_imv).performClick();
        assertEquals(R.drawable.heartfill, imageOf(row(0), R.id.fav_imv));
        assertNotNull(realmController.getFoodRealm(1));
    }
}
