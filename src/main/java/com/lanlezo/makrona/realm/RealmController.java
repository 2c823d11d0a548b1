/*
 * Stores favorite foods as FoodRealm records in the default Realm and reads them back either by id
 * or all at once. Each write runs inside its own begin and commit transaction on the instance
 * opened in the constructor, and the Application argument is not used. convertFood maps a record
 * back to a plain Food for display.
 */
package com.lanlezo.makrona.realm;

import android.app.Application;

import com.lanlezo.makrona.Data.Food;
import com.lanlezo.makrona.Data.FoodRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmController {
    private final Realm realm;

    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    public RealmResults<FoodRealm> getFavoritesFoodRealms(){
        return realm.where(FoodRealm.class).findAll();
    }

    public FoodRealm getFoodRealm(int id) {
        // Returns null when no record has the id, and FoodAdapter treats that null as not a
        // favorite.
        return realm.where(FoodRealm.class).equalTo("id", id).findFirst();
    }

    public void addToFavorite(Food food) {
        realm.beginTransaction();
        // No check is made for an existing record with the same id, so calling this twice for one
        // food stores two records.
        FoodRealm foodRealm = realm.createObject(FoodRealm.class);
        foodRealm.setId(food.getId());
        foodRealm.setName(food.getName());
        foodRealm.setIngredient(food.getIngredient());
        foodRealm.setMethod(food.getMethod());
        foodRealm.setImageDrawable(food.getImageDrawable());
        realm.commitTransaction();
    }

    public void removeFromFavorite(int id) {
        realm.beginTransaction();
        // Only the first match is deleted, and an id with no record still commits an empty
        // transaction.
        FoodRealm result = realm.where(FoodRealm.class).equalTo("id", id).findFirst();

        if (result != null) {
            result.removeFromRealm();
        }
        realm.commitTransaction();
    }

    public static Food convertFood(FoodRealm foodRealm) {
        Food food = new Food();
        food.setId(foodRealm.getId());
        food.setName(foodRealm.getName());
        food.setIngredient(foodRealm.getIngredient());
        food.setImageDrawable(foodRealm.getImageDrawable());
        food.setMethod(foodRealm.getMethod());
        return food;
    }
}
