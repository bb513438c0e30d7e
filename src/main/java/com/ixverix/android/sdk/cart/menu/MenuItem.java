package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.util.List;

import o.Orderable;
import common.BaseMenuItem;
import common.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Menu or cart item that LoganSquare reads and writes through MenuItem$$JsonObjectMapper. Only
 * fields that mapper handles survive toJsonObject() and copy(); note, label and flag have no JSON
 * key, so they are lost on a round trip.
 */
public class MenuItem implements Orderable<Modifier, Image, ModifierGroup, Nutrition, VolumePrices, Badges>, BaseMenuItem {

    private String uniqueId;
    private String userType;
    private boolean isLocked = false;
    /** Set on items that do not count towards the cart's item count. */
    private boolean excluded;

    private String menuItemId;
    private List<Modifier> modifierOptions;
    private String keywords;
    private String menuItemTemplate;
    private String displayName;
    private List<ModifierGroup> modifierGroups;
    private boolean currentlyUnavailable;
    /** A product hidden behind a password (see common.MysteryProduct). */
    private boolean mysteryItem;
    /**
     * Not read or written by the JSON mapper, so an item made by copy() has this empty default
     * instead of the original note.
     */
    private String note = "";
    private String orderItemId;
    private double pricePerUnitBeforeMods;
    private String descriptionHeader;
    private String descriptionText;
    private String displayDetail;
    private List<PriceOverride> priceOverrides;
    private List<Modifier> modifiers;
    private String menuGroupId;
    private String categoryId;
    private int maxAllowed;
    private transient boolean suppressAddedAlert;
    private String availabilityBeginDate;
    private List<CalorieOverride> calorieOverrides;
    private double pricePerUnitAfterMods;
    private int minRequired;
    private boolean isItemSelectorRadioBtnChecked;
    private double price;
    private List<VolumePrices> volumePrices;
    private List<Modifier> isDefaultModifierUnavailable;
    private transient String categoryTitle;
    private int quantity;
    private String subCategoryId;
    private int rewardPoints;
    private double priceTotal;
    private List<Image> images;
    private String itemDescription;
    /**
     * Not part of the JSON mapping, so an item made by copy() always starts with false here.
     */
    private boolean flag = false;
    private String plu;

    private Nutrition nutritionalInfo;
    private String availabilityEndDate;
    private boolean isShowItemSelectorRadioBtn;
    private List<Badges> badges;
    /** The items a cart entry is made of (a combo's or a box's parts), as the cart lists them. */
    private List<MenuItem> lineItems;
    /** The items chosen inside a bundle entry. */
    private List<MenuItem> childItems;

    private boolean isComboOfferEdited;

    /**
     * Not part of the JSON mapping, so an item made by copy() has this empty default instead of
     * the original label.
     */
    private String label = "";

    private MenuItemLocalState localState;

    /** The item's plain name, as order JSON carries it; the display name is preferred. */
    private String name;

    /** The modifiers the item comes with by default, as order JSON carries them. */
    private List<Modifier> defaultModifiers;

    /** The title the customize screen shows for the item (not part of the JSON mapping). */
    private transient String ddMessage;

    public MenuItem() {

    }

    // Copies the item through a JSON round trip; returns this item if that fails.
    public MenuItem copy() {
        try {

            final JSONObject jsonObject = toJsonObject();

            // The instanceof test is false only when toJsonObject() returned null. That branch
            // then calls toString on null, which throws and lands in the catch below. Otherwise
            // the object is turned into text by the New Relic instrumentation and parsed back into
            // a new MenuItem.
            return LoganSquare.parse(!(jsonObject instanceof JSONObject) ? jsonObject.toString()
                    : JSONObjectInstrumentation.toString(jsonObject), MenuItem.class);
        } catch (Exception e) {
            ErrorLogger.log(e);
            // The same instance is returned, so the caller cannot tell this from a real copy, and
            // changes made to the result also change this item.
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only menuItemId is compared. Two items with the same id are equal even when quantity,
        // modifiers, note or prices differ.
        if (o instanceof MenuItem) {
            String id = this.getMenuItemId();
            return id != null ? id.equals(((MenuItem) o).getMenuItemId()) : o == this;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.getMenuItemId();
        return id != null ? id.hashCode() : super.hashCode();
    }

    /**
     * Serializes through the generated mapper, then parses that text into an org.json object. If
     * either step throws, the error is logged and null is returned instead of being rethrown.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(LoganSquare.serialize(this));
        } catch (JSONException | IOException e) {
            ErrorLogger.log(e);
        }
        return jsonObject;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    // Falls back to the modifiers when no modifier options are set.
    public List<Modifier> getModifierOptions() {
        // Serialization reads this getter. So an item with only modifiers set is written with the
        // same list under both "modifiers" and "modifierOptions", and a copy of it then has both
        // fields set.
        return modifiers != null && modifierOptions == null ? modifiers : modifierOptions;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMenuItemTemplate() {
        return menuItemTemplate;
    }

    /**
     * Whether this is a shop (retail) product rather than one made in store for pickup: its menu
     * item template names the shop.
     */
    public boolean isShopItem() {
        return menuItemTemplate != null && menuItemTemplate.toLowerCase(java.util.Locale.US).contains("shop");
    }

    public String getName() {
        return name;
    }

    public List<Modifier> getDefaultModifiers() {
        return defaultModifiers;
    }

    public void setDefaultModifiers(List<Modifier> defaultModifiers) {
        this.defaultModifiers = defaultModifiers;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<ModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }


    public boolean isCurrentlyUnavailable() {
        return currentlyUnavailable;
    }

    /**
     * Reads the same field as isCurrentlyUnavailable(), so the two always agree.
     */
    public boolean isUnavailable() {
        return currentlyUnavailable;
    }

    public String getNote() {
        return note;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public double getPricePerUnitBeforeMods() {
        return pricePerUnitBeforeMods;
    }

    public String getDescriptionHeader() {
        return descriptionHeader;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    public List<PriceOverride> getPriceOverrides() {
        return priceOverrides;
    }

    public List<Modifier> getModifiers() {
        return modifiers;
    }

    public void setDescriptionHeader(String descriptionHeader) {
        this.descriptionHeader = descriptionHeader;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayDetail(String displayDetail) {
        this.displayDetail = displayDetail;
    }

    public void setModifierOptions(List<Modifier> modifierOptions) {
        this.modifierOptions = modifierOptions;
    }

    public boolean isMysteryItem() {
        return mysteryItem;
    }

    public boolean isMysteryProduct() {
        return mysteryItem;
    }

    public void setMysteryItem(boolean mysteryItem) {
        this.mysteryItem = mysteryItem;
    }

    public void setCurrentlyUnavailable(boolean currentlyUnavailable) {
        this.currentlyUnavailable = currentlyUnavailable;
    }

    public void setPricePerUnitBeforeMods(double pricePerUnitBeforeMods) {
        this.pricePerUnitBeforeMods = pricePerUnitBeforeMods;
    }

    public void setModifiers(List<Modifier> modifiers) {
        this.modifiers = modifiers;
    }

    public void setAvailabilityBeginDate(String availabilityBeginDate) {
        this.availabilityBeginDate = availabilityBeginDate;
    }

    public List<CalorieOverride> getCalorieOverrides() {
        return calorieOverrides;
    }

    public void setPricePerUnitAfterMods(double pricePerUnitAfterMods) {
        this.pricePerUnitAfterMods = pricePerUnitAfterMods;
    }

    public void setMinRequired(int minRequired) {
        this.minRequired = minRequired;
    }

    public void setCalorieOverrides(List<CalorieOverride> calorieOverrides) {
        this.calorieOverrides = calorieOverrides;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemSelectorRadioBtnChecked(boolean itemSelectorRadioBtnChecked) {
        isItemSelectorRadioBtnChecked = itemSelectorRadioBtnChecked;
    }

    public double getPrice() {
        return price;
    }

    public String getAvailabilityBeginDate() {
        return availabilityBeginDate;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setPriceOverrides(List<PriceOverride> priceOverrides) {
        this.priceOverrides = priceOverrides;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getMinRequired() {
        return minRequired;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVolumePrices(List<VolumePrices> volumePrices) {
        this.volumePrices = volumePrices;
    }

    public String getDisplayDetail() {
        return displayDetail;
    }

    public void setIsDefaultModifierUnavailable(List<Modifier> isDefaultModifierUnavailable) {
        this.isDefaultModifierUnavailable = isDefaultModifierUnavailable;
    }

    public void setMenuGroupId(String menuGroupId) {
        this.menuGroupId = menuGroupId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setMaxAllowed(int maxAllowed) {
        this.maxAllowed = maxAllowed;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isItemSelectorRadioBtnChecked() {
        return isItemSelectorRadioBtnChecked;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setMenuItemTemplate(String menuItemTemplate) {
        this.menuItemTemplate = menuItemTemplate;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public void setNutritionalInfo(Nutrition nutritionalInfo) {
        this.nutritionalInfo = nutritionalInfo;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setComboOfferEdited(boolean isComboOfferEdited){
        this.isComboOfferEdited = isComboOfferEdited;
    }
    public void setAvailabilityEndDate(String availabilityEndDate) {
        this.availabilityEndDate = availabilityEndDate;
    }

    public void setBadges(List<Badges> badges) {
        this.badges = badges;
    }

    public void setShowItemSelectorRadioBtn(boolean showItemSelectorRadioBtn) {
        isShowItemSelectorRadioBtn = showItemSelectorRadioBtn;
    }

    public void setModifierGroups(List<ModifierGroup> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public double getPricePerUnitAfterMods() {
        return this.pricePerUnitAfterMods;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getRewardPoints() {
        return this.rewardPoints;
    }

    public String getSubCategoryId() {
        return this.subCategoryId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getUserType() {
        return userType;
    }

    public List<VolumePrices> getVolumePrices() {
        return volumePrices;
    }

    public String getPlu() {
        return plu;
    }

    public boolean isFlag() {
        return flag;
    }

    public Nutrition getNutritionalInfo() {
        return this.nutritionalInfo;
    }

    public List<Image> getImages() {
        return this.images;
    }

    public List<Modifier> getIsDefaultModifierUnavailable() {
        return isDefaultModifierUnavailable;
    }

    /**
     * Title of the menu category the item is listed under; set when the menu is loaded, never read
     * from or written to JSON.
     */
    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryId() {
        return categoryId;
    }
    public String getItemDescription() {
        return itemDescription;
    }

    public String getMenuGroupId() {
        return menuGroupId;
    }

    public boolean isShowItemSelectorRadioBtn() {
        return isShowItemSelectorRadioBtn;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /** Whether the item is left out of the cart's item count. */
    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }
    public boolean isComboOfferEdited(){
        return isComboOfferEdited;
    }
    public List<Badges> getBadges() {
        return this.badges;
    }

    public List<MenuItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<MenuItem> lineItems) {
        this.lineItems = lineItems;
    }

    public List<MenuItem> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<MenuItem> childItems) {
        this.childItems = childItems;
    }

    public String getAvailabilityEndDate() {
        return availabilityEndDate;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    public String getLabel() {
        return label;
    }
    /**
     * The names the menu, search and cart screens read: the id of the item is its menuItemId, its
     * name the displayName and its options the modifier options.
     */
    public String getId() {
        return menuItemId;
    }

    public String getItemId() {
        return menuItemId;
    }

    /** The code deep links and the order flow name the item by: its menu item id. */
    public String getCode() {
        return menuItemId;
    }

    /** The least of this item an order line may hold: one. */
    public int getMinQuantity() {
        return 1;
    }

    /** Whether adding this item shows no "item added" alert. */
    public boolean isSuppressAddedAlert() {
        return suppressAddedAlert;
    }

    public void setSuppressAddedAlert(boolean suppressAddedAlert) {
        this.suppressAddedAlert = suppressAddedAlert;
    }

    /** The most of this item one order may hold: its maxAllowed, no limit when the menu sets none. */
    public int getMaxQuantity() {
        return maxAllowed > 0 ? maxAllowed : Integer.MAX_VALUE;
    }

    /** The key that tells equal items apart when their quantities are summed: the menu item id. */
    public String itemKey() {
        return menuItemId;
    }

    public String getProductId() {
        return menuItemId;
    }

    public String getItemName() {
        return displayName;
    }

    public List<Modifier> getOptions() {
        return getModifierOptions();
    }

    public void setOptions(List<Modifier> options) {
        setModifierOptions(options);
    }

    /**
     * State the screens keep on the item while it is shown (not part of the JSON mapping); made on
     * first use so it is never null.
     */
    public MenuItemLocalState getLocalState() {
        if (localState == null) {
            localState = new MenuItemLocalState();
        }
        return localState;
    }

    /** Same as {@link #copy()}. */
    public MenuItem deepCopy() {
        return copy();
    }

    /** Same as {@link #toJsonObject()}. */
    public JSONObject toJson() {
        return toJsonObject();
    }

    /** The template the item is shown with: its menuItemTemplate. */
    public String getTemplateName() {
        return menuItemTemplate;
    }

    public String getDdMessage() {
        return ddMessage;
    }

    public void setDdMessage(String ddMessage) {
        this.ddMessage = ddMessage;
    }

    /** The item's availability state on the screens: its local state. */
    public MenuItemLocalState getItemStatus() {
        return getLocalState();
    }
}
