/*
 * Renders one lazy-list item chosen by kind: the app card for kind 0 and, for every other kind, a
 * group title.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.AppInfo
import sections.SectionGroup

// Item content: kind 0 the app's name over its description, kind 11 a group's header.
class ItemContentLambda(@JvmField val kind: Int, @JvmField val value: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (kind == 0) {
            // value must be an AppInfo here, or the cast throws; AppInfo("Geography", "The world's
            // rivers") shows "Geography" in h5 above the description.
            val appInfo = value as AppInfo
            Column(Modifier.padding(8.dp)) {
                Text(appInfo.name, style = MaterialTheme.typography.h5)
                Text(appInfo.description)
            }
        } else {
            // Every non-zero kind lands here, so value must be a SectionGroup; only its title is
            // shown, in h6 with 8 dp padding.
            Text((value as SectionGroup).title, Modifier.padding(8.dp), style = MaterialTheme.typography.h6)
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(composer, 0)
    }
}
