/*
 * Holds the views of one food row, looked up once, so that an adapter can bind a Food to a
 * recycled row without searching the row again.
 */
package com.lanlezo.makrona.Holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlezo.makrona.R;

public class FoodViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout openFoodLayout;
    public ImageView foodImageImv;
    public ImageView favImv;
    public TextView foodNameTxv;

    /**
     * The four ids must exist in the row layout the adapter inflates; a missing one leaves its
     * field null.
     */
    public FoodViewHolder(View convertView) {
        super(convertView);
        foodImageImv = convertView.findViewById(R.id.foodImg_imv);
        foodNameTxv = convertView.findViewById(R.id.foodName_txv);
        openFoodLayout = convertView.findViewById(R.id.openFood_layout);
        favImv = convertView.findViewById(R.id.fav_imv);
    }
}
