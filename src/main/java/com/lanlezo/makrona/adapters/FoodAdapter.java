package com.lanlezo.makrona.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.Data.FoodRealm;
import com.lanlezo.makrona.Holders.FoodViewHolder;
import com.lanlezo.makrona.R;
import com.lanlezo.makrona.Tools.Utility;
import com.lanlezo.makrona.activities.FoodDetailsActivity;
import com.lanlezo.makrona.helpers.IntentClass;
import com.lanlezo.makrona.realm.RealmController;

import java.util.ArrayList;

/**
 * Binds foods to rows and toggles each one's favorite state, which is stored in Realm as a
 * FoodRealm record keyed by the food id.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodViewHolder> {
    Activity activity;
    ArrayList<Food> foodArrayList;
    RealmController realmController;

    public FoodAdapter(Activity activity, ArrayList<Food> foodArrayList) {
        this.activity = activity;
        this.foodArrayList = foodArrayList;
        realmController = new RealmController(activity.getApplication());
    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_food, parent, false);
        return new FoodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FoodViewHolder foodViewHolder, final int position) {
        foodViewHolder.foodNameTxv.setText(foodArrayList.get(position).getName());
        Utility.downloadImage(activity, foodArrayList.get(position).getImageDrawable(), R.drawable.placeolder, foodViewHolder.foodImageImv);

        foodViewHolder.openFoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("foodId", foodArrayList.get(position).getId());
                IntentClass.goToActivity(activity, FoodDetailsActivity.class, bundle);
            }
        });

        // isNotFavorite returns false for foods stored in Realm, so the filled heart shows for
        // stored favorites and the empty heart for the rest.
        if (!isNotFavorite(position)) {

            foodViewHolder.favImv.setImageResource(R.drawable.heartfill);
        } else {
            foodViewHolder.favImv.setImageResource(R.drawable.heartnofill);
        }

        // The stored record and the icon change together on tap, without a rebind.
        foodViewHolder.favImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToFavorites(position, foodViewHolder);
            }
        });

    }

    // Returns false when the food is stored as a favorite (and marks it so), true otherwise.
    public boolean isNotFavorite(int position) {

        FoodRealm foodRealm = realmController.getFoodRealm(foodArrayList.get(position).getId());
        Food food = foodArrayList.get(position);
        // Set to true only when no record exists. The Food's own flag follows the record both ways.
        boolean isNotFavorite = false;
        if (foodRealm != null) {
            // addToFavorites reads this flag, so a stored favorite must be marked during bind or a
            // tap would add it a second time.
            food.setFavorite(true);
            foodArrayList.set(position, food);
        } else {
            // A record removed elsewhere (details, favorites tab) must clear the flag too, or the
            // next tap would remove the missing record instead of adding one.
            food.setFavorite(false);
            isNotFavorite = true;
        }

        return isNotFavorite;
    }

    public void addToFavorites(int position, FoodViewHolder foodViewHolder) {
        Food food = foodArrayList.get(position);
        // Relies on the flag set by isNotFavorite during bind. A true flag removes the record, and
        // a false flag creates one.
        if (!food.isFavorite()) {
            realmController.addToFavorite(food);
            foodViewHolder.favImv.setImageResource(R.drawable.heartfill);
            food.setFavorite(true);
        } else {
            realmController.removeFromFavorite(food.getId());
            foodViewHolder.favImv.setImageResource(R.drawable.heartnofill);
            food.setFavorite(false);
        }

        foodArrayList.set(position, food);
    }

    @Override
    public int getItemCount() {
        return foodArrayList.size();
    }

}
