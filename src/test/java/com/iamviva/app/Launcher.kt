/*
 * Drives the app as a JUnit test. It adds a Google account if one is given, starts the activity
 * and prints the first screen. It then reads steps one at a time and prints the screen after each
 * one. Each step rebuilds the node list from the current composition, so taps and typing act on
 * what the previous step left. A link step replaces the activity that later steps use.
 */
package com.iamviva.app

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.foundation.text.TextInputElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.Described
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import androidx.compose.ui.semantics.SemanticsElement
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The phone's screen and fingers: runs MainActivity, prints each screen as the Compose stand-in's
 * text dump, and takes steps from the file named by -Dsteps, one a line, as they come (a FIFO
 * can feed them): `tap <text or content description>`, `type <text>` (into the first field),
 * `back`, `wait <milliseconds>`, `link <uri>`. -Daccount=<email> puts that Google account on the device; -Dlink=<uri>
 * starts MainActivity with that link's VIEW intent, as a tapped link does; the step starts it again with one, on the same device.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun run() {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("com.iamviva.app.MainActivity") as Class<ComponentActivity>
        System.getProperty("account")?.let {
            shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account(it, "com.google"))
        }
        // With no link no intent is passed; each call builds and sets up a new activity rather
        // than reusing the current one.
        fun start(link: String?) = Robolectric.buildActivity(activityClass, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup().get()
        var activity = start(System.getProperty("link"))
        show(activity, "start")
        // Lines are read lazily as the loop asks for them, so a pipe can supply steps while
        // earlier ones run. Without -Dsteps only the start screen is printed.
        val steps = System.getProperty("steps")?.let { File(it).bufferedReader().lineSequence() } ?: emptySequence()
        // Lines are trimmed before the filter, so an indented # line is also skipped, as is a
        // blank one.
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val command = step.substringBefore(' ')
            // A command with no space gets an empty argument: "back" gives command back and
            // argument "", while "tap Sign in" gives tap and "Sign in".
            val argument = step.substringAfter(' ', "")
            val nodes = activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            when (command) {
                "tap" -> tap(nodes, argument)
                "type" -> nodes.firstNotNullOf { node -> node.modifier.elements.filterIsInstance<TextInputElement>().firstOrNull { it.enabled } }.type(argument)
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "link" -> activity = start(argument)
                "wait" -> waitFor(argument.toLong())
                else -> error("Unknown step: $step")
            }
            show(activity, step)
        }
    }

    // The tap lands on the text's (or content description's) own click handler, or on the nearest one around it;
    // a text that is the whole label goes before one that only holds it. An open modal sheet covers what is behind
    // it: the tap looks there first, and behind it only when the sheet holds no such label.
    private fun tap(roots: List<LayoutNode>, text: String) {
        fun find(node: LayoutNode, around: ClickableElement?, whole: Boolean): ClickableElement? {
            val click = node.modifier.elements.filterIsInstance<ClickableElement>().firstOrNull() ?: around
            // In whole mode a text must equal the label, and otherwise containing it is enough; a
            // content description must always match exactly.
            if (node.modifier.elements.any { it is TextElement && (it.text == text || !whole && it.text.contains(text)) || it is SemanticsElement && it.properties["contentDescription"] == text }) return click
            return node.children.firstNotNullOfOrNull { find(it, click, whole) }
        }
        // Stops descending at the first node described as BottomSheet, so a sheet inside another
        // is not listed on its own.
        fun sheets(node: LayoutNode): List<LayoutNode> =
            if (node.modifier.elements.any { it is Described && it.describe() == "BottomSheet" }) listOf(node) else node.children.flatMap { sheets(it) }
        // Sheets are searched before all roots, and within each group an exact match anywhere
        // beats a partial one. With no sheet open the first group is empty, so the search falls
        // through to the roots.
        val click = listOf(roots.flatMap { sheets(it) }, roots).firstNotNullOfOrNull { within ->
            within.firstNotNullOfOrNull { find(it, null, true) } ?: within.firstNotNullOfOrNull { find(it, null, false) }
        } ?: error("Nothing to tap shows \"$text\"")
        click.onClick()
    }

    // Lets the network calls on other threads finish while the main thread's work runs.
    private fun waitFor(millis: Long) {
        // Runs for at least the given wall-clock time, idling the main looper in 50 ms steps; zero
        // or a negative value runs no step.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun show(activity: ComponentActivity, step: String) {
        // Idles the main looper first, so work posted by the step is done before the dump.
        ShadowLooper.idleMainLooper()
        println("== $step")
        print(activity.composition!!.dump())
    }
}
