/*
 * Holds one menu item as it sits in a cart, with identity, prices, modifiers, nutrition and
 * availability, each field bound to a JSON key through @SerializedName so Gson can read and write
 * it. Most members return or replace the stored references directly. Equality and hashing rest
 * only on menuItemId. toJsonObject serializes through Gson into an org.json JSONObject, and copy
 * turns that object back into a new CartItem, so both depend on the same field-to-key mapping.
 */
package o;

import com.ixverix.android.sdk.cart.menu.Nutrition;
import com.ixverix.android.sdk.cart.menu.VolumePrices;
import com.ixverix.android.sdk.cart.menu.Badges;
import com.ixverix.android.sdk.cart.menu.CalorieOverride;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.menu.PriceOverride;

import com.ixverix.android.sdk.cart.menu.MenuItemLocalState;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONObject;
import common.ExceptionLogger;

public class CartItem
        implements Orderable<Modifier, com.ixverix.android.sdk.data.Image, ModifierGroup, Nutrition, VolumePrices, Badges> {
  @SerializedName("menuItemId") private String menuItemId;
  @SerializedName("priceOverrides") private List<PriceOverride> priceOverrides;
  @SerializedName("calorieOverrides") private List<CalorieOverride> calorieOverrides;
  @SerializedName("menuItemTemplate") private String menuItemTemplate;
  @SerializedName("displayName") private String displayName;
  @SerializedName("price") private double price;
  @SerializedName("plu") private String plu;
  @SerializedName("displayDetail") private String displayDetail;
  @SerializedName("descriptionHeader") private String descriptionHeader;
  @SerializedName("descriptionText") private String descriptionText;
  @SerializedName("images") private List<com.ixverix.android.sdk.data.Image> images;
  @SerializedName("modifierGroups") private List<ModifierGroup> modifierGroups;
  @SerializedName("minRequired") private int minRequired;
  @SerializedName("maxAllowed") private int maxAllowed;
  @SerializedName("orderItemId") private String orderItemId;
  @SerializedName("uniqueId") private String uniqueId;
  @SerializedName("categoryId") private String categoryId;
  @SerializedName("itemDescription") private String itemDescription;
  @SerializedName("quantity") private int quantity;
  @SerializedName("priceTotal") private double priceTotal;
  @SerializedName("menuGroupId") private String menuGroupId;
  @SerializedName("menuItemLocalState") private MenuItemLocalState menuItemLocalState;
  @SerializedName("volumePrices") private List<VolumePrices> volumePrices;
  @SerializedName("pricePerUnitBeforeMods") private double pricePerUnitBeforeMods;
  @SerializedName("pricePerUnitAfterMods") private double pricePerUnitAfterMods;
  @SerializedName("userType") private String userType;
  @SerializedName("modifiers") private List<Modifier> modifiers;
  @SerializedName("modifierOptions") private List<Modifier> modifierOptions;
  @SerializedName("currentlyUnavailable") private boolean currentlyUnavailable;
  @SerializedName("nutritionalInfo") private Nutrition nutritionalInfo;
  @SerializedName("rewardPoints") private int rewardPoints;
  @SerializedName("availabilityBeginDate") private String availabilityBeginDate;
  @SerializedName("availabilityEndDate") private String availabilityEndDate;
  @SerializedName("badges") private List<Badges> badges;
  @SerializedName("keywords") private String keywords;
  /**
   * The JSON key is isLocked although the field is locked; because Gson builds the object through
   * the implicit no-argument constructor, this false and the one below stay in place when the key
   * is missing.
   */
  @SerializedName("isLocked") private boolean locked = false;
  @SerializedName("mysteryItem") private boolean mysteryItem = false;


  public boolean isLocked() {
    return locked;
  }

  public boolean isMysteryItem() {
    return mysteryItem;
  }

  public String getMenuItemId() {
    return menuItemId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getMenuItemTemplate() {
    return menuItemTemplate;
  }

  public int getMinRequired() {
    return minRequired;
  }

  public int getMaxAllowed() {
    return maxAllowed;
  }

  public double getPrice() {
    return price;
  }

  public String getDescriptionHeader() {
    return descriptionHeader;
  }

  public String getDescriptionText() {
    return descriptionText;
  }

  public List<com.ixverix.android.sdk.data.Image> getImages() {
    return images;
  }

  public List<ModifierGroup> getModifierGroups() {
    return modifierGroups;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getItemDescription() {
    return itemDescription;
  }

  public int getQuantity() {
    return quantity;
  }

  public double getPriceTotal() {
    return priceTotal;
  }

  public boolean isCurrentlyUnavailable() {
    return currentlyUnavailable;
  }

  public Nutrition getNutritionalInfo() {
    return nutritionalInfo;
  }

  /**
   * Falls back to modifiers only when modifierOptions is null and modifiers is not; an empty
   * modifierOptions list still wins, so modifiers [a] with modifierOptions [] returns [], and with
   * both null the result is null.
   */
  public List<Modifier> getAllModifiers() {
    if (modifiers != null && modifierOptions == null) {
      return modifiers;
    }
    return modifierOptions;
  }

  public List<Modifier> getModifiers() {
    return modifiers;
  }

  public List<VolumePrices> getVolumePrices() {
    return volumePrices;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
  }

  public boolean isUnavailable() {
    return currentlyUnavailable;
  }

  public void setMenuItemId(String menuItemId) {
    this.menuItemId = menuItemId;
  }

  public void setModifierOptions(List<Modifier> modifierOptions) {
    this.modifierOptions = modifierOptions;
  }

  /**
   * Only the count changes; priceTotal is a separate field and is not recomputed here, so it keeps
   * its old value until setPriceTotal is called.
   */
  public void setQuantity(int i) {
    quantity = i;
  }

  public void setPriceTotal(double priceTotal) {
    this.priceTotal = priceTotal;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setPriceOverrides(List<PriceOverride> priceOverrides) {
    this.priceOverrides = priceOverrides;
  }

  public List<PriceOverride> getPriceOverrides() {
    return priceOverrides;
  }

  public List<CalorieOverride> getCalorieOverrides() {
    return calorieOverrides;
  }

  /**
   * Matches equals: items with the same menuItemId hash alike, and an item without one uses the
   * identity hash, consistent with its identity-only equality.
   */
  @Override
  public int hashCode() {
    String id = getMenuItemId();
    return id != null ? id.hashCode() : super.hashCode();
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public List<Badges> getBadges() {
    return badges;
  }

  public int getRewardPoints() {
    return rewardPoints;
  }

  public String getKeywords() {
    return keywords;
  }

  public String getUserType() {
    return userType;
  }

  /**
   * Created lazily and stored in the field, so the result is never null and changes made to it
   * stay with this item.
   */
  public MenuItemLocalState getMenuItemLocalState() {
    if (menuItemLocalState == null) {
      menuItemLocalState = new MenuItemLocalState();
    }
    return menuItemLocalState;
  }

  // Deep copy through a JSON round trip; falls back to this instance on failure.
  public CartItem copy()
  {
    // Starting from this means any exception below leaves the original instance as the return
    // value, so callers can get back the same object rather than a copy.
    CartItem copy = this;
    try
    {
      JSONObject json = toJsonObject();
      String retString = json == null ? json.toString() : JSONObjectInstrumentation.toString(json);
      // The result is rebuilt from the JSON string, so on success its lists and nested objects are
      // new instances not shared with this item.
      copy = (CartItem)GsonInstrumentation.fromJson(new Gson(),retString, CartItem.class);
    }
    catch (Exception e)
    {
      ExceptionLogger.logException(e);
    }
    return copy;
  }

  /**
   * Compares only menuItemId: two items both with id "42" but quantities 1 and 3 are equal, so a
   * HashSet keeps just one of them; an item with a null id equals only itself.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof CartItem) {
      String id = getMenuItemId();
      return id != null ? id.equals(((CartItem) other).getMenuItemId()) : other == this;
    }
    return false;
  }


  public JSONObject toJsonObject() {
    JSONObject jsonObj = null;
    try {
      // Gson writes fields under their @SerializedName keys and leaves out null fields by default,
      // so keys such as menuItemLocalState are absent until those fields are set.
      String json = GsonInstrumentation.toJson(new Gson(), this);
      jsonObj = new JSONObject(json);
    } catch (Exception ex) {
      // On any failure in serializing or parsing, the error is logged and null is returned; copy
      // then ends in its fallback and returns the original.
      ExceptionLogger.logException(ex);
    }

    return jsonObj;
  }
}
