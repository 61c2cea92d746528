/*
 * Implements a three-argument function whose behaviour depends on b. In case 0, the captured
 * values and the three arguments are cast and forwarded to CarouselItemScopeImpl.a. The other
 * cases read p2 as a Composer and p3 as an Int of change flags, and they emit UI. Case 1 builds a
 * click callback from three MutableState values, keeps it in the composer's remembered slot and
 * passes it to WhitelistComponents.ActionButton. Any other b draws one list row for a string
 * entry: an icon, the label, and two tappable boxes wired to the captured edit and delete
 * callbacks.
 */
package androidx.compose.material3.carousel

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material.icons.filled.EditKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import components.WhitelistComponents

/**
 * Three-argument lambda shared by several call sites; [b] selects which body runs,
 * [c], [d] and [e] hold the captured values.
 */
public class a_2(
  @JvmField public val c: Any?,
  @JvmField public val d: Any?,
  @JvmField public val e: Any?,
  @JvmField public val b: Int,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Returns the result of CarouselItemScopeImpl.a for case 0 and Unit for every other case; a
   * value of the wrong type for the chosen b makes its cast throw ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (b) {
      // The captured c, d and e come first and p1, p2 and p3 follow, each cast to the type that
      // its position expects.
      0 -> CarouselItemScopeImpl.a(
        c as CarouselItemScopeImpl,
        d as Shape,
        e as Density,
        p1 as Path,
        p2 as Size,
        p3 as LayoutDirection,
      )

      1 -> {
        val firstState = c as MutableState<*>
        val secondState = d as MutableState<*>
        val thirdState = e as MutableState<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        // The composer uses the changed flags to decide whether this body must run; when it may
        // skip, skipToGroupEnd keeps the content emitted the last time.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          // traceEventStart here is paired with traceEventEnd at the end of the branch, and both
          // run only while a trace is in progress.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -970356747, changed, -1,
              "com.example.app.ui.screens.WhitelistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WhitelistScreen.kt:124)",
            )
          }
          // Click handler is remembered across recompositions
          var onClick = composer.rememberedValue()
          // An identity match with the Empty sentinel means this slot has nothing stored yet, so
          // the callback is built and stored only then. Later recompositions get the same instance
          // back from rememberedValue.
          if (onClick === Composer.Companion_2.getEmpty()) {
            onClick = androidx.compose.foundation.lazy.j_2(firstState, secondState, thirdState, 5)
            composer.updateRememberedValue(onClick)
          }
          @Suppress("UNCHECKED_CAST")
          WhitelistComponents.ActionButton(onClick as () -> Unit, composer, 6)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      else -> {
        // c must be the entry string, which is passed to EntryIcon and also shown as the row's
        // text.
        val entry = c as String
        @Suppress("UNCHECKED_CAST")
        val onEdit = d as () -> Unit
        @Suppress("UNCHECKED_CAST")
        val onDelete = e as () -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1612340199, changed, -1,
              "com.example.app.ui.screens.WhitelistItem.<anonymous> (WhitelistScreen.kt:279)",
            )
          }
          // Row: icon, label, edit button and delete button
          val companion: Modifier.Companion = Modifier.Companion_2
          // The row spans the full width and gets 12 dp of padding on each side, so 24 dp of its
          // width goes to horizontal padding.
          val rowModifier = PaddingKt.padding_3ABfNKs(
            SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
            Dp.constructor_impl(12f),
          )
          val alignmentCompanion: Alignment.Companion = Alignment.Companion_2
          val centerVertically: Alignment.Vertical = alignmentCompanion.getCenterVertically()
          // Children are packed from the start and centred vertically, so the 40 dp icon and the
          // 36 dp buttons share one centre line.
          val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(
            Arrangement.INSTANCE.getStart(),
            centerVertically, composer, 48,
          )
          // The hash, the locals and the materialized modifier are read here and then written into
          // the row node once it is open.
          val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val rowLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
          val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
          val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion_2
          val rowConstructor = nodeCompanion.getConstructor()
          // Emitting a node needs an applier; with none, invalidApplier reports the error before
          // any node is started.
          if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          // While inserting, a new node is created from the constructor; otherwise useNode reuses
          // the node already at this position.
          if (composer.getInserting()) {
            composer.createNode(rowConstructor)
          } else {
            composer.useNode()
          }
          // rowPolicy, rowLocals, rowHash and rowMaterialized are handed to the open row node
          // through this updater.
          val rowUpdater = Updater.constructor_impl(composer)
          androidx.compose.animation.a_2.y(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
          Updater.set_impl_2(
            rowUpdater, rowMaterialized,
            androidx.compose.animation.a_2.t(nodeCompanion, rowUpdater, rowHash, rowUpdater),
          )
          val rowScope = RowScopeInstance.INSTANCE
          // The 40 dp icon and the 16 dp spacer take 56 dp before the label.
          WhitelistComponents.EntryIcon(entry, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(40f)), composer, 48)
          SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(16f)), composer, 6)
          val theme = MaterialTheme.INSTANCE
          val stable = MaterialTheme.`$stable`
          val bodyLarge: TextStyle = theme.getTypography(composer, stable).getBodyLarge()
          // Weight 1 gives the label the width left over after the set-size children. The icon,
          // spacers and buttons take 40 + 16 + 36 + 8 + 36 = 136 dp, so in a 360 dp row the label
          // gets 360 - 24 - 136 = 200 dp.
          TextKt.Text_Nvy7gAk(
            entry, RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), 0L,
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge,
            composer, 0, 0, 131068,
          )

          // Edit button
          val buttonSize = 36f
          // Both buttons are 36 dp squares with 10 dp corners. Clip comes before background in the
          // chain, so the tint is drawn inside the rounded shape.
          val buttonSizeModifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(buttonSize))
          val cornerRadius = 10f
          // The edit background is the surface colour at 0.5 alpha, and a click calls onEdit.
          val editModifier = ClickableKt.`clickable_oSLSa3U$default`(
            BackgroundKt.`background_bw27NRU$default`(
              ClipKt.clip(
                buttonSizeModifier,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerRadius)),
              ),
              Color.`copy_wmQWz5c$default`(
                theme.getColorScheme(composer, stable).getSurface_0d7_KjU(), 0.5f,
                0.0f, 0.0f, 0.0f, 14, null,
              ),
              null, 2, null,
            ),
            false, null, null, null, onEdit, 15, null,
          )
          // The box centres its only child, the 18 dp icon, in the 36 dp square, which leaves (36
          // - 18) / 2 = 9 dp on each side.
          val editPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false)
          val editHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val editLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
          val editMaterialized = ComposedModifierKt.materializeModifier(composer, editModifier)
          val editConstructor = nodeCompanion.getConstructor()
          if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.getInserting()) {
            composer.createNode(editConstructor)
          } else {
            composer.useNode()
          }
          val editUpdater = Updater.constructor_impl(composer)
          androidx.compose.animation.a_2.y(nodeCompanion, editUpdater, editPolicy, editUpdater, editLocals)
          Updater.set_impl_2(
            editUpdater, editMaterialized,
            androidx.compose.animation.a_2.t(nodeCompanion, editUpdater, editHash, editUpdater),
          )
          val boxScope = BoxScopeInstance.INSTANCE
          val icons = Icons.INSTANCE
          val edit: ImageVector = EditKt.getEdit(icons.getDefault())
          val editTint = theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU()
          val iconSize = 18f
          // The icon has a null content description and is tinted with onSurfaceVariant.
          IconKt.Icon_ww6aTOc(
            edit, null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(iconSize)),
            editTint, composer, 432, 0,
          )
          // This endNode closes only the edit box; the row stays open, so the spacer and the
          // delete button become further row children.
          composer.endNode()
          SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8f)), composer, 6)

          // Delete button
          val deleteModifier = ClickableKt.`clickable_oSLSa3U$default`(
            BackgroundKt.`background_bw27NRU$default`(
              ClipKt.clip(
                SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(buttonSize)),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerRadius)),
              ),
              Color.`copy_wmQWz5c$default`(
                theme.getColorScheme(composer, stable).getErrorContainer_0d7_KjU(),
                0.3f, 0.0f, 0.0f, 0.0f, 14, null,
              ),
              null, 2, null,
            ),
            false, null, null, null, onDelete, 15, null,
          )
          // The delete button has the same box structure as the edit button; only the background
          // (errorContainer at 0.3 alpha), the callback and the icon tint (error) differ.
          val deletePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false)
          val deleteHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val deleteLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
          val deleteMaterialized = ComposedModifierKt.materializeModifier(composer, deleteModifier)
          val deleteConstructor = nodeCompanion.getConstructor()
          if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.getInserting()) {
            composer.createNode(deleteConstructor)
          } else {
            composer.useNode()
          }
          val deleteUpdater = Updater.constructor_impl(composer)
          androidx.compose.animation.a_2.y(nodeCompanion, deleteUpdater, deletePolicy, deleteUpdater, deleteLocals)
          Updater.set_impl_2(
            deleteUpdater, deleteMaterialized,
            androidx.compose.animation.a_2.t(nodeCompanion, deleteUpdater, deleteHash, deleteUpdater),
          )
          val delete: ImageVector = DeleteKt.getDelete(icons.getDefault())
          val deleteTint = theme.getColorScheme(composer, stable).getError_0d7_KjU()
          IconKt.Icon_ww6aTOc(
            delete, null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(iconSize)),
            deleteTint, composer, 432, 0,
          )
          // The first endNode closes the delete box and the second closes the row. They must match
          // the startReusableNode calls in count and order, or later content would be nested under
          // the wrong node.
          composer.endNode()
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        // Unit is returned because a composable body has no result to pass back through the
        // Function3 contract.
        Unit
      }
    }
  }
}
