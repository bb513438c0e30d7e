package com.ixverix.android.sdk.cart.menu;

import java.util.List;

/**
 * A group of Modifier values with its own minRequired and maxAllowed, as read and written by
 * ModifierGroup$$JsonObjectMapper.
 */
public class ModifierGroup {

    private List<Modifier> modifierGroupValues;
    private String description;
    private String displayName;
    private int maxAllowed;
    private int minRequired;
    private String modifierGroupTemplate;
    private int priceOverrideIndex;

    /**
     * Groups are equal when their displayName strings match. The modifier list and the limits are
     * ignored. Two groups whose displayName is null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModifierGroup))
            return false;

        ModifierGroup other = (ModifierGroup) o;
        return getDisplayName() == null ? other.getDisplayName() == null
                : getDisplayName().equals(other.getDisplayName());
    }

    @Override
    public int hashCode() {
        return displayName == null ? 0 : displayName.hashCode();
    }

    public String getDisplayName() { return displayName; }

    public void setMaxAllowed(int maxAllowed) { this.maxAllowed = maxAllowed; }

    public int getMaxAllowed() { return maxAllowed; }

    public void setPriceOverrideIndex(int price) { priceOverrideIndex = price; }

    public void setModifierGroupTemplate(String s) { modifierGroupTemplate = s; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public int getPriceOverrideIndex() { return priceOverrideIndex; }

    public int getMinRequired() { return minRequired; }

    public void setMinRequired(int requireMin) { minRequired = requireMin; }

    public void setModifierGroupValues(List<Modifier> mer) { modifierGroupValues = mer; }

    public String getModifierGroupTemplate() { return modifierGroupTemplate; }

    public List<Modifier> getModifierGroupValues() { return modifierGroupValues; }

    /** Same as {@link #getModifierGroupTemplate()}: the template the group is shown with. */
    public String getTemplateName() { return modifierGroupTemplate; }

    /** Same as {@link #getModifierGroupValues()}. */
    public List<Modifier> getModifierValues() { return modifierGroupValues; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    /** Same as {@link #getModifierGroupValues()}: the options of the group. */
    public List<Modifier> getOptions() { return modifierGroupValues; }

    /** Same as {@link #getModifierGroupTemplate()}. */
    public String getTemplate() { return modifierGroupTemplate; }

    /** The group's kind as the screens compare it ("Size", "Sweetener", ...): its display name. */
    public String getType() { return displayName; }

    /** How many options may be chosen: the group's maximum. */
    public int getMaxSelections() { return maxAllowed; }
}
