/*
 * An item with an id, a name and an int array from "nameIds", which getNicknames returns as is; id
 * has no getter.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NicknamedItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("nameIds")
    private int[] nicknames;

    public int[] getNicknames() {
        return this.nicknames;
    }

    public String getName() {
        return this.name;
    }
}
