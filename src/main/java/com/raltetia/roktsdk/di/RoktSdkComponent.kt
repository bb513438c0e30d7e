/*
 * Assembles a component holding a RoktSdkModule for one plugin id and partner data, over app.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.di.Component
import com.raltetia.roktsdk.PartnerDataInfo

class RoktSdkComponent(
    app: Component,
    pluginId: String,
    partnerDataInfo: PartnerDataInfo
) : Component(
    listOf(RoktSdkModule(pluginId, partnerDataInfo)),
    listOf(app)
)
