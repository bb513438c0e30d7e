/*
 * Carries one calories string, filled by Gson from JSON and read through a single getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CustomTabsServiceFilePurpose {
    @SerializedName("calories")
    private String calories;

    public String getCalories() {
        return calories;
    }
}
