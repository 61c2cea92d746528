package androidx.compose.ui.text

import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import b2.s_2
import d1.l0_2
import j3.a_2
import m1.h_2
import s1.c_2
import app.base.l_2

// One-argument lambdas merged into one class; caseId selects the body.
class e_2(val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> h(p1)
            1 -> FontFamilyResolverImpl.a(p1 as TypefaceResult.Immutable)
            2 -> FontFamilyResolverImpl.e(p1 as TypefaceResult.Immutable)
            3 -> FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
            4 -> TextFieldValue.b(p1)
            5 -> {
                // True when the night-mode bits of uiMode say "yes".
                val resources = p1 as Resources
                // Example: a uiMode of 33 masks to 32 and gives true; 17 masks to 16 and gives
                // false.
                resources.getConfiguration().uiMode.and(48) == 32
            }
            6 -> p1
            7 -> h_2(s_2.x0(p1 as List<*>) as a_2, 0)
            8 -> h_2(s_2.x0(p1 as List<*>) as a_2, 1)
            9 -> ProcessTextApi23Impl.a(p1 as Context)
            10 -> p1 as c_2
            11 -> p1 as Int
            // Negating the width moves the start or end point to the left edge instead of the
            // right.
            12 -> -(p1 as Int)
            13 -> {
                val builder = p1 as l0_2
                // The check runs before any field is set, so a rejected route leaves the builder
                // unchanged.
                if (l_2.g0("home")) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                builder.e = "home"
                builder.d = -1
                builder.f = true
                builder.g = false
                Unit
            }
            14 -> {
                val builder = p1 as l0_2
                builder.b = true
                Unit
            }
            15 -> {
                val builder = p1 as l0_2
                builder.b = true
                Unit
            }
            16 -> {
                val builder = p1 as l0_2
                builder.b = true
                Unit
            }
            // A positive full-width offset makes the content enter from the right edge.
            17 -> slideInHorizontally(initialOffsetX = e_2(11) as (Int) -> Int)
            // Exits toward the right edge by a full width.
            18 -> slideOutHorizontally(targetOffsetX = e_2(11) as (Int) -> Int)
            // Uses the negated width, so content enters from the left edge.
            19 -> slideInHorizontally(initialOffsetX = e_2(12) as (Int) -> Int)
            20 -> slideOutHorizontally(targetOffsetX = e_2(11) as (Int) -> Int)
            21 -> {
                val builder = p1 as l0_2
                builder.b = true
                Unit
            }
            // True only for a null argument.
            22 -> p1 == null
            else -> fadeIn().plus(slideInVertically())
                .togetherWith(fadeOut().plus(slideOutVertically()))
        }
    }
}
