/*
 * Builds the home screen by inflating a layout with a search box and a two-page pager. It creates
 * a fresh All fragment and a fresh Favorites fragment into public statics, then attaches a pager
 * adapter over the child fragments. Selecting a page calls prepareView on that page. Every text
 * change sends the whole text to the static AllFoodsFragment.search. Because each onCreateView
 * replaces the statics, outside code, the tests included, reaches the pair from the home screen
 * created last.
 */
package com.lanlezo.makrona.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanlezo.makrona.R;
import com.lanlezo.makrona.adapters.ScreenSlidePagerAdapter;

/**
 * The search box above two tabs: all foods and favorites.
 */
public class HomeFragment extends Fragment {
    /**
     * ScreenSlidePagerAdapter hands out these two, so they are created before it is set.
     */
    public static AllFoodsFragment allFoodsFragment;
    public static FavoritesFragment favoritesFragment;

    EditText searchEdt;
    ViewPager foodPager;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        allFoodsFragment = new AllFoodsFragment();
        favoritesFragment = new FavoritesFragment();

        foodPager = view.findViewById(R.id.food_pager);
        // The child fragment manager is used because the pages are nested inside this fragment,
        // not in the activity.
        foodPager.setAdapter(new ScreenSlidePagerAdapter(getActivity(), getChildFragmentManager()));
        foodPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both pages stay resumed, so a heart tapped on one reaches the other only here.
                if (position == 0) {
                    allFoodsFragment.prepareView();
                } else {
                    favoritesFragment.prepareView();
                }
            }
        });

        searchEdt = view.findViewById(R.id.search_edt);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every keystroke with the full current text. Clearing the box sends
                // an empty string, which the tests show brings back all three rows.
                AllFoodsFragment.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }
}
