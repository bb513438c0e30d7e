/*
 * Builds a component from a WidgetModule for one activity and tag id, passing the
 * ApplicationComponent in the second constructor list.
 */
package com.raltetia.roktsdk.internal.di.widget

import android.app.Activity

import com.raltetia.core.di.Component
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent

internal class WidgetComponent(
    activity: Activity,
    tagId: String,
    applicationComponent: ApplicationComponent
) : Component(
    listOf(WidgetModule(activity, tagId)),
    listOf(applicationComponent)
)
