/*
 * Holds one menu modifier as a Gson-mapped record: each field is filled from the JSON key named in
 * its SerializedName annotation, and setters let later code overwrite selection, lock, quantity,
 * prices, id, description and name. Identity rests on menuItemId alone, since equals and hashCode
 * both read only that field. Two modifiers with the same id but different prices or selection
 * therefore count as equal in sets and maps.
 */
package app;

import com.ixverix.android.sdk.cart.menu.Nutrition;
import com.ixverix.android.sdk.cart.menu.DefaultQuantity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuModifier {

  @SerializedName("menuItemId")
  private String menuItemId;

  @SerializedName("displayName")
  private String displayName;

  @SerializedName("modifierTemplate")
  private String modifierTemplate;

  /**
   * Stays false when the JSON lacks this key, because Gson builds the object through the implicit
   * no-arg constructor, which runs this initializer.
   */
  @SerializedName("isSelected")
  private boolean isSelected = false;

  @SerializedName("isLocked")
  private boolean isLocked = false;

  @SerializedName("isDefault")
  private boolean isDefault;

  @SerializedName("minRequired")
  private int minRequired;

  @SerializedName("maxAllowed")
  private int maxAllowed;

  @SerializedName("nutritionalInfo")
  private Nutrition nutritionalInfo;

  @SerializedName("price")
  private double price;

  @SerializedName("addlPrice")
  private double addlPrice;

  @SerializedName("plu")
  private String plu;

  @SerializedName("itemDescription")
  private String itemDescription;

  @SerializedName("quantity")
  private int quantity;

  /**
   * Not computed from price or quantity anywhere in this class; it holds whatever the JSON or
   * setPriceTotal last stored.
   */
  @SerializedName("priceTotal")
  private double priceTotal;

  @SerializedName("images")
  private List<com.ixverix.android.sdk.data.Image> images;

  @SerializedName("currentlyUnavailable")
  private boolean currentlyUnavailable;

  @SerializedName("defaultQuantities")
  private List<DefaultQuantity> defaultQuantities;

  public String getMenuItemId() {
    return menuItemId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public String getModifierTemplate() {
    return modifierTemplate;
  }

  public int getMinRequired() {
    return minRequired;
  }

  public int getMaxAllowed() {
    return maxAllowed;
  }

  public Nutrition getNutritionalInfo() {
    return nutritionalInfo;
  }

  public double getPrice() {
    return price;
  }

  public double getAddlPrice() {
    return addlPrice;
  }

  public String getPlu() {
    return plu;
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

  public List<com.ixverix.android.sdk.data.Image> getImages() {
    return images;
  }

  public List<DefaultQuantity> getDefaultQuantities() {
    return defaultQuantities;
  }

  public boolean isSelected() {
    return isSelected;
  }

  /**
   * Selection can change after parsing, and a modifier held in a hashed set keeps its bucket
   * because selection is not part of the hash.
   */
  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
  }

  public void setMenuItemId(String menuItemId) {
    this.menuItemId = menuItemId;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setPriceTotal(double priceTotal) {
    this.priceTotal = priceTotal;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setMaxAllowed(int maxAllowed) {
    this.maxAllowed = maxAllowed;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setAddlPrice(double addlPrice) {
    this.addlPrice = addlPrice;
  }

  public boolean isCurrentlyUnavailable() {
    return currentlyUnavailable;
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0; otherwise the String hash of the id is used, matching equals, which
    // compares ids only.
    return menuItemId == null ? 0 : menuItemId.hashCode();
  }

  public boolean isLocked() {
    return isLocked;
  }

  public void setLocked(boolean locked) {
    isLocked = locked;
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument or any other type fails instanceof and yields false; otherwise only
    // menuItemId is compared, and every other field is ignored.
    if (obj instanceof MenuModifier) {
      MenuModifier mod = (MenuModifier) obj;
      return mod.getMenuItemId().equals(this.getMenuItemId());
    } else {
      return false;
    }
  }
}
