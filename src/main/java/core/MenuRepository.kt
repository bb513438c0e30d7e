/*
 * Stores and reads menu items and recent entries through the DAO of a database opened from the
 * given context. saveMenu flattens a MenuItem and its first badge into a MenuItemEntity via
 * buildMenu, while submitMenu stores a tenant label as a recent entry. The load functions post
 * query results into LiveData supplied by the caller. Every operation silently does nothing when
 * the database or DAO is null.
 */
package core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.db.MenuItemDataBase
import com.ixverix.android.sdk.data.Image
import java.util.Locale
import common.ErrorReporter
import common.ImageUrl
import com.ixverix.android.sdk.cart.menu.MenuItem
import o.MenuItemEntity
import o.RecentItemEntity

class MenuRepository(context: Context) {

    private val lazyDatabase = lazy {
        MenuItemDataBase.getDatabase(context)
    }

    private fun getDatabase(): MenuItemDataBase? {
        return lazyDatabase.value
    }

    /**
     * Resolved once during construction, so the database is opened when the repository is built,
     * not lazily on first use.
     */
    private val menuItemDao = getDatabase()?.getMenuItemDao()

    suspend fun loadMenus(
        liveData: MutableLiveData<List<MenuItemEntity>>,
        tenant: String
    ) {
        val dao = menuItemDao ?: return

        // postValue is used because this runs in a coroutine that may be off the main thread; a
        // null query result leaves the LiveData untouched.
        dao.searchMenuItems(tenant)?.let {
            liveData.postValue(it)
        }
    }

    fun saveMenu(context: Context, tenant: String, cluster: String, stores: MenuItem?) {
        try {
            var imagePath = ""
            var imageText = ""
            var storeId = ""

            if (stores != null) {
                // Only the first badge is read; with a null or empty badge list the three badge
                // fields stay empty strings.
                if (stores.getBadges()?.isEmpty() == false) {
                    imagePath = stores.getBadges()?.get(0)?.getImageUrl() ?: ""
                    storeId = stores.getBadges()?.get(0)?.getBadgeCode() ?: ""
                    imageText = stores.getBadges()?.get(0)?.getAdaLabel() ?: ""
                }
            }

            val menu = buildMenu(
                context,
                tenant,
                cluster,
                stores?.getMenuItemId(),
                stores?.getDisplayName(),
                stores?.getKeywords() ?: "",
                stores?.getImages(),
                imagePath,
                storeId,
                imageText,
                stores?.getUserType(),
                stores?.isMysteryItem()
            )
            menuItemDao?.insertMenuItem(menu)
        } catch (e: Exception) {
            // Any exception from reading the item, building the entity or inserting it is logged
            // and swallowed, so callers get no failure signal.
            ErrorReporter.logException(e)
        }
    }

    private fun buildMenu(
        context: Context,
        tenant: String,
        cluster: String,
        siteCategoryId: String?,
        siteCategoryName: String?,
        siteName: String,
        stores: List<Image>?,
        imageUrl: String,
        storeId: String,
        imageText: String,
        issueId: String?,
        liveWorkflow: Boolean?
    ): MenuItemEntity {
        val silo = ImageUrl.Builder(
            context
        ).setImages(stores).setType("silo").build()
        val standardMenu = MenuItemEntity()
        standardMenu.setDisplayName(siteCategoryName)
        standardMenu.setMenuItemId(siteCategoryId)
        // For example, name "Glazed" with keywords "Sweet Ring" gives "glazed, sweet ring"; a null
        // name is rendered as "null" by the template.
        val streetName = "${siteCategoryName}, $siteName".lowercase(Locale.ROOT)
        standardMenu.setKeywords(streetName)
        standardMenu.setImageUrl(silo ?: "")
        standardMenu.setLabel("silo")
        standardMenu.setTextC(tenant)
        standardMenu.setSubCategoryDisplayName(cluster)
        standardMenu.setBadgeUrl(imageUrl)
        standardMenu.setBadgeCode(storeId)
        standardMenu.setAdaLabel(imageText)
        standardMenu.setUserType(issueId)
        // A null flag is stored as false.
        standardMenu.setFlag(liveWorkflow == true)
        return standardMenu
    }

    fun updateCount(count: Int) {
        menuItemDao?.run {
            // Both DAO calls run in this order on the same DAO; nothing happens when it is null.
            deleteAllRecentItems()
            trimRecentItems(count)
        }
    }

    fun clearMenus() {
        menuItemDao?.deleteAllMenuItems()
    }

    fun submitMenu(tenant: String) {
        try {
            val menu = createEntry(tenant)
            menuItemDao?.insertRecentItem(menu)
        } catch (e: Exception) {
            ErrorReporter.logException(e)
        }
    }

    private fun createEntry(tenant: String): RecentItemEntity {
        val menu = RecentItemEntity()
        menu.setLabel(tenant)
        return menu
    }

    suspend fun loadSuggestions(
        liveData: MutableLiveData<List<String>>,
        id: Int
    ) {
        val dao = menuItemDao ?: return
        dao.queryItem(id)?.let {
            liveData.postValue(it)
        }
    }
}
