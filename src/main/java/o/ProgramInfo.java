/*
 * Gson model of a program description; each annotation names the JSON key that fills its field,
 * and a missing "upgradeable" leaves it false.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ProgramInfo {
    @SerializedName("programId")
    private String programId;
    @SerializedName("programName")
    private String programName;
    @SerializedName("programType")
    private String programType;
    @SerializedName("upgradeable")
    private boolean upgradeable;
    @SerializedName("baseCurrencyCode")
    private String baseCurrencyCode;
    @SerializedName("programCountryCode")
    private String programCountryCode;
}
