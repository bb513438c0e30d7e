package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the email recovery call (POST /account-management/v1/email-recovery): the guest's full
 * name and the email or phone they remember.
 */
public class EmailRecoveryRequest implements Serializable {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("email")
    private String email;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
