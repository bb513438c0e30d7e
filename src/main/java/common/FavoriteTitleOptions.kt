package common

import com.ixverix.android.sdk.settings.favoriteorders.Option

/**
 * The names a favourite order can be titled with, and the groups ([modifiers]) they can be
 * filtered by: each group lists the ids of its names.
 */
class FavoriteTitleOptions(val modifiers: List<TitleGroup>?, val nicknames: List<Nickname>?) {

    /** A filter button: its label and the ids of the names it shows. */
    class TitleGroup(val name: String, val nicknameIds: IntArray)

    /** One name, with the id the groups refer to. */
    class Nickname(val id: Int, val name: String)

    companion object {
        /**
         * The title options of the favourite-order settings: each offered name, numbered in
         * order. The settings carry no groups, so only "All" filters them. Null without names.
         */
        @JvmStatic
        fun from(option: Option?): FavoriteTitleOptions? {
            val names = option?.names?.data?.filterNotNull() ?: return null
            if (names.isEmpty()) {
                return null
            }
            return FavoriteTitleOptions(emptyList(), names.mapIndexed { index, name -> Nickname(index, name) })
        }
    }
}
