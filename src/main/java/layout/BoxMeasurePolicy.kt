/*
 * Measures every child with loosened minimums and sizes the box to the largest child, never below
 * the incoming minimums. It then hands the placeables and the final size to the placement block.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui.content.ContentBlock
import kotlin.jvm.internal.Ref

// A box's measure policy: as large as its largest child, each child placed at [alignment].
class BoxMeasurePolicy(@JvmField val alignment: Alignment) : MeasurePolicy {
    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Starting at the minimums keeps an empty box at its minimum size; the IntRefs carry the
        // final size into the placement block.
        val widthRef = Ref.IntRef().apply { element = constraints.minWidth }
        val heightRef = Ref.IntRef().apply { element = constraints.minHeight }
        val placeables = Array<Placeable?>(measurables.size) {
            // Dropping the minimums lets a small child keep its own size: a 20 dp text in a 100 dp
            // box stays 20 dp.
            measurables[it].measure(constraints.copy(minWidth = 0, minHeight = 0)).apply {
                widthRef.element = maxOf(widthRef.element, width)
                heightRef.element = maxOf(heightRef.element, height)
            }
        }
        return layout(widthRef.element, heightRef.element, placementBlock = ContentBlock(placeables, measurables, this, widthRef, heightRef, this@BoxMeasurePolicy, 1) as Placeable.PlacementScope.() -> Unit)
    }
}
