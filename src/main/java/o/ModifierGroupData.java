package o;

import com.google.gson.annotations.SerializedName;

import com.ixverix.android.sdk.cart.menu.Modifier;

import java.util.List;

/**
 * Gson fills each field from the JSON key in its SerializedName annotation. Keys missing from the
 * JSON leave references null and ints at 0.
 */
public class ModifierGroupData {
    @SerializedName("modifierGroupValues")
    private List<Modifier> modifierGroupValues;
    @SerializedName("modifierGroupTemplate")
    private String modifierGroupTemplate;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("maxAllowed")
    private int maxAllowed;
    @SerializedName("minRequired")
    private int minRequired;
    @SerializedName("priceOverrideIndex")
    private int priceOverrideIndex;
    @SerializedName("description")
    private String description;

    public String getDisplayName() {
        return displayName;
    }

    public String getModifierTemplate() {
        return modifierGroupTemplate;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    public List<Modifier> getModifierValues() {
        return modifierGroupValues;
    }

    public void setModifierValues(List<Modifier> values) {
        modifierGroupValues = values;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Two groups are equal when their display names match, and no other field is compared. The
     * argument's display name must not be null.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ModifierGroupData)) {
            return false;
        }

        final ModifierGroupData modifierGroups = (ModifierGroupData) obj;
        return modifierGroups.getDisplayName().equals(this.getDisplayName());
    }

    @Override
    public int hashCode() {
        return displayName != null ? displayName.hashCode() : 0;
    }
}
