package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerInfo implements Serializable {

    @Expose
    @SerializedName("customerKey")
    private String customerKey;

    @Expose
    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }
}
