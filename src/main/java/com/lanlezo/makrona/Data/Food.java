/*
 * A mutable holder for one recipe, with no logic beyond its getters and setters.
 * MakronaApplication.loadFoods fills every field except favorite and sets the id to the array
 * index plus one, so the first recipe has id 1. The tests show that this same id is the key under
 * which a favorite is stored, through RealmController.getFoodRealm(1).
 */
package com.lanlezo.makrona.Data;

/**
 * One recipe. The empty Food (id 0, no image) stands for a details screen opened without an id.
 */
public class Food {
    private int id;
    private String name;
    private String ingredient;
    private String method;
    /**
     * This is the text from the resource array; it is never parsed into a number.
     */
    private String prepareTime;
    /**
     * This is a drawable resource id. Zero, the default, means there is none, and
     * Utility.downloadImage then shows the placeholder.
     */
    private int imageDrawable;
    private boolean favorite;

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

    public String getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(String prepareTime) {
        this.prepareTime = prepareTime;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
