/*
 * Builds the data-layer component by pairing a data module with a network module, on top of the
 * common component it depends on.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.di.Component
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.di.NetworkModule

/**
 * DataModule receives only the tag id from the partner config, while NetworkModule receives the
 * whole config plus the partner id and key.
 */
class DataComponent(
    commonComponent: CommonComponent,
    partnerAppConfig: PartnerAppConfig,
    partnerId: String,
    partnerKey: String,
    context: Context
) : Component(
    modules = listOf(
        DataModule(
            context = context,
            roktTagId = partnerAppConfig.roktTagId
        ),
        NetworkModule(context, partnerAppConfig, partnerId, partnerKey)
    ),
    dependencies = listOf(commonComponent)
)
