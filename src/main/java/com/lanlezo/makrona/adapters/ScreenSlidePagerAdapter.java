/*
 * Supplies a two-page swipe view. Position 0 shows the all-foods fragment that HomeFragment holds
 * in a static field, and every other position shows its favorites fragment. Page titles come from
 * string resources through the stored activity and follow the same split between 0 and the rest.
 */
package com.lanlezo.makrona.adapters;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanlezo.makrona.Fragments.HomeFragment;
import com.lanlezo.makrona.R;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    Activity activity;


    public ScreenSlidePagerAdapter(Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Returns whatever HomeFragment holds at call time and builds no new fragment here.
        switch (position){
            case 0:
                fragment = HomeFragment.allFoodsFragment;
                break;
            default:
                fragment = HomeFragment.favoritesFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Kept at two to match the two cases handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position){
        String title;
        switch (position){
            case 0:
                title = activity.getString(R.string.all_str);
                break;
            default:
                title = activity.getString(R.string.favorite_str);
                break;
        }
        return title;
    }
}
