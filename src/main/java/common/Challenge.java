package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A loyalty challenge: a goal the guest works towards, either by progress (percent) or by steps.
 * Parcelable so screens can hand it on in an intent.
 */
public class Challenge implements Parcelable {

    @SerializedName("challengeId")
    private String challengeId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    @SerializedName("progress")
    private Integer progress;

    @SerializedName("completedSteps")
    private Integer completedSteps;

    @SerializedName("totalSteps")
    private Integer totalSteps;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("terms")
    private String terms;

    @SerializedName("badgeImage")
    private String badgeImage;

    @SerializedName("optInRequired")
    private boolean optInRequired;

    /** Id of the achievement a level stands for; its badge image is looked up by it. */
    @SerializedName("achievementId")
    private String achievementId;

    /** The challenge's levels, each with its own progress (100 = unlocked). */
    @SerializedName("levels")
    private java.util.List<Challenge> levels;

    public Challenge() {
    }

    protected Challenge(Parcel in) {
        challengeId = in.readString();
        name = in.readString();
        description = in.readString();
        type = in.readString();
        progress = (Integer) in.readValue(Integer.class.getClassLoader());
        completedSteps = (Integer) in.readValue(Integer.class.getClassLoader());
        totalSteps = (Integer) in.readValue(Integer.class.getClassLoader());
        expiryDate = in.readString();
        terms = in.readString();
        badgeImage = in.readString();
        optInRequired = in.readByte() != 0;
        levels = in.createTypedArrayList(CREATOR);
        achievementId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(challengeId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeValue(progress);
        dest.writeValue(completedSteps);
        dest.writeValue(totalSteps);
        dest.writeString(expiryDate);
        dest.writeString(terms);
        dest.writeString(badgeImage);
        dest.writeByte((byte) (optInRequired ? 1 : 0));
        dest.writeTypedList(levels);
        dest.writeString(achievementId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel in) {
            return new Challenge(in);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    public String getChallengeId() {
        return challengeId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getCompletedSteps() {
        return completedSteps;
    }

    public Integer getTotalSteps() {
        return totalSteps;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getTerms() {
        return terms;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public java.util.List<Challenge> getLevels() {
        return levels;
    }

    public boolean isOptInRequired() {
        return optInRequired;
    }

    public void setOptInRequired(boolean optInRequired) {
        this.optInRequired = optInRequired;
    }

    public String getAchievementId() {
        return achievementId;
    }
}
