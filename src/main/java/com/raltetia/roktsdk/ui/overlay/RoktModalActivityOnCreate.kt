/*
 * Builds the SDK component for a plugin from the app-wide component, then renders the modal
 * content inside a view model store owner keyed on the plugin id.
 */
package com.raltetia.roktsdk.ui.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.di.RoktSdkComponent

@Composable
internal fun RoktModalActivityOnCreate(
    pluginId: String,
    partnerDataInfo: PartnerDataInfo,
    activity: RoktModalActivity
) {
    val parent = Rokt.roktImplementation.appComponent
    // Keyed only on pluginId, so a new partnerDataInfo for the same plugin reuses the component
    // built earlier.
    val sdkComponent = remember(pluginId) {
        RoktSdkComponent(
            parent = parent,
            pluginId = pluginId,
            partnerDataInfo = partnerDataInfo
        )
    }

    // The same pluginId key is passed here, so the content's store owner follows the same plugin
    // as the component.
    WithComposableScopedViewModelStoreOwner(key = pluginId) {
        RoktModalActivityOnCreateContent(
            component = sdkComponent,
            partnerDataInfo = partnerDataInfo,
            activity = activity
        )
    }
}
