package com.iamviva.app

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode

// The click handler that shows [text] on the activity's screen, or holds a node that shows it, as a finger finds it.
fun ComponentActivity.clickableShowing(text: String): ClickableElement {
    fun LayoutNode.shows() = modifier.elements.any { it is TextElement && it.text == text }
    return composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
        .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<ClickableElement>().firstOrNull()?.takeIf { node.shows() || node.children.any { it.shows() } } }
}
