/*
 * A TextPaint that takes Compose text styling: shadow, fill or stroke, decoration and brush are
 * applied to the same native paint, partly through its Compose wrapper skiaPaint. The three set
 * methods ignore null and skip work when the value equals the one last stored, so callers can pass
 * a full style every time without repeated paint changes.
 */
package app.text

import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration

class StyledTextPaint(density: Float) : TextPaint(1) {
    init {
        this.density = density
    }

    private val skiaPaint = this.asComposePaint()
    private var fill: DrawStyle? = null
    private var textDecoration: TextDecoration = TextDecoration.None
    private var shadow: Shadow = Shadow.None

    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return
        // A blur radius of zero would clear Android's shadow layer, so the smallest positive float
        // is used to keep a sharp shadow.
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (this.shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    if (this.shadow.blurRadius == 0f) Float.MIN_VALUE
                    else this.shadow.blurRadius,
                    this.shadow.offset.x,
                    this.shadow.offset.y,
                    this.shadow.color.toArgb()
                )
            }
        }
    }

    fun setFill(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        if (fill != drawStyle) {
            fill = drawStyle

            // Fill selects the fill style; a Stroke also copies its width, miter, join, cap and
            // path effect; other styles are only recorded.
            if (fill == Fill) {
                skiaPaint.style = PaintingStyle.Fill
            } else if (fill is Stroke) {
                skiaPaint.style = PaintingStyle.Stroke
                val stroke = fill as Stroke
                skiaPaint.strokeWidth = stroke.width
                skiaPaint.strokeMiterLimit = stroke.miter
                skiaPaint.strokeJoin = stroke.join
                skiaPaint.strokeCap = stroke.cap
                skiaPaint.pathEffect = stroke.pathEffect
            }
        }
    }

    fun setTextDecoration(value: TextDecoration?) {
        if (value == null) return
        if (textDecoration != value) {
            textDecoration = value
            // A combined decoration sets both flags.
            isUnderlineText = value.contains(TextDecoration.Underline)
            isStrikeThruText = textDecoration.contains(TextDecoration.LineThrough)
        }
    }

    fun applyBrush(brush: Brush?, size: Size, alpha: Float) {
        var alpha = alpha
        // The brush is applied only when it is a specified solid color or a shader brush with a
        // known size; a null brush clears the shader, and any other case leaves the paint
        // unchanged.
        if ((brush is SolidColor && brush.value != Color.Unspecified) ||
            (brush is ShaderBrush && size != Size.Unspecified)
        ) {
            // NaN alpha keeps the paint's current alpha; otherwise it is clamped, so 1.4 becomes
            // 1.0 and -0.2 becomes 0.
            if (alpha.isNaN()) {
                alpha = skiaPaint.alpha
            } else { // ranges from 0..1
                alpha = alpha.coerceIn(0.0f, 1.0f)
            }
            if (brush != null) {
                brush.applyTo(size, skiaPaint, alpha)
            }
        } else if (brush == null) {
            skiaPaint.shader = null
        }
    }
}
