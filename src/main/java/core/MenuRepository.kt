package core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.db.MenuItemDataBase
import com.ixverix.android.sdk.data.Image
import java.util.Locale
import common.ErrorReporter

class MenuRepository(context: Context) {

    private val lazyDatabase = lazy {
        MenuItemDataBase.getDatabase(context)
    }

    private fun getDatabase(): MenuItemDataBase? {
        return lazyDatabase.value
    }

    /**
     * Reading this forces the lazy database during construction. When it yields null, every
     * operation below quietly does nothing.
     */
    private val menuItemDao = getDatabase()?.getMenuItemDao()

    suspend fun loadMenus(
        liveData: MutableLiveData<List<MenuRecord>>,
        tenant: String
    ) {
        val dao = menuItemDao ?: return

        // A null query result posts nothing, so observers keep their previous value.
        dao.getMenus(tenant)?.let {
            liveData.postValue(it)
        }
    }

    fun saveMenu(context: Context, tenant: String, cluster: String, stores: MenuSource?) {
        try {
            var imagePath = ""
            var imageText = ""
            var storeId = ""

            if (stores != null) {
                // Only the first item supplies image URL, store id and text. With no items or a
                // null source they stay empty strings.
                if (stores.getItems()?.isEmpty() == false) {
                    imagePath = stores.getItems()?.get(0)?.getImageUrl() ?: ""
                    storeId = stores.getItems()?.get(0)?.getStoreId() ?: ""
                    imageText = stores.getItems()?.get(0)?.getImageText() ?: ""
                }
            }

            // A null source still saves a menu, with empty strings and null category, issue and
            // workflow fields.
            val menu = buildMenu(
                context,
                tenant,
                cluster,
                stores?.getSiteCategoryId(),
                stores?.getSiteCategoryName(),
                stores?.getSiteName() ?: "",
                stores?.getImages(),
                imagePath,
                storeId,
                imageText,
                stores?.getIssueId(),
                stores?.isLiveWorkflow()
            )
            menuItemDao?.insertMenu(menu)
        } catch (e: Exception) {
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
    ): MenuRecord {
        val silo = MenuImageResolver.Builder(
            context
        ).pickImageUrl(stores, "silo")
        val standardMenu = MenuRecord()
        standardMenu.setSiteCategoryName(siteCategoryName)
        standardMenu.setSiteCategoryId(siteCategoryId)
        // Root locale keeps lowercasing independent of device language, e.g. "Downtown" and "Main
        // St" give "downtown, main st". A null category produces "null, ...".
        val streetName = "${siteCategoryName}, $siteName".lowercase(Locale.ROOT)
        standardMenu.setStreetName(streetName)
        standardMenu.setSiloImage(silo ?: "")
        standardMenu.setImageType("silo")
        standardMenu.setTextC(tenant)
        standardMenu.setCluster(cluster)
        standardMenu.setImageUrl(imageUrl)
        standardMenu.setStoreId(storeId)
        standardMenu.setImageText(imageText)
        standardMenu.setIssueId(issueId)
        // A null workflow flag counts as false.
        standardMenu.setFlag(liveWorkflow == true)
        return standardMenu
    }

    fun updateCount(count: Int) {
        menuItemDao?.run {
            // The reset runs before the new count is written.
            resetCount()
            setCount(count)
        }
    }

    fun clearMenus() {
        menuItemDao?.clearAll()
    }

    fun submitMenu(tenant: String) {
        try {
            val menu = createEntry(tenant)
            menuItemDao?.insertEntry(menu)
        } catch (e: Exception) {
            ErrorReporter.logException(e)
        }
    }

    private fun createEntry(tenant: String): MenuTenant {
        val menu = MenuTenant()
        menu.setTenant(tenant)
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
