/*
 * Drives the app from its first screen as a user would. It checks that Home shows the title and
 * the Connect control, and prints every node that carries text or a content description. It then
 * opens Logs and Settings through their icons and leaves each with the activity's back dispatcher,
 * checking that Connect shows again each time.
 */
package com.ralnoren.netrix

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The start, as a user has it; it also prints what Home shows (the README's start command). */
@RunWith(AndroidJUnit4::class)
class StartTest {
    /**
     * Order 0 makes this rule wrap the activity rule, so the stored settings are read again before
     * MainActivity opens.
     */
    @get:Rule(order = 0)
    val storage = TestSupport.freshStorage()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeOpensAndReachesLogsAndSettings() {
        rule.onNodeWithText("Netrix").assertIsDisplayed()
        rule.onNodeWithText("Connect").assertIsDisplayed()
        println("Home shows:")
        // The matcher accepts every node. Each node with text prints that text; a node with only a
        // description prints it in brackets; a clickable node also gets " (button)". For example,
        // an icon described as Logs with a click action prints "  [Logs] (button)".
        rule.onAllNodes(SemanticsMatcher("anything") { true }).fetchSemanticsNodes().forEach { node ->
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()
            val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
            val button = if (node.config.getOrNull(SemanticsActions.OnClick) != null) " (button)" else ""
            if (text != null || description != null) println("  " + (text ?: "[$description]") + button)
        }

        rule.onNodeWithContentDescription("Logs").performClick()
        rule.onNodeWithText("Logs").assertIsDisplayed()
        // The back press goes through the activity's dispatcher on the UI thread, and Connect
        // showing afterwards proves the app returned to Home.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Connect").assertIsDisplayed()

        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Settings").assertIsDisplayed()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Connect").assertIsDisplayed()
    }
}
