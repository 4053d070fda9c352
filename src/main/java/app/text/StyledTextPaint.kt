package app.text

import android.text.TextPaint
import s2.b1_2
import s2.c1_2
import s2.f0_2
import s2.g1_2
import s2.h0_2
import s2.q_2
import s2.z_2

/**
 * The flag value 1 is Paint.ANTI_ALIAS_FLAG, so text drawn with this paint is antialiased.
 */
class StyledTextPaint(density: Float) : TextPaint(1) {
    init {
        this.density = density
    }

    private val skiaPaint = q_2(this)
    private var fill: u2.g_2? = null
    private var textDecoration: a4.j_2 = a4.j_2.b
    private var shadow: c1_2 = c1_2.d

    fun setShadow(shadow: c1_2?) {
        // A null shadow leaves the current shadow in place rather than clearing it.
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (this.shadow == c1_2.d) {
                clearShadowLayer()
            } else {
                // A zero blur radius becomes Float.MIN_VALUE because setShadowLayer removes the
                // shadow layer when the radius is 0.
                setShadowLayer(
                    if (this.shadow.c == 0f) Float.MIN_VALUE
                    else this.shadow.c,
                    r2.d_2.d(this.shadow.b),
                    r2.d_2.e(this.shadow.b),
                    h0_2.h(this.shadow.a)
                )
            }
        }
    }

    fun setFill(drawStyle: u2.g_2?) {
        if (drawStyle == null) return
        if (fill != drawStyle) {
            fill = drawStyle

            // An unchanged or null style returns early above, so these paint calls run only on a
            // real change.
            if (fill == u2.i_2.a) {
                skiaPaint.u(0)
            } else if (fill is u2.j_2) {
                skiaPaint.u(1)
                val stroke = fill as u2.j_2
                skiaPaint.t(stroke.a)
                skiaPaint.s(stroke.b)
                skiaPaint.r(stroke.d)
                skiaPaint.q(stroke.c)
                skiaPaint.p(null)
            }
        }
    }

    fun setTextDecoration(value: a4.j_2?) {
        if (value == null) return
        if (textDecoration != value) {
            textDecoration = value
            // bit 1 marks underline, bit 2 marks line-through
            isUnderlineText = (value.a or 1) == value.a
            // "(a or 2) == a" holds only when bit 2 is set, whatever other bits are set.
            isStrikeThruText = (textDecoration.a or 2) == textDecoration.a
        }
    }

    fun applyBrush(brush: z_2?, size: Long, alpha: Float) {
        var alpha = alpha
        if ((brush is g1_2 && brush.a != f0_2.i) ||
            (brush is b1_2 && size != r2.g_2.c)
        ) {
            // NaN means keep the paint's current alpha.
            if (alpha.isNaN()) {
                alpha = skiaPaint.a()
            } else { // ranges from 0..1
                alpha = alpha.coerceIn(0.0f, 1.0f)
            }
            if (brush != null) {
                brush.a(alpha, size, skiaPaint)
            }
        } else if (brush == null) {
            // Brushes that fail the check above, other than null, leave the paint unchanged.
            skiaPaint.h(null)
        }
    }
}
