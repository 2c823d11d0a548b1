package com.lanlezo.makrona.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.Fragments.AboutDevFragment;
import com.lanlezo.makrona.Fragments.HomeFragment;
import com.lanlezo.makrona.R;

import java.util.ArrayList;

/**
 * The launcher. Shows the recipe tabs, or the about screen when started with the bundle "data"
 * holding type 1.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Every recipe in id order, ids from 1. Both statics are set by MakronaApplication.
     */
    public static ArrayList<Food> foodConstArrayList;
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Bundle bundle = getIntent().getBundleExtra("data");
        Fragment fragment;
        if (bundle != null && bundle.getInt("type") == 1) {
            fragment = new AboutDevFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }
}
