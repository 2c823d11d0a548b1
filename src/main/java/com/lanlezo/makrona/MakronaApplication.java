package com.lanlezo.makrona;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.activities.HomeActivity;

import java.util.ArrayList;

/**
 * Sets HomeActivity's statics once when the process starts, so every screen finds them, also a
 * details screen opened by a link before HomeActivity has run.
 */
public class MakronaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HomeActivity.foodConstArrayList = loadFoods();
        HomeActivity.mInterstitialAd = new InterstitialAd(this);
        HomeActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the recipes of res/values/foods.xml in id order, ids from 1.
     */
    private ArrayList<Food> loadFoods() {
        Resources resources = getResources();
        String[] names = resources.getStringArray(R.array.food_names);
        String[] ingredients = resources.getStringArray(R.array.food_ingredients);
        String[] methods = resources.getStringArray(R.array.food_methods);
        String[] prepareTimes = resources.getStringArray(R.array.food_prepare_times);
        TypedArray images = resources.obtainTypedArray(R.array.food_images);
        ArrayList<Food> foods = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Food food = new Food();
            food.setId(i + 1);
            food.setName(names[i]);
            food.setIngredient(ingredients[i]);
            food.setMethod(methods[i]);
            food.setPrepareTime(prepareTimes[i]);
            food.setImageDrawable(images.getResourceId(i, 0));
            foods.add(food);
        }
        images.recycle();
        return foods;
    }
}
