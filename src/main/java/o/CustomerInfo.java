/*
 * Holds a customer's key, email, first name and last name as a Serializable bean. Each field is
 * read and written by Gson under the JSON name in its SerializedName, and all four carry Expose,
 * so a Gson set to honour only exposed fields still includes them.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerInfo implements Serializable {

    /**
     * The SerializedName strings fix the JSON keys, so the Java field names can change without
     * affecting parsing.
     */
    @Expose
    @SerializedName("customerKey")
    private String customerKey;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    public String getEmail() {
        return email;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }
}
