/*
 * Animates a lazy list to its last item, and does nothing when the log list is empty.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToBottom(
    listState: LazyListState,
    allLogs: State<List<*>>,
) {
    if (allLogs.value.isNotEmpty()) {
        listState.animateScrollToItem(allLogs.value.size - 1)
    }
}
