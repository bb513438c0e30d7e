/*
 * Turns a template JSON object into a Template of typed containers, widgets, styles and actions.
 * Parsing walks down from the root: each container yields its style, widgets and actions, and each
 * widget yields its style, actions and accessibility text. A bad container or widget aborts the
 * whole parse, which logs the exception and returns null. A bad action is logged and dropped so
 * its siblings survive. Enum names are upper-cased with Locale.ROOT before valueOf, so matching
 * does not depend on the device language.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.model.Container
import com.moengage.cards.core.model.Template
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType
import com.moengage.cards.core.model.enums.TemplateType
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.core.model.styles.ButtonStyle
import com.moengage.cards.core.model.styles.ContainerStyle
import com.moengage.cards.core.model.styles.ImageStyle
import com.moengage.cards.core.model.styles.TextStyle
import com.moengage.cards.core.model.styles.WidgetStyle
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.CoreUtils

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Json parsing of the template.
 */
internal class TemplateParser(
    private val templateJson: JSONObject,
    private val logger: Logger
) {

    private val tag = "CardsCore_3.1.2_TemplateParser"

    fun parse(): Template? {
        try {
            // A lowercase type string matches its upper-case enum constant; an unknown name throws
            // IllegalArgumentException and fails the parse.
            val type = TemplateType.valueOf(templateJson.getString("type").uppercase(Locale.ROOT))
            val containers = getContainerList(templateJson.getJSONArray("containers"))
            // kvPairs is optional; toMap makes a new read-only copy of whatever jsonToMap returns.
            val kvPairs = CoreUtils.jsonToMap(templateJson.optJSONObject("kvPairs")).toMap()
            return Template(type, containers, kvPairs)
        } catch (e: Exception) {
            logger.log(1, e) {
                "$tag parse() : "
            }
            return null
        }
    }

    private fun getContainerList(jsonArray: JSONArray): List<Container> {
        val containerList = mutableListOf<Container>()
        // Containers keep the JSON array order; a non-object element throws and aborts the parse.
        for (i in (0 until jsonArray.length())) {
            val container = jsonArray.getJSONObject(i)
            containerList.add(containerFromJson(container))
        }
        return containerList
    }

    private fun containerFromJson(containerJson: JSONObject): Container {
        // id, type and widgets are required and throw if missing, while style and actions may be
        // absent.
        val id = containerJson.getLong("id")
        val type = containerJson.getString("type")
        val style = styleFromJson(containerJson.optJSONObject("style"))
        val widgets = widgetsListFromJson(containerJson.getJSONArray("widgets"))
        val actions = actionListFromJson(containerJson.optJSONArray("actions"))
        return Container(id, type, style, widgets, actions)
    }

    private fun styleFromJson(styleJSON: JSONObject?): ContainerStyle? {
        if (styleJSON == null)
            return null
        // A missing bgColor becomes an empty string, not null.
        val bgColor = styleJSON.optString("bgColor", "")
        return ContainerStyle(bgColor)
    }

    private fun widgetsListFromJson(jsonArray: JSONArray): List<Widget> {
        val widgetList = mutableListOf<Widget>()
        for (i in (0 until jsonArray.length())) {
            val widgetJson = jsonArray.getJSONObject(i)
            widgetList.add(widgetFromJson(widgetJson))
        }
        return widgetList
    }

    private fun widgetFromJson(widgetJson: JSONObject): Widget {
        // The type is parsed first because widgetStyleFromJson chooses the style class from it.
        val type = WidgetType.valueOf(widgetJson.getString("type").uppercase(Locale.ROOT))
        val id = widgetJson.getInt("id")
        val content = widgetJson.getString("content")
        val style = widgetStyleFromJson(widgetJson.optJSONObject("style"), type)
        val actions = actionListFromJson(widgetJson.optJSONArray("actions"))
        val accessibilityData = widgetJson.accessibilityDataFromJSON()
        return Widget(
            id = id,
            widgetType = type,
            content = content,
            style = style,
            actionList = actions,
            accessibilityData = accessibilityData
        )
    }

    private fun widgetStyleFromJson(
        styleJson: JSONObject?,
        widgetType: WidgetType
    ): WidgetStyle? {
        if (styleJson == null)
            return null
        // This when has no else branch, so it must cover every WidgetType; a new constant will not
        // compile until a style is added here.
        return when (widgetType) {

            WidgetType.TEXT -> {
                val bgColor = styleJson.optString("bgColor", "")
                // A missing fontSize becomes -1, not 0.
                val fontSize = styleJson.optInt("fontSize", -1)
                TextStyle(bgColor, fontSize)
            }

            WidgetType.IMAGE -> {
                val bgColor = styleJson.optString("bgColor", "")
                ImageStyle(bgColor)
            }

            WidgetType.BUTTON -> {
                val bgColor = styleJson.optString("bgColor", "")
                val fontSize = styleJson.optInt("fontSize", -1)
                ButtonStyle(bgColor, fontSize)
            }
        }
    }

    private fun actionListFromJson(jsonArray: JSONArray?): List<Action> {
        // A missing actions array gives an empty list, never null.
        if (jsonArray == null) {
            return emptyList()
        }
        val actionList = mutableListOf<Action>()
        for (index in 0 until jsonArray.length()) {
            val actionJson = jsonArray.getJSONObject(index)
            val action = actionFromJson(actionJson)
            // Actions that fail to parse come back null and are skipped, so the list can be
            // shorter than the array; a non-object element still throws from getJSONObject and
            // aborts the parse.
            if (action != null) {
                actionList.add(action)
            }
        }
        return actionList
    }

    private fun actionFromJson(actionJson: JSONObject): Action? {
        try {
            // The "name" field selects the ActionType, while for NAVIGATE the "type" field holds
            // the navigation type and "value" the target.
            val actionType = ActionType.valueOf(actionJson.getString("name").uppercase(Locale.ROOT))
            // NAVIGATE is the only branch and there is no else, so this compiles only while
            // ActionType has no other constants.
            return when (actionType) {
                ActionType.NAVIGATE -> {
                    val url = actionJson.getString("value")
                    val type = NavigationType.valueOf(actionJson.getString("type").uppercase(Locale.ROOT))
                    val kvPairs = CoreUtils.jsonToMap(actionJson.optJSONObject("kvPairs")).toMap()
                    NavigationAction(actionType, url, type, kvPairs)
                }
            }
        } catch (e: Exception) {
            logger.log(1, e) {
                "$tag actionFromJson() : "
            }
            return null
        }
    }

    /**
     * Returns null without an accessibility object. When the object exists, text is null if the
     * key is absent or JSON null, so an AccessibilityData with a null description can still be
     * produced.
     */
    internal fun JSONObject.accessibilityDataFromJSON(): AccessibilityData? {
        return optJSONObject("accessibility")?.let { accessibilityJson ->
            val text = accessibilityJson.takeIf { it.has("text") && it.isNull("text").not() }
                ?.getString("text")
            AccessibilityData(contentDescription = text)
        }
    }
}
