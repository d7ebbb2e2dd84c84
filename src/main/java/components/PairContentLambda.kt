/*
 * Renders a button item whose meaning depends on kind. Kind 2 gives a lesson start button, and
 * every other kind gives an Add and Edit pair, with first and second as their click actions.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import lesson.LessonState

// Item content: kind 2 the button that starts the lesson [first], kind 6 the buttons "Add" and "Edit".
class PairContentLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (kind == 2) {
            // first must be a LessonState and second a no-argument action; LessonState("Rivers",
            // …) gives the label "Start Rivers".
            Button({ (second as () -> Any?)() }) { Text("Start ${(first as LessonState).title}") }
        } else {
            Row {
                Button({ (first as () -> Any?)() }) { Text("Add") }
                Button({ (second as () -> Any?)() }) { Text("Edit") }
            }
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, 0)
    }
}
