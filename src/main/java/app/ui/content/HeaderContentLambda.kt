/*
 * Supplies the lessons list's header item, a "Units" text button whose click runs the stored
 * action.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// The lessons header: a text button "Units" that calls [action].
class HeaderContentLambda(@JvmField val kind: Int, @JvmField val action: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton({ (action as () -> Any?)() }) { Text("Units") }
    }

    /**
     * Ignores the scope and the caller's flags and runs the content with 0; an action that is not
     * a no-argument function fails with ClassCastException, but only on click.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, 0)
    }
}
