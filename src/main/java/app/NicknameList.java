/*
 * Gson data holder for two JSON arrays, read from the "categorywise" and "namewise" keys; a key
 * absent from the JSON leaves its field null.
 */
package app;

import com.google.gson.annotations.SerializedName;
import common.FavoriteTitleOptions.Nickname;

import java.io.Serializable;

public class NicknameList implements Serializable {

    @SerializedName("categorywise")
    private NicknamedItem[] categories;

    @SerializedName("namewise")
    private Nickname[] nicknames;

    public Nickname[] getNicknames() {
        return nicknames;
    }

    public NicknamedItem[] getCategories() {
        return categories;
    }

}
