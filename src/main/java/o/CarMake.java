/*
 * Gson-mapped car make record holding an id, code and name. The copy constructor duplicates
 * another make field by field, and hasNameOrCode reports whether either text field has content.
 */
package o;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarMake implements Serializable {
    @SerializedName("carMakeId")
    private int id;
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Copies all three fields from make; a null make throws NullPointerException.
     */
    public CarMake(CarMake make) {
        this.id = make.id;
        this.code = make.code;
        this.name = make.name;
    }

    public CarMake() {}

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    /**
     * TextUtils.isEmpty treats null and zero-length alike, so this is true when at least one field
     * holds text; for example, name null and code "X" gives true.
     */
    public boolean hasNameOrCode() {
        return !TextUtils.isEmpty(this.name) || !TextUtils.isEmpty(this.code);
    }
}
