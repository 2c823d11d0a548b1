/*
 * Shows the foods saved as favorites in Realm, reloading them every time the fragment resumes.
 * initData creates the RealmController before initView builds the adapter over foodArrayList. On
 * each resume, prepareView reads the favorites, converts each FoodRealm to a Food, and shows
 * either the list or the empty-state layout. Because of this reload, favorites added or removed
 * elsewhere appear when the fragment is shown again.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.Data.FoodRealm;
import com.lanlezo.makrona.R;
import com.lanlezo.makrona.adapters.FoodAdapter;
import com.lanlezo.makrona.realm.RealmController;

import io.realm.RealmResults;

import java.util.ArrayList;

public class FavoritesFragment extends Fragment {
    public TextView noDataTxv;
    public RecyclerView foodRecycler;
    public FoodAdapter foodAdapter;
    public RelativeLayout progrsLayout, progrsMoreDataLayout;
    public LinearLayout noResultLayout;

    public ArrayList<Food> foodArrayList = new ArrayList<>();
    /**
     * Holds the last query result; the list shown is a converted copy, so later Realm changes
     * reach the screen only through another prepareView.
     */
    public RealmResults<FoodRealm> result;
    public RealmController realmController;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        initData();
        initView(view);
        return view;
    }

    private void initData() {
        realmController = new RealmController(getActivity().getApplication());
    }

    public void initView(View view) {
        foodRecycler = view.findViewById(R.id.food_recycler);
        progrsLayout = view.findViewById(R.id.progrs_layout);
        progrsMoreDataLayout = view.findViewById(R.id.progrsMoreData_layout);
        noDataTxv = view.findViewById(R.id.noData_txv);
        noResultLayout = view.findViewById(R.id.noResult_layout);
        // The adapter keeps a reference to foodArrayList, so prepareView clears and refills that
        // same list instead of replacing it.
        foodAdapter = new FoodAdapter(getActivity(), foodArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        foodRecycler.setHasFixedSize(true);
        foodRecycler.setLayoutManager(linearLayoutManager);

        // set data and list adapter
        foodRecycler.setAdapter(foodAdapter);

        AdView mAdView = view.findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Needs initView to have run first, because it uses foodAdapter, noResultLayout and
     * foodRecycler; onResume always follows onCreateView, so the order holds.
     */
    public void prepareView() {
        foodArrayList.clear();
        foodAdapter.notifyDataSetChanged();
        result = realmController.getFavoritesFoodRealms();
        for (FoodRealm foodRealm : result) {
            foodArrayList.add(RealmController.convertFood(foodRealm));
        }
        foodAdapter.notifyDataSetChanged();
        // With zero favorites the recycler is hidden and the no-result layout shown; with one or
        // more, the other way round.
        if (foodArrayList.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            foodRecycler.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.GONE);
            foodRecycler.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        prepareView();
    }
}
