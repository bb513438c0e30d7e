package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;

import java.util.List;

import o.ModelExceptionLogger;

import org.json.JSONObject;

/**
 * Menu modifier as read and written by Modifier$$JsonObjectMapper. Each field maps to a JSON key
 * with exactly the same name.
 */
public class Modifier {

    private double addlPrice;
    private boolean currentlyUnavailable;
    private boolean isDefault;
    private List<DefaultQuantity> defaultQuantities;
    private String itemDescription;
    private String displayName;
    private List<Image> images;
    /**
     * These start false. The mapper overwrites them only when their keys are present in the JSON.
     */
    private boolean isLocked = false;
    private boolean isSelected = false;
    private String menuItemId;
    private int maxAllowed;
    private int minRequired;
    private String modifierTemplate;
    private Nutrition nutritionalInfo;
    private String plu;
    private double price;
    private int quantity;
    private double priceTotal;
    /** Screen-side state of the customize screens (not part of the JSON mapping). */
    private transient String optionName;
    private transient boolean hidden;
    private transient boolean substituted;

    /**
     * Serializes through LoganSquare and then re-parses the text into a JSONObject. Any failure is
     * handed to ModelExceptionLogger.TransactionCoordinates and null is returned, so
     * callers must check for null.
     */
    public JSONObject toJsonObject() {
        try {
            return new JSONObject(LoganSquare.serialize(this));
        } catch (Exception e) {
            ModelExceptionLogger.TransactionCoordinates(e);
            return null;
        }
    }

    @Override
    public int hashCode() {
        return menuItemId == null ? 0 : menuItemId.hashCode();
    }

    /**
     * Two modifiers are equal when their menuItemId strings match. Price, quantity, selection and
     * the other fields are ignored. Two modifiers that both lack a menuItemId are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Modifier) {
            Modifier other = (Modifier) o;
            return other.getMenuItemId() == null ? getMenuItemId() == null
                    : other.getMenuItemId().equals(getMenuItemId());
        }
        return false;
    }

    /**
     * priceTotal is stored exactly as set. Nothing in this class derives it from price, addlPrice
     * or quantity.
     */
    public double getPriceTotal() { return priceTotal; }

    public String getPlu() {return plu; }

    public Nutrition getNutritionalInfo() { return nutritionalInfo; }

    public double getAddlPrice() {
        return addlPrice;
    }

    public void setPrice(double price) { this.price = price; }

    public void setMinRequired(int requireMin) { minRequired = requireMin; }

    public void setDisplayName(String display) { displayName = display; }

    public void setImages(List<Image> image) { images = image; }

    public void setIsDefault(boolean isDefault) { this.isDefault = isDefault; }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setPriceTotal(double priceTotal) { this.priceTotal = priceTotal; }

    public void setPlu(String plu) { this.plu = plu; }

    public void setIsLocked(boolean isLocked) { this.isLocked = isLocked; }

    public List<Image> getImages() {
        return images;
    }

    public void setNutritionalInfo(Nutrition nutritionalInfo) {
        this.nutritionalInfo = nutritionalInfo;
    }

    public void setModifierTemplate(String s) { modifierTemplate = s; }

    public void setCurrentlyUnavailable(boolean currentlyUnavailable) { this.currentlyUnavailable = currentlyUnavailable; }

    public String getModifierTemplate() {
        return modifierTemplate;
    }

    public int getMinRequired() { return minRequired; }

    public boolean isSelected() { return isSelected; }

    public int getQuantity() { return quantity; }

    public List<DefaultQuantity> getDefaultQuantities() { return defaultQuantities; }

    public void setMaxAllowed(int maxAllowed) { this.maxAllowed = maxAllowed; }

    public void setItemDescription(String description) { this.itemDescription = description; }

    public void setIsSelected(boolean isSelected) { this.isSelected = isSelected; }

    public boolean isLocked() { return isLocked; }

    public boolean isDefault() { return isDefault; }

    public boolean isCurrentlyUnavailable() { return currentlyUnavailable; }

    public double getPrice() { return price; }

    public String getMenuItemId() {
        return menuItemId;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The modifier's id: the menu item id it stands for. */
    public String getModifierId() {
        return menuItemId;
    }

    /** The modifier's own name when it has no display name: its item description. */
    public String getName() {
        return itemDescription;
    }

    /** True for a modifier of an "extra" group (template ExtraModifierTemplate). */
    public boolean isExtra() {
        return "ExtraModifierTemplate".equalsIgnoreCase(modifierTemplate);
    }

    public void setAddlPrice(double additionalPrice) { this.addlPrice = additionalPrice;}

    public void setQuantity(int quantity) { this.quantity = quantity; }

    public void setMenuItemId(String id) {
        this.menuItemId = id;
    }

    public void setDefaultQuantities(List<DefaultQuantity> defaultQuantities) { this.defaultQuantities = defaultQuantities; }

    /** The option's own name; the screens fall back to the display name when it is unset. */
    public String getOptionName() { return optionName; }

    public void setOptionName(String optionName) { this.optionName = optionName; }

    /** The option's id: the menu item id it stands for. */
    public String getOptionId() { return menuItemId; }

    public boolean isUnavailable() { return currentlyUnavailable; }

    /** An option can be chosen while the store offers it. */
    public boolean isActive() { return !currentlyUnavailable; }

    public boolean isHidden() { return hidden; }

    public void setHidden(boolean hidden) { this.hidden = hidden; }

    /** Set when this option was put in place of an unavailable one. */
    public boolean isSubstituted() { return substituted; }

    public void setSubstituted(boolean substituted) { this.substituted = substituted; }

    /** Names the selector views use: id, quantity range, template, size values, up-charge. */
    public String getId() { return menuItemId == null ? "" : menuItemId; }

    public int getMaxQuantity() { return maxAllowed; }

    public int getMinQuantity() { return minRequired; }

    public String getTemplate() { return modifierTemplate; }

    /** The quantity of this option per size key (see {@link DefaultQuantity}). */
    public List<DefaultQuantity> getValues() { return defaultQuantities; }

    public void setSelected(boolean selected) { isSelected = selected; }

    /** The extra price this option adds to the item. */
    public double getUpCharge() { return addlPrice; }

    /** Same as {@link #getModifierTemplate()}. */
    public String getTemplateName() { return modifierTemplate; }

    /** Same as {@link #getValues()}: the quantity of this option per size key. */
    public List<DefaultQuantity> getPairings() { return defaultQuantities; }
}
