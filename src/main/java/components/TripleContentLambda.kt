/*
 * Renders every unit of a lesson as an ItemRow inside a single lazy item, so all units compose
 * together rather than one per list slot.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import lesson.LessonState
import rows.ItemRow

// The unit list: a row for each unit of the lesson [first], calling [second] when clicked and [third] from "More".
class TripleContentLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column {
            // Clicking "Amazon" calls second with "Amazon", and each row gets a "More" button that
            // calls third; an empty unit list leaves an empty Column.
            for (unit in (first as LessonState).units) ItemRow(unit, second as Function1<*, *>, third as Function1<*, *>)
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, 0)
    }
}
