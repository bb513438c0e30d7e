/*
 * Builds an InSessionAttributes snapshot for one SDK instance from the visit type, the current
 * weekday and time of day, and the source of the current analytics session.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.InSessionAttributes
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.VisitType
import com.moengage.core.internal.storage.StorageProvider
import com.moengage.core.internal.utils.getDayOfTheWeek
import com.moengage.core.internal.utils.getTimeOfTheDay

internal class MoEngageInSessionAttributesHandler(val sdkInstance: SdkInstance) {

    fun getInSessionAttributes(context: Context): InSessionAttributes {
        val visitType = getVisitType(context)
        val dayOfTheWeek = getDayOfTheWeek()
        val timeOfTheDay = getTimeOfTheDay()
        // Source is null when the analytics handler has no current session or that session has no
        // source, and the null is passed on into InSessionAttributes.
        val source = CoreInstanceProvider.getAnalyticsHandlerForInstance(context, sdkInstance)
            .getSession()?.source?.source
        return InSessionAttributes(
            visitType = visitType,
            dayOfTheWeek = dayOfTheWeek,
            timeOfTheDay = timeOfTheDay,
            source = source
        )
    }

    /**
     * NEW while common storage still reports a first app open, RETURNING in every other case.
     */
    fun getVisitType(context: Context) = if (StorageProvider
            .getCommonStorageHelper()
            .getIsFirstAppOpen(context)
    ) VisitType.NEW else VisitType.RETURNING
}
