/*
 * An item with an id, a name and the ids of its categories, filled from JSON; only id and name
 * have getters.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategorizedItem implements Serializable {

    @SerializedName("categoryIds")
    private int[] categories;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
