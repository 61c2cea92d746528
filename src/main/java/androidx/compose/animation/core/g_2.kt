package androidx.compose.animation.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.widget.Toast

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor

import callbacks.ActionCallback
import callbacks.CallbackRegistration
import callbacks.SuspendActionCallback

import com.ralnoren.netrix.R
import com.ralnoren.netrix.vpn.BypassVpnService
import com.ralnoren.netrix.vpn.LogManager

import dispatch.CallbackDispatcher

import handlers.HandlerHost
import handlers.ScheduledTask

import java.io.OutputStreamWriter

import results.LaunchResult

import saving.SaverConfiguration

import scope.SettingsRepository2

import serial.ValueSerializer

import tracking.ValueSet

/**
 * One-argument callable dispatching on b. Fields c and d are captured, and p1 is the call
 * argument. A mismatched type fails with ClassCastException at the cast.
 */
class g_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
): Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return try {
            when (b) {
                0    -> InfiniteTransitionKt.b(c as InfiniteTransition, d as InfiniteTransition.TransitionAnimationState<*, *>, p1 as DisposableEffectScope)
                1    -> SuspendAnimationKt.c(c as Function2<*, *, *>, d as TwoWayConverter<*, *>, p1 as AnimationScope<*, *>)
                2    -> Transition.b(c as SettingsRepository2, d as Transition<*>, p1 as DisposableEffectScope)
                3    -> TransitionKt.e(c as Transition<*>, d as Transition<*>, p1 as DisposableEffectScope)
                4    -> TransitionKt.h(c as Transition<*>, d as Transition<*>.DeferredAnimation<*, *>, p1 as DisposableEffectScope)
                5    -> TransitionKt.g(c as Transition<*>, d as Transition<*>.TransitionAnimationState<*, *>, p1 as DisposableEffectScope)
                6    -> ContextMenuAreaKt.c(c as Function0<Unit>, d as ContextMenuState, p1 as Offset)
                7    -> SelectionContainerKt.l(c as SettingsRepository2, d as Clipboard, p1 as AnnotatedString)
                8    -> SelectionManager.b(c as SelectionManager, d as Function1<*, *>, p1 as Selection?)
                9    -> SelectionManagerKt.b(c as SelectionManager, d as ContextMenuState, p1 as ContextMenuScope)
                10   -> SelectionManager_androidKt.h(c as SelectionManager, d as Context, p1 as TextContextMenuBuilderScope)
                11   -> Recomposer.g(c as Recomposer, d as Throwable, p1 as Throwable)
                12   -> Recomposer.b(c as ControlledComposition, d as ValueSet, p1)
                13   -> Operations.a(c as Operations, d as String, p1)
                14   -> `SnapshotStateList$Companion$CREATOR$1`.a(c as Parcel, d as ClassLoader?, p1 as Int?)
                15   -> FontFamilyResolverImpl.c(c as FontFamilyResolverImpl, d as TypefaceRequest, p1 as Function1<*, *>)
                16   -> TypefaceRequestCache.a(c as TypefaceRequestCache, d as TypefaceRequest, p1 as TypefaceResult)
                17   -> EditProcessor.a(c as EditCommand, d as EditProcessor, p1 as EditCommand)
                // Drops pending posts of that task. If it is not queued, nothing happens.
                18   -> { (c as HandlerHost).handler.removeCallbacks(d as ScheduledTask);                    Unit }
                // Returns a handle for the registration. The first argument is 0 for a plain
                // callback here and 1 for a suspend callback in the next branch.
                19   -> { (c as CallbackDispatcher).addCallback(d as ActionCallback);                        CallbackRegistration(0, c, d) }
                20   -> { (c as CallbackDispatcher).addCallback(d as SuspendActionCallback);                 CallbackRegistration(1, c, d) }
                21   -> SerializableSaverKt.a(c as ValueSerializer, d as SaverConfiguration, p1 as Bundle)
                22   -> {
                    val context = c as Context
                    val vpnRunning = d as MutableState<Boolean>
                    // Expects the result of a launched request. Any code other than RESULT_OK
                    // leaves both the state and the service untouched.
                    val result = p1 as LaunchResult
                    // Start the VPN service once the permission request was accepted.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The running flag is set before the start call, so observers see it as
                        // soon as the result is accepted.
                        vpnRunning.value = true
                        val intent = Intent(context, BypassVpnService::class.java)
                        // From API 26 (O), startForegroundService is used. The started service is
                        // then required to call startForeground shortly after.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent)
                        } else {
                            context.startService(intent)
                        }
                    }
                    Unit
                }
                else -> {
                    val context = c as Context
                    // A null Uri skips writing and shows no toast.
                    val uri = p1 as Uri?
                    // Write the collected log entries to the chosen document.
                    if (uri != null) {
                        // Unchecked cast: the state must hold a list of LogManager.LogEntry.
                        val entries = (d as State<*>).value as List<LogManager.LogEntry>
                        try {
                            // If the resolver returns no stream, nothing is written. Both use
                            // blocks close the writer and the stream even when a write throws.
                            context.contentResolver.openOutputStream(uri)?.use { stream ->
                                OutputStreamWriter(stream).use { writer ->
                                    for (entry in entries) {
                                        // One line per entry. For example, time T, level L and
                                        // message M give "[T] [L] M" followed by a newline.
                                        writer.write("[" + entry.time + "] [" + entry.level + "] " + entry.message + "\n")
                                    }
                                }
                            }
                            // Reached only after both use blocks have closed, so buffered text has
                            // been flushed.
                            Toast.makeText(context, context.getString(R.string.log_saved), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            // Covers failures while opening, writing or closing. The exception
                            // message, which may be null, is formatted into the string resource.
                            Toast.makeText(context, context.getString(R.string.log_save_error, e.message), Toast.LENGTH_LONG).show()
                        }
                    }
                    Unit
                }
            }
        } catch (e1: Throwable) {
            // Rethrown unchanged, so the caller sees the original exception.
            throw e1
        }
    }

}
