/*
 * Draws single guide lines onto a DrawScope in a LineStyle's colour and width; each line starts at
 * the canvas edge and runs length pixels.
 */
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import style.LineStyle

// Draws guides: vertical lines at an x, cross guides as horizontal lines at a y.
object GuideDrawing {
    fun drawGuide(scope: DrawScope, x: Float, length: Float, style: LineStyle) =
        scope.drawLine(style.color, Offset(x, 0f), Offset(x, length), style.width)

    fun drawCrossGuide(scope: DrawScope, y: Float, length: Float, style: LineStyle) =
        scope.drawLine(style.color, Offset(0f, y), Offset(length, y), style.width)
}
