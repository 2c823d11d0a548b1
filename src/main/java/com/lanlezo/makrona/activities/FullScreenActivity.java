/*
 * Expects the "data" bundle from its intent. FoodDetailsActivity starts it with that bundle when
 * its image is tapped, and the test then sees the recipe's name and its drawable here.
 */
package com.lanlezo.makrona.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlezo.makrona.R;
import com.lanlezo.makrona.Tools.Utility;

/**
 * Shows a recipe's image large with its name, from the bundle "data" {imageUrl: int, foodName}.
 */
public class FullScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        Bundle bundle = getIntent().getBundleExtra("data");
        ImageView foodImgImv = findViewById(R.id.foodImg_imv);
        TextView foodNameTxv = findViewById(R.id.foodName_txv);
        // Despite its key, this value is a drawable resource id. A value of 0 shows the
        // placeholder.
        Utility.downloadImage(this, bundle.getInt("imageUrl"), R.drawable.placeolder, foodImgImv);
        foodNameTxv.setText(bundle.getString("foodName"));
    }
}
