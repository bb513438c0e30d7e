package o

import android.text.TextWatcher

/**
 * Actions of the favorite order customization screen: choosing the image, icon and title, and
 * editing the title text.
 */
interface CustomizationActionListener : TextWatcher {
    fun onImageClick()
    fun onEditTitleClick()
    fun onClearClick()
    fun onIconClick()
    fun onTitleClick()
}
