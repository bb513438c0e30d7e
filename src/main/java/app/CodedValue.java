/*
 * Gson-mapped pair of a code and its display text.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class CodedValue {
    @SerializedName("code")
    private String code;
    @SerializedName("displayValue")
    private String displayValue;
}
