/*
 * Lists the checkmark caption choices; each holds a property reference that reads its own string
 * from the language text data.
 */
package com.pelvinex

import com.pelvinex.internal.LanguageLoader
import kotlin.reflect.KProperty1

internal enum class CheckmarkTextOption(
    val mapValue: KProperty1<LanguageLoader.TextOptionData, String>
) {
    APPROVE(LanguageLoader.TextOptionData::approve),
    SUCCESS(LanguageLoader.TextOptionData::success),
    COMPLETE(LanguageLoader.TextOptionData::complete);
}
