/*
 * A car colour from JSON with an id, code, display name and hex string, plus a check that it is
 * identified by a name or a code.
 */
package app;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarColor implements Serializable {

    @SerializedName("carColorId")
    private int carColorId;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("hex")
    private String hex;

    public CarColor() {
    }

    /**
     * Field-by-field copy; the strings are shared because they are immutable.
     */
    public CarColor(CarColor other) {
        this.carColorId = other.carColorId;
        this.code = other.code;
        this.name = other.name;
        this.hex = other.hex;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getHex() {
        return this.hex;
    }

    public boolean hasNameOrCode() {
        // False only when both name and code are null or empty; a null name with code "R" gives
        // true.
        return (TextUtils.isEmpty(this.name) && TextUtils.isEmpty(this.code)) ? false : true;
    }
}
