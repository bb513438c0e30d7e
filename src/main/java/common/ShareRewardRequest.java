package common;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the loyalty service to send a reward to someone: the reward's data as the rewards screen
 * received it, and the recipient's email and name.
 */
public class ShareRewardRequest {
    @SerializedName("rewardData")
    private final String rewardData;
    @SerializedName("email")
    private final String email;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;

    public ShareRewardRequest(String rewardData, String email, String firstName, String lastName) {
        this.rewardData = rewardData;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getRewardData() {
        return rewardData;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
