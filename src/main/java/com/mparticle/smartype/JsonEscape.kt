package com.mparticle.smartype

/** Escapes backslashes and double quotes, so the value can stand inside a JSON string. */
internal fun escapeJsonQuotes(value: String): String =
    value.replace("\\", "\\\\").replace("\"", "\\\"")

/** As [escapeJsonQuotes], and also escapes newlines, carriage returns and tabs. */
internal fun escapeJson(value: String): String =
    escapeJsonQuotes(value).replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")

/** As [escapeJson], and writes every other control character as a \u escape. */
internal fun escapeJsonFully(value: String): String = buildString {
    for (c in escapeJson(value)) {
        if (c < ' ') append("\\u%04x".format(c.code)) else append(c)
    }
}
