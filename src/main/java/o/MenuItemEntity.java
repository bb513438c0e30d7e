package o;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room entity of MenuItemTable: a menu item saved for the menu search, with its image, badge and
 * the lowercased keywords the search matches against. The id is generated on insert (an id of 0
 * is written as NULL).
 */
@Entity(tableName = "MenuItemTable", indices = {@Index(value = {"menuItemId"}, unique = true)})
public class MenuItemEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String menuItemId;
    private String displayName;
    @ColumnInfo(name = "categoryDisplayName")
    private String textC;
    private String subCategoryDisplayName;
    private String keywords;
    private String imageUrl;
    private String label;
    private String badgeUrl;
    private String adaLabel;
    private String badgeCode;
    private String userType;
    @ColumnInfo(name = "mysteryItem")
    private boolean mysteryItem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** The category display name. */
    public String getTextC() {
        return textC;
    }

    public void setTextC(String textC) {
        this.textC = textC;
    }

    public String getSubCategoryDisplayName() {
        return subCategoryDisplayName;
    }

    public void setSubCategoryDisplayName(String subCategoryDisplayName) {
        this.subCategoryDisplayName = subCategoryDisplayName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public String getAdaLabel() {
        return adaLabel;
    }

    public void setAdaLabel(String adaLabel) {
        this.adaLabel = adaLabel;
    }

    public String getBadgeCode() {
        return badgeCode;
    }

    public void setBadgeCode(String badgeCode) {
        this.badgeCode = badgeCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isMysteryItem() {
        return mysteryItem;
    }

    /** Sets the mystery-item flag. */
    public void setFlag(boolean mysteryItem) {
        this.mysteryItem = mysteryItem;
    }

    public void setMysteryItem(boolean mysteryItem) {
        setFlag(mysteryItem);
    }
}
