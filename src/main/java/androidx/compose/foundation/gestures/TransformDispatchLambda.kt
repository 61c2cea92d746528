/*
 * Shares one animation step between rotate and zoom. Branch 0 calls the rotate-by step and any
 * other value calls the zoom-by step, each with the same b0 reference, TransformScope and
 * AnimationScope argument. The captures are typed fields, so only the argument is cast.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.b0

/** Animation step shared by rotate and zoom animations; [branch] selects which one. */
class TransformDispatchLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    val branch: Int
    val reference: b0
    val scope: TransformScope

    constructor(reference: b0, scope: TransformScope, branch: Int) {
        this.branch = branch
        this.reference = reference
        this.scope = scope
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return `TransformableStateKt$animateRotateBy$2`.d(
                reference,
                scope,
                p1 as AnimationScope
            )

            else -> return `TransformableStateKt$animateZoomBy$3`.d(
                reference,
                scope,
                p1 as AnimationScope
            )
        }
    }
}
