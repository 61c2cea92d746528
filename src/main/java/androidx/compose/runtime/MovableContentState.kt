package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.compose.runtime.collection.sortedBy

public class MovableContentState(
  internal val slotTable: SlotTable,
) {
  /**
   * Closes groups that end at or before anchor, or that lie inside it, until the current parent is
   * anchor or contains it. It stops at the root, where parent is negative.
   */
  private fun closeToGroupContaining(
    writer: SlotWriter,
    anchor: Int,
  ) {
    while (writer.parent > anchor || (writer.parent >= 0 && writer.currentGroupEnd <= anchor)) {
      writer.skipToGroupEnd()
      writer.endGroup()
    }
  }

  /**
   * From a parent that contains parentAnchor, it enters groups that contain the target and skips
   * groups that lie before it. It then starts the target group itself. It reports an error if the
   * walk reaches a group end without landing on the target. A target that is already the open
   * parent, as for a second reference under the same parent, stays open.
   */
  private fun openParent(
    writer: SlotWriter,
    parentAnchor: Int,
  ) {
    closeToGroupContaining(writer, parentAnchor)
    if (writer.parent == parentAnchor) return
    while (writer.currentGroup != parentAnchor && !writer.isGroupEnd) {
      if (parentAnchor < writer.nextGroup) {
        writer.startGroup()
      } else {
        writer.skipGroup()
      }
    }
    if (writer.currentGroup != parentAnchor) {
      composeImmediateRuntimeError("Unexpected slot table structure")
    }
    writer.startGroup()
  }

  internal fun extractNestedStates(
    applier: Applier<*>,
    references: ObjectList<MovableContentStateReference>,
  ): ScatterMap<MovableContentStateReference, MovableContentState> {
    var references = references
    // Verify that all the references are for this slot table. If not, keep only the ones that are.
    val content = references.a
    val size = references.b
    for (index in 0 until size) {
      val reference = content[index] as MovableContentStateReference
      if (!slotTable.ownsAnchor(reference.anchor)) {
        val owned = MutableObjectList<MovableContentStateReference>()
        val allContent = references.a
        val allSize = references.b
        for (candidateIndex in 0 until allSize) {
          val candidate = allContent[candidateIndex] as MovableContentStateReference
          if (slotTable.ownsAnchor(candidate.anchor)) {
            owned.g(candidate)
          }
        }
        references = owned
        break
      }
    }

    // Sort the references by group order so they can be extracted in a single pass
    val sortedReferences = references.sortedBy(p_2(this, 3))

    // An empty list returns before a writer is opened.
    if (sortedReferences.d()) return emptyScatterMap()

    // Iterate through the sorted reference to extract them in one pass.
    val result = MutableScatterMap<MovableContentStateReference, MovableContentState>()
    val writer = slotTable.openWriter()
    try {
      val sortedContent = sortedReferences.a
      val sortedSize = sortedReferences.b
      for (index in 0 until sortedSize) {
        val reference = sortedContent[index] as MovableContentStateReference
        val groupAnchor = writer.anchorIndex(reference.anchor)
        val parentAnchor = writer.parent(groupAnchor)

        // Find the common parent
        closeToGroupContaining(writer, parentAnchor)
        openParent(writer, parentAnchor)

        // This moves from the first child of the opened parent to the referenced group.
        writer.advanceBy(groupAnchor - writer.currentGroup)
        val movableContent = reference.composition.extractMovableContentAtCurrent(
            reference, writer, applier
        )
        result.l(reference, movableContent)
      }
      // Int.MAX_VALUE closes every open group back to the root before the writer is closed.
      closeToGroupContaining(writer, Int.MAX_VALUE)
    } catch (e: Throwable) {
      writer.close(false)
      throw e
    }
    writer.close(true)

    return result
  }

  public companion object {
    // Sort key for references: the index of their anchor in the state's slot table
    @JvmStatic
    public fun a(state: MovableContentState, reference: MovableContentStateReference): Int? =
      state.slotTable.anchorIndex(reference.anchor)
  }

}
