package o;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class UserAddress implements Cloneable {

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("id")
    private String id;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public boolean equals(Object object) {
        boolean isUserSame = false;

        // Only the five address fields are compared, each null-safe; id and isActive are ignored,
        // so an active and an inactive entry with the same address are equal.
        if (object instanceof UserAddress) {
            UserAddress that = (UserAddress) object;
            isUserSame = (that.getAddressLine1() == null ? this.getAddressLine1() == null : that.getAddressLine1().equals(this.getAddressLine1())) &&
                    (that.getAddressLine2() == null ? this.getAddressLine2() == null : that.getAddressLine2().equals(this.getAddressLine2())) &&
                    (that.getState() == null ? this.getState() == null : that.getState().equals(this.getState())) &&
                    (that.getCity() == null ? this.getCity() == null : that.getCity().equals(this.getCity())) &&
                    (that.getPostalCode() == null ? this.getPostalCode() == null : that.getPostalCode().equals(this.getPostalCode()));
        }
        return isUserSame;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{addressLine1, addressLine2, city, state, postalCode});
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Any subclass override of copy also changes what clone returns.
        return copy();
    }

    protected UserAddress copy() throws CloneNotSupportedException {
        // Field-by-field copy from Object.clone; it works because this class implements Cloneable,
        // and the strings are shared between copies.
        return (UserAddress) super.clone();
    }
}
