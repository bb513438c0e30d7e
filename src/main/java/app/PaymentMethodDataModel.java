/*
 * Holds payment method data mapped by Gson, with each field filled from the JSON key named in its
 * annotation. Only tokenization data and info have getters.
 */
package app;

import com.google.gson.annotations.SerializedName;
import com.ixverix.android.dunkindonuts.data.Info;
import com.ixverix.android.dunkindonuts.data.TokenizationData;

public class PaymentMethodDataModel {


    @SerializedName("description")
    private String description;

    @SerializedName("tokenizationData")
    private TokenizationData tokenizationData;

    @SerializedName("type")
    private String type;

    @SerializedName("info")
    private Info info;

    public TokenizationData getTokenizationData() {
        return tokenizationData;
    }

    public Info getInfo() {
        return info;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and string concatenation turns a null field into
        // 'null'.
        return
                "PaymentMethodData{" +
                        "description = '" + description + '\'' +
                        ",tokenizationData = '" + tokenizationData + '\'' +
                        ",type = '" + type + '\'' +
                        ",info = '" + info + '\'' +
                        "}";
    }
}
