/*
 * Packs seven one-argument callbacks with two captures into one Function1 chosen by branch.
 * Branches 0 to 2 handle drag deltas for 2D draggable, draggable and scrollable nodes. Branches 3
 * and 4 are transform animation steps, and branch 5 handles a Throwable for a bring-into-view
 * queue. All other values step an UpdatableAnimationState with a Long. Unlike the sibling classes,
 * branch is the first constructor parameter here.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.e0_2

/** Function object shared by several drag and animation lambdas; [branch] selects which body [invoke] runs. */
class ScrollDispatchLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val first: Any?
    val second: Any?

    constructor(branch: Int, first: Any?, second: Any?) {
        this.branch = branch
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return `Draggable2DNode$drag$2`.d(
                first as Drag2DScope,
                second as Draggable2DNode,
                p1 as DragEvent.DragDelta
            )

            1 -> return `DraggableNode$drag$2`.d(
                first as DragScope,
                second as DraggableNode,
                p1 as DragEvent.DragDelta
            )

            // Branches 0 to 2 each cast the argument to DragEvent.DragDelta, so the first capture
            // must be the scope type of its own node kind.
            2 -> return `ScrollableNode$drag$2$1`.d(
                first as NestedScrollScope,
                second as ScrollingLogic,
                p1 as DragEvent.DragDelta
            )

            3 -> return `TransformableStateKt$animateBy$3`.d(
                first as e0_2,
                second as TransformScope,
                p1 as AnimationScope
            )

            4 -> return `TransformableStateKt$animatePanBy$2`.d(
                first as d0_2,
                second as TransformScope,
                p1 as AnimationScope
            )

            // Branch 5 takes a Throwable argument and passes it to the queue together with the
            // captured ContentInViewNode.Request.
            5 -> return BringIntoViewRequestPriorityQueue.a(
                first as BringIntoViewRequestPriorityQueue,
                second as ContentInViewNode.Request,
                p1 as Throwable
            )

            else -> return UpdatableAnimationState.a(
                first as UpdatableAnimationState,
                second as kotlin.jvm.functions.Function1<*, *>,
                p1 as Long
            )
        }
    }
}
