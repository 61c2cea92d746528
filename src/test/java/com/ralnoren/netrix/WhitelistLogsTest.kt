/*
 * Tests the exceptions list, the logs screen and the logging switch through the UI, and calls the
 * whitelist save action directly. stored() reads the repository's current whitelist, so each UI
 * step is also checked against what was saved. The storage rule runs before the activity rule, so
 * every test starts from settings read fresh from storage.
 */
package com.ralnoren.netrix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.pages.SaveWhitelistAction
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.vpn.LogManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class WhitelistLogsTest {
    @get:Rule(order = 0)
    val storage = TestSupport.freshStorage()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun stored() = SettingsRepository.settings.value.whitelist

    @Test
    fun sitesAreAddedEditedAndDeleted() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Exceptions list"))
        rule.onNodeWithText("Exceptions list").performClick()
        rule.onNodeWithText("Add a site that breaks with the bypass on.").assertIsDisplayed()

        // Pressing Add with an empty field leaves the dialog open, with the text field still
        // shown, and stores nothing.
        rule.onNodeWithText("Add site").performClick()
        rule.onNodeWithText("Add").performClick()
        rule.onNode(hasSetTextAction()).assertIsDisplayed()
        assertEquals(emptySet<String>(), stored())

        rule.onNode(hasSetTextAction()).performTextInput("https://www.example.com/")
        rule.onNodeWithText("Add").performClick()
        rule.onNodeWithText("example.com").assertIsDisplayed()
        assertEquals(setOf("example.com"), stored())

        // Each entry carries "edit <host>" and "delete <host>" tags for these buttons.
        rule.onNodeWithTag("edit example.com").performClick()
        rule.onNodeWithText("Edit site").assertIsDisplayed()
        // The edit dialog opens filled with the current entry. Saving replaces that entry rather
        // than adding a second one.
        rule.onNode(hasSetTextAction()).assert(hasText("example.com")).performTextReplacement("example.org")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("example.org").assertIsDisplayed()
        rule.onNodeWithText("example.com").assertDoesNotExist()
        assertEquals(setOf("example.org"), stored())

        rule.onNodeWithTag("delete example.org").performClick()
        rule.onNodeWithText("example.org").assertDoesNotExist()
        assertEquals(emptySet<String>(), stored())
    }

    @Test
    fun logsAreShownSavedAndCleared() {
        // LogManager is one shared object, so it is cleared and switched on before entries are
        // written.
        LogManager.clear()
        LogManager.enabled = true
        LogManager.log(LogManager.Level.WARN, "first entry")
        LogManager.log(LogManager.Level.BYPASS, "second entry")
        rule.onNodeWithContentDescription("Logs").performClick()
        rule.onNodeWithText("[WARN] first entry", substring = true).assertIsDisplayed()
        rule.onNodeWithText("[BYPASS] second entry", substring = true).assertIsDisplayed()

        // Save logs launches CREATE_DOCUMENT. The test answers with a temporary file's URI, and
        // waitForIdle lets the app finish writing before the file is read.
        rule.onNodeWithContentDescription("Save logs").performClick()
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val file = File.createTempFile("log", ".txt")
        rule.runOnUiThread { activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        rule.waitForIdle()
        val lines = file.readLines()
        assertEquals(2, lines.size)
        // Each saved line is the time with milliseconds in brackets, then the level in brackets,
        // then the message.
        assertTrue(lines[0], Regex("""\[\d\d:\d\d:\d\d\.\d{3}] \[WARN] first entry""").matches(lines[0]))
        assertEquals("Logs saved", ShadowToast.getTextOfLatestToast())

        // Clearing empties both the screen and LogManager's list.
        rule.onNodeWithContentDescription("Clear logs").performClick()
        rule.onNodeWithText("No log entries yet").assertIsDisplayed()
        assertEquals(emptyList<LogManager.LogEntry>(), LogManager.logs.value)
    }

    @Test
    fun savingCleansTheHostAndReplacesTheEditedEntry() {
        val settings = mutableStateOf(DpiSettings(whitelist = setOf("old.org", "keep.org")))
        val dialog = mutableStateOf(true)
        runBlocking(Dispatchers.Default) {
            SaveWhitelistAction(mutableStateOf(" http://www.new.org/path/ "), settings, mutableStateOf("old.org"), this, context, dialog)()
        }
        assertEquals(setOf("keep.org", "new.org/path"), settings.value.whitelist)
        assertEquals(false, dialog.value)
    }

    @Test
    fun entriesAreWrittenOnlyWhileLoggingIsOn() {
        LogManager.clear()
        // While logging is off, log drops the entry, so only "kept" remains.
        LogManager.enabled = false
        LogManager.log(LogManager.Level.ERROR, "dropped")
        LogManager.enabled = true
        LogManager.log(LogManager.Level.ERROR, "kept")
        assertEquals(listOf("kept"), LogManager.logs.value.map { it.message })
    }
}
