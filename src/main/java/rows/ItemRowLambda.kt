/*
 * Builds clickable item rows for lazy lists. ItemRowLambda renders items[index] through ItemRow,
 * and the subclass only fixes a non-null extra action so that a "More" button appears. Clicks pass
 * the item itself to the actions.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sections.SectionedListState

// A lazy list row: items[index], calling [action] when clicked and any [extraAction] from "More"; kind 1 is indented under its group's header.
open class ItemRowLambda(
    @JvmField val items: List<*>,
    @JvmField val state: SectionedListState,
    @JvmField val action: Function1<*, *>,
    @JvmField val kind: Int,
    @JvmField val extraAction: Function1<*, *>? = null,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The index comes from invoke; kind 1 indents the row 24 dp under its group header, and any
     * other kind leaves it flush.
     */
    private val content: @Composable (Int) -> Unit = { index ->
        ItemRow(items[index], action, extraAction, Modifier.padding(start = if (kind == 1) 24.dp else 0.dp))
    }

    /**
     * Ignores the scope and the caller's flags and passes the index with flags 0; an index past
     * the end of the list throws.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda)(index, composer, 0)
    }
}

// The same row as [ItemRowLambda], with a button "More" that calls [extraAction].
class ItemRowWithActionsLambda(
    items: List<*>,
    state: SectionedListState,
    action: Function1<*, *>,
    extraAction: Function1<*, *>,
    kind: Int,
) : ItemRowLambda(items, state, action, kind, extraAction)

// An item's clickable text, with "More" where [extraAction] is given.
@Suppress("UNCHECKED_CAST")
@Composable
fun ItemRow(item: Any?, action: Function1<*, *>, extraAction: Function1<*, *>?, modifier: Modifier = Modifier) =
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        /**
         * toString shows a null item as "null"; the click calls action with the item, and an
         * action that is not a one-argument function fails on click.
         */
        Text(item.toString(), Modifier.clickable { (action as (Any?) -> Any?)(item) }.padding(8.dp))
        if (extraAction != null) Button({ (extraAction as (Any?) -> Any?)(item) }) { Text("More") }
    }
