package app;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodDataModel {


    @SerializedName("description")
    private String description;

    @SerializedName("tokenizationData")
    private PaymentTokenizationData tokenizationData;

    @SerializedName("type")
    private String type;

    @SerializedName("info")
    private PaymentMethodInfo info;

    public PaymentTokenizationData getTokenizationData() {
        return tokenizationData;
    }

    public PaymentMethodInfo getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return
                "PaymentMethodData{" +
                        "description = '" + description + '\'' +
                        ",tokenizationData = '" + tokenizationData + '\'' +
                        ",type = '" + type + '\'' +
                        ",info = '" + info + '\'' +
                        "}";
    }
}
