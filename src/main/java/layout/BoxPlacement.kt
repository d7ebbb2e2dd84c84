/*
 * Places a measured child inside a box at the offset its alignment gives for the child's size and
 * the box's size, honouring layout direction.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Places one child of a box at the box's alignment.
object BoxPlacement {
    /**
     * Center puts a 20×20 child in a 100×100 box at (40, 40).
     */
    @JvmStatic
    fun placeInBox(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, width: Int, height: Int, alignment: Alignment) =
        with(scope) { placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection)) }
}
