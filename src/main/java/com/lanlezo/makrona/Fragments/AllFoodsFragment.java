/*
 * Lists every food from HomeActivity.foodConstArrayList and lets callers filter that list by name
 * prefix through a static search method. The list and its adapter are static, so search works on
 * whatever instance last ran onCreateView. onCreateView builds the adapter in initView, attaches
 * it in listeners, then fills it in prepareView. onResume refills it, so any filter is reset when
 * the fragment comes back.
 */
package com.lanlezo.makrona.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.R;
import com.lanlezo.makrona.activities.HomeActivity;
import com.lanlezo.makrona.adapters.FoodAdapter;

import java.util.ArrayList;

public class AllFoodsFragment extends Fragment {
    public RecyclerView foodRecycler;
    /**
     * Static so that search can reach it without an instance; it is null until onCreateView has
     * run once, and each new view replaces it.
     */
    public static FoodAdapter foodAdapter;
    /**
     * The same list object is handed to the adapter, so it is only cleared and refilled in place,
     * never reassigned; a new list would leave the adapter showing the old one.
     */
    public static ArrayList<Food> foodArrayList = new ArrayList<>();
    public RelativeLayout progrsLayout, progrsMoreDataLayout;
    public LinearLayout noResultLayout;

    private InterstitialAd mInterstitialAd;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_foods, container, false);
        initData();
        initView(view);
        listeners();
        prepareView();
        return view;
    }

    private void initData() {

    }

    public void initView(View view) {
        foodRecycler = view.findViewById(R.id.food_recycler);
        progrsLayout = view.findViewById(R.id.progrs_layout);
        progrsMoreDataLayout = view.findViewById(R.id.progrsMoreData_layout);
        noResultLayout = view.findViewById(R.id.noResult_layout);
        foodAdapter = new FoodAdapter(getActivity(), foodArrayList);

        AdView mAdView = view.findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void listeners() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        foodRecycler.setHasFixedSize(true);
        foodRecycler.setLayoutManager(linearLayoutManager);

        // set data and list adapter
        foodRecycler.setAdapter(foodAdapter);
    }

    /**
     * Rebuilds the list from the full constant list, then drops every name that does not start
     * with searchStr, ignoring case. After each removal the scan restarts at index 0. With [Pizza,
     * Pasta, Burger] and "pa", Pizza goes and the scan restarts, Pasta stays, Burger goes, leaving
     * [Pasta]. An empty searchStr keeps every item, because every string starts with "".
     */
    public static void search(String searchStr) {
        foodArrayList.clear();
        foodArrayList.addAll(HomeActivity.foodConstArrayList);
        for (int i = 0; i < foodArrayList.size(); i++) {
            if (!foodArrayList.get(i).getName().toLowerCase().startsWith(searchStr.toLowerCase())) {
                foodArrayList.remove(i);
                i = -1;
            }
        }
        foodAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the list first so that a repeated call does not append a second copy of every food.
     */
    public void prepareView() {
        foodArrayList.clear();
        foodAdapter.notifyDataSetChanged();
        getAllFood();
    }

    public void getAllFood() {
        foodArrayList.addAll(HomeActivity.foodConstArrayList);
        foodAdapter.notifyDataSetChanged();
    }


    /**
     * Refills on each resume, so a filtered list shows everything again after the user leaves and
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        prepareView();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

}
