/*
 * Reads and refreshes cards for one SDK instance through MoECardHelper, keyed by the instance id
 * held in sdkInstance. Each refreshCards call returns the same MutableLiveData, so observers
 * attached to an earlier return also see later refresh results.
 */
package com.moengage.cards.ui.internal.repository.local

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.CardData
import com.moengage.core.internal.model.SdkInstance

/**
 * this class is not thread safe.
 */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : LocalRepository {
    private val refreshLiveData = MutableLiveData<Boolean>()

    override fun getCardsForCategory(category: String): CardData {
        return MoECardHelper.getCardsForCategory(context, category, sdkInstance.instanceMeta.instanceId)
    }

    override fun refreshCards(): LiveData<Boolean> {
        MoECardHelper.refreshCards(
            context,
            sdkInstance.instanceMeta.instanceId,
        ) {
            // A null refresh result is reported as false, the same as a refresh that found no
            // updates; assigning value rather than posting requires this callback to run on the
            // main thread.
            if (it == null) {
                refreshLiveData.value = false
            } else {
                refreshLiveData.value = it.hasUpdates
            }
        }
        return refreshLiveData
    }
}
