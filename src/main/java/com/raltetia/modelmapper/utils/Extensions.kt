/*
 * Renders a creative link as an HTML anchor from its url and title.
 */
package com.raltetia.modelmapper.utils

import com.raltetia.core.model.placement.CreativeLink

fun CreativeLink.transformToAnchorTag(): String =
    "<a href=\"$url\">$title</a>"
