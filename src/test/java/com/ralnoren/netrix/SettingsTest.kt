/*
 * Checks the settings screen and the code behind it. Choices made on screen are stored and come
 * back after a restart. Each DpiSettingChange mode updates only its own field, and the DNS choice
 * fills both servers. Reset restores the defaults, and a stored method name the app does not know
 * is read back with the other fields intact. Storage is reset before the activity opens, and
 * restartRepository rereads what was stored, as a fresh start of the app would.
 */
package com.ralnoren.netrix

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.pages.DpiSettingChange
import app.pages.ModeSelectAction
import com.ralnoren.netrix.data.AppTheme
import com.ralnoren.netrix.data.DesyncMethod
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    /**
     * Order 0 puts the storage reset ahead of the activity rule, which opens MainActivity.
     */
    @get:Rule(order = 0)
    val storage = TestSupport.freshStorage()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Scrolls the first scrollable node until a node showing text is reached.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    @Test
    fun changesShowAreStoredAndSurviveARestart() {
        rule.onNodeWithContentDescription("Settings").performClick()
        scrollTo("Ocean")
        rule.onNodeWithText("Ocean").performClick().assertIsSelected()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("Desync HTTP"))
        // One click on the switch, through its semantics action, leaves it off.
        rule.onNodeWithTag("Desync HTTP").performSemanticsAction(SemanticsActions.OnClick).assertIsOff()
        scrollTo("Split position")
        // The first node with a SetProgress action is taken as the split position slider and set
        // to 5.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].performSemanticsAction(SemanticsActions.SetProgress) { it(5f) }
        scrollTo("AdGuard (94.140.14.14)")
        rule.onNodeWithText("AdGuard (94.140.14.14)").performClick().assertIsSelected()
        // Lets the app go idle before storage is read again.
        rule.waitForIdle()

        // Rebuilds the repository from storage and recreates the activity, so everything after
        // this reads only stored values.
        TestSupport.restartRepository(context)
        rule.activityRule.scenario.recreate()
        val stored = SettingsRepository.settings.value
        // Choosing the DNS option stores both servers, the secondary together with the primary.
        assertEquals(listOf(AppTheme.OCEAN, false, 5, "94.140.14.14", "94.140.15.15"),
            listOf(stored.theme, stored.desyncHttp, stored.splitPosition, stored.dnsPrimary, stored.dnsSecondary))
        // The new activity comes back on Settings, as the system restores it.
        scrollTo("Ocean")
        rule.onNodeWithText("Ocean").assertIsSelected()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("Desync HTTP"))
        rule.onNodeWithTag("Desync HTTP").assertIsOff()
        scrollTo("Split position")
        val slider = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].fetchSemanticsNode()
        // The slider shows 5 again, read from its progress range info.
        assertEquals(5f, slider.config[SemanticsProperties.ProgressBarRangeInfo].current)
        scrollTo("AdGuard (94.140.14.14)")
        rule.onNodeWithText("AdGuard (94.140.14.14)").assertIsSelected()
    }

    /**
     * Wraps from in a Compose state, applies value through the change for mode, and returns the
     * state's value; runBlocking on the default dispatcher gives the change a scope to launch
     * into.
     */
    private fun change(mode: Int, value: Any?, from: DpiSettings = DpiSettings()): DpiSettings = runBlocking(Dispatchers.Default) {
        val state = mutableStateOf(from)
        DpiSettingChange(mode, this, context, state)(value)
        state.value
    }

    @Test
    fun eachModeWritesItsOwnComponentAndKeepsTheOthers() {
        // The base differs from the defaults in method, whitelist and fake host, so a change that
        // reset other fields would show up.
        val base = DpiSettings(desyncMethod = DesyncMethod.FAKE, whitelist = setOf("a.org"), fakeHost = "x.org")
        // Mode 9 is left out here because it sets two fields; it is checked on its own below.
        val expected = mapOf(
            0 to base.copy(desyncHttp = false), 1 to base.copy(desyncHttps = false), 2 to base.copy(enableLogs = false),
            3 to base.copy(splitPosition = 3), 4 to base.copy(fakeTtl = 3), 5 to base.copy(fakeHost = "y.org"),
            6 to base.copy(splitDelayMs = 3), 7 to base.copy(mixHostCase = true), 8 to base.copy(blockQuic = true),
            10 to base.copy(ipv6 = true), 11 to base.copy(useRootMode = true),
        )
        // The floats 3.9, 3.2 and 3.7 all become 3, so values are cut to whole numbers rather than
        // rounded: 3.9 would round to 4.
        val values = mapOf(0 to false, 1 to false, 2 to false, 3 to 3.9f, 4 to 3.2f, 5 to "y.org", 6 to 3.7f, 7 to true, 8 to true, 10 to true, 11 to true)
        for ((mode, settings) in expected) assertEquals("mode $mode", settings, change(mode, values[mode], base))
        // The changes are also stored. mapOf keeps insertion order, so the last one written is
        // mode 11, and clearing its useRootMode leaves exactly base.
        assertEquals(base, SettingsRepository.settings.value.copy(useRootMode = false))
    }

    @Test
    fun dnsModePairsTheSecondaryWithThePrimary() {
        assertEquals("94.140.15.15", change(9, "94.140.14.14").dnsSecondary)
        assertEquals("76.76.10.2", change(9, "76.76.2.2").dnsSecondary)
        assertEquals("1.0.0.1", change(9, "1.1.1.1").dnsSecondary)
    }

    @Test
    fun resetRestoresEveryDefault() {
        // Starts from several non-default fields, including a set and root mode, so the reset has
        // to clear all of them.
        val state = mutableStateOf(DpiSettings(theme = AppTheme.SUNSET, splitPosition = 7, whitelist = setOf("a.org"), useRootMode = true))
        // The reset writes both the state and storage, and the two asserts below check each in
        // turn.
        runBlocking(Dispatchers.Default) { ModeSelectAction(this, state, context)() }
        assertEquals(DpiSettings(), state.value)
        TestSupport.restartRepository(context)
        assertEquals(DpiSettings(), SettingsRepository.settings.value)
    }

    @Test
    fun anUnknownStoredMethodReadsBackAsSplit() {
        // commit writes synchronously, so the value is stored before the repository reads it
        // again.
        context.getSharedPreferences("dpi_settings", Context.MODE_PRIVATE).edit()
            .putString("settings", """{"desyncMethod":"BOGUS","fakeTtl":5}""").commit()
        TestSupport.restartRepository(context)
        // The unknown method falls back to the default, the readable fakeTtl of 5 is kept, and
        // missing fields take their defaults.
        assertEquals(DpiSettings(fakeTtl = 5), SettingsRepository.settings.value)
    }
}
