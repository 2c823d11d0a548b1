/*
 * A Realm-stored copy of a recipe's name, ingredients, method and image, looked up by the same int
 * id as Food. It has no prepare time and no favorite flag: in the tests, the existence of a row
 * for an id is what marks that recipe as a favorite.
 */
package com.lanlezo.makrona.Data;

import io.realm.RealmObject;

/**
 * A favorite recipe as stored in Realm, found by its food id.
 */
public class FoodRealm extends RealmObject {
    private int id;
    private String name;
    private String ingredient;
    private String method;
    /**
     * This is a drawable resource id, as in Food.
     */
    private int imageDrawable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }
}
