package j0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// Adds one keyed item to a lazy list; [mask] is the default-argument mask of the call it stands for.
object c1_2 {
    @JvmStatic
    fun K(scope: LazyListScope, key: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int) = scope.item(key, null, content)
}
