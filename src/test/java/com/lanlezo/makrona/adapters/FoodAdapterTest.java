package com.lanlezo.makrona.adapters;

import static com.lanlezo.makrona.activities.HomeActivityTest.clearFavorites;
import static com.lanlezo.makrona.activities.HomeActivityTest.imageOf;
import static com.lanlezo.makrona.activities.HomeActivityTest.rowNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanlezo.makrona.Fragments.HomeFragment;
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
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        realmController = new RealmController(RuntimeEnvironment.getApplication());
    }

    View firstRow() {
        RecyclerView recycler = HomeFragment.allFoodsFragment.foodRecycler;
        rowNames(recycler);
        return recycler.getChildAt(0);
    }

    @Test
    public void rowHeartTogglesTheStoredFavorite() {
        assertEquals(R.drawable.heartnofill, imageOf(firstRow(), R.id.fav_imv));
        firstRow().findViewById(R.id.fav_imv).performClick();
        assertEquals(R.drawable.heartfill, imageOf(firstRow(), R.id.fav_imv));
        assertNotNull(realmController.getFoodRealm(1));
        firstRow().findViewById(R.id.fav_imv).performClick();
        assertEquals(R.drawable.heartnofill, imageOf(firstRow(), R.id.fav_imv));
        assertNull(realmController.getFoodRealm(1));
    }

    @Test
    public void rowHeartFillsAfterFavoriteWasRemovedOnDetails() {
        firstRow().findViewById(R.id.fav_imv).performClick();
        firstRow().findViewById(R.id.openFood_layout).performClick();
        home.pause().stop();
        FoodDetailsActivity details = Robolectric.buildActivity(FoodDetailsActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.heart_imv).performClick();
        details.onBackPressed();
        home.restart().start().resume();
        assertEquals(R.drawable.heartnofill, imageOf(firstRow(), R.id.fav_imv));
        firstRow().findViewById(R.id.fav_imv).performClick();
        assertEquals(R.drawable.heartfill, imageOf(firstRow(), R.id.fav_imv));
        assertNotNull(realmController.getFoodRealm(1));
    }
}
