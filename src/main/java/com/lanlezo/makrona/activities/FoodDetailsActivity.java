/*
 * Shows one recipe picked by a 1-based id, taken from the "data" bundle extra or from the last
 * segment of a link URI. The recipe comes from HomeActivity.foodConstArrayList at index id minus
 * one. onCreate finds the views, resolves the food and its favorite state from Realm, then wires
 * the buttons. onResume fills the text and image. The heart toggles a Realm favorite, and leaving
 * shows the shared interstitial ad.
 */
package com.lanlezo.makrona.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.Data.FoodRealm;
import com.lanlezo.makrona.R;
import com.lanlezo.makrona.Tools.Utility;
import com.lanlezo.makrona.helpers.IntentClass;
import com.lanlezo.makrona.realm.RealmController;

public class FoodDetailsActivity extends AppCompatActivity {
    RealmController realmController;
    /**
     * The value -1 means no id has been resolved yet; initData reads the link URI only while it is
     * still -1.
     */
    int foodId = -1;
    /**
     * Starts as an empty Food, so prepareView has an object to read when neither source gives a
     * valid id.
     */
    Food food = new Food();
    boolean isFavorite;
    ImageView foodImgImv, aboutusImv, shareImv, heartImv;
    TextView foodIngredientTxv, prepareTimeTxv, foodMethodTxv, foodNameTxv;
    RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_details);
        // initView must come before initData, because isFavorite sets the heartImv image.
        initView();
        initData();
        listeners();
    }

    public void initData() {
        AdView mAdView = findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            foodId = bundle.getInt("foodId");
            // Ids are 1-based, so foodId 3 reads index 2.
            food = HomeActivity.foodConstArrayList.get(foodId - 1);
        }
        Intent appLinkIntent = getIntent();
        if (appLinkIntent != null)
        {
            // A link whose path ends in "/12" sets foodId to 12 and reads index 11.
            if (foodId == -1) {
                try {
                    // A launch with no data URI, a last segment that is not a number or an id out
                    // of range throws below, which is swallowed. food then stays the empty Food.
                    Uri appLinkData = appLinkIntent.getData();
                    String mRefID = appLinkData.getLastPathSegment();
                    foodId = Integer.parseInt(mRefID);
                    food = HomeActivity.foodConstArrayList.get(foodId - 1);
                } catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException ne){}
            }
        }

        realmController = new RealmController(getApplication());

        // Looks up Realm with the resolved foodId, or with -1 when none was found.
        isFavorite();
    }

    public void initView() {
        foodImgImv = findViewById(R.id.foodImg_imv);
        aboutusImv = findViewById(R.id.aboutus_imv);
        shareImv = findViewById(R.id.share_imv);
        heartImv = findViewById(R.id.heart_imv);
        foodIngredientTxv = findViewById(R.id.foodIngredient_txv);
        foodMethodTxv = findViewById(R.id.foodMethod_txv);
        foodNameTxv = findViewById(R.id.foodName_txv);
        backLayout = findViewById(R.id.back_layout);
        prepareTimeTxv = findViewById(R.id.prepareTime_txv);

        aboutusImv.bringToFront();
    }

    /**
     * Called from onResume, so the content is applied again on every return to this screen.
     * R.drawable.pizza is passed to Utility.downloadImage along with the food's image value.
     */
    public void prepareView() {
        Utility.downloadImage(FoodDetailsActivity.this, food.getImageDrawable(), R.drawable.pizza, foodImgImv);
        foodIngredientTxv.setText(food.getIngredient());
        foodMethodTxv.setText(food.getMethod());
        foodNameTxv.setText(food.getName());
        prepareTimeTxv.setText(food.getPrepareTime());

        // Brings the back layout to the front after the content is set, just as initView does for
        // aboutusImv, so both stay above the other views.
        backLayout.bringToFront();
    }

    public void listeners() {
        heartImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToFavorites();
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text holds the name, ingredients, method and a store link built from
                // this app's package name.
                String sharedStr = "Hey check out this recipe : " + "\n" +
                        food.getName() + "\n" +
                        "Ingredient" + "\n" +
                        food.getIngredient() + "\n" +
                        "Method" + "\n" +
                        food.getMethod() + "\n" +
                        "https://play.google.com/store/apps/details?id=" + getPackageName();

                IntentClass.goSharedata(FoodDetailsActivity.this, sharedStr, "");
            }
        });
        foodImgImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The image goes over as an int under the key "imageUrl", which FullScreenActivity
                // reads.
                bundle.putInt("imageUrl", food.getImageDrawable());
                bundle.putString("foodName", food.getName());

                IntentClass.goToActivity(FoodDetailsActivity.this, FullScreenActivity.class, bundle);
            }
        });

        aboutusImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens HomeActivity with type 1 in the bundle.
                bundle.putInt("type", 1);
                IntentClass.goToActivity(FoodDetailsActivity.this, HomeActivity.class, bundle);
            }
        });
    }

    // realm favorite operations
    public void isFavorite() {
        // Only ever sets isFavorite to true; a missing record leaves it at its default of false.
        FoodRealm foodRealm = realmController.getFoodRealm(foodId);
        if (foodRealm != null) {
            isFavorite = true;
            heartImv.setImageResource(R.drawable.ic_fav_fill);
        }
    }

    /**
     * Flips between add and remove and keeps isFavorite and the heart icon in step. Adding stores
     * the whole Food, while removing goes by food.getId().
     */
    public void addToFavorites() {
        if (!isFavorite) {
            realmController.addToFavorite(food);
            heartImv.setImageResource(R.drawable.ic_fav_fill);
            isFavorite = true;
        } else {
            realmController.removeFromFavorite(food.getId());
            heartImv.setImageResource(R.drawable.ic_fav);
            isFavorite = false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        prepareView();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial that HomeActivity holds before finishing. The backLayout click
        // also ends up here.
        HomeActivity.mInterstitialAd.show();
        super.onBackPressed();
    }
}
