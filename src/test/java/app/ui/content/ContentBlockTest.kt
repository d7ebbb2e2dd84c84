/*
 * Renders each ContentBlock variant in a Compose UI test and checks what appears and which actions
 * fire. Click handlers append to said, so each test compares the recorded strings in click order.
 * The last two tests check BoxMeasurePolicy's placement and the guide pixels.
 */
package app.ui.content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import grid.GuideLines
import layout.BoxMeasurePolicy
import lesson.LessonState
import model.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import sections.SectionGroup
import sections.SectionedListState
import style.LineStyle

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalTestApi::class)
class ContentBlockTest {
    /**
     * Shared across clicks within one test; JUnit creates a new instance for each test method, so
     * every test starts with an empty list.
     */
    private val said = mutableListOf<String>()

    private fun say(action: String) = { item: Any? -> said += "$action $item" }

    private fun ComposeUiTest.showList(block: ContentBlock) = setContent { LazyColumn(content = block as LazyListScope.() -> Unit) }

    /**
     * Builds a sectioned list with "Atlas" as the top-level primary item, "Quiz" as the secondary
     * one, and a single group.
     */
    private fun ComposeUiTest.sectioned(showHeader: Boolean, group: SectionGroup) = showList(
        ContentBlock(
            SectionedListState(showHeader, listOf("Atlas"), listOf("Quiz"), listOf(group)),
            { said += "add" }, { said += "edit" }, say("open"), say("pick"), say("more"),
        ),
    )

    @Test
    fun lessonsListShowsTheAppAndHandsUnitsToTheirActions() = runComposeUiTest {
        showList(ContentBlock(AppInfo("Geography", "Rivers"), LessonState("Rivers", listOf("Nile", "Amazon")), { said += "start" }, { said += "units" }, say("open"), say("more"), 0))
        onNodeWithText("Geography").assertExists()
        listOf("Start Rivers", "Units", "Amazon").forEach { onNodeWithText(it).performClick() }
        // The first "More" belongs to Nile, the first unit, so it records "more Nile".
        onAllNodesWithText("More")[0].performClick()
        assertEquals(listOf("start", "units", "open Amazon", "more Nile"), said)
    }

    @Test
    fun sectionedListShowsHeaderRowsAndGroupsInOrderAndHandsItemsToTheirActions() = runComposeUiTest {
        sectioned(true, SectionGroup("Africa", listOf("Congo"), listOf("Niger")))
        // Comparing each row's top with the sorted tops checks that the header, top-level items,
        // group title and group items appear top to bottom in that order.
        val tops = listOf("Add", "Atlas", "Quiz", "Africa", "Congo", "Niger").map { onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        listOf("Add", "Edit", "Congo", "Niger").forEach { onNodeWithText(it).performClick() }
        // Index 1 is Niger's "More", so exactly one earlier row also has one; Congo's click
        // records "open" while Niger's records "pick".
        onAllNodesWithText("More")[1].performClick()
        assertEquals(listOf("add", "edit", "open Congo", "pick Niger", "more Niger"), said)
    }

    @Test
    fun sectionedListLeavesOutAHiddenHeaderAndTheRowsOfNullLists() = runComposeUiTest {
        sectioned(false, SectionGroup("Europe", null, null))
        onNodeWithText("Add").assertDoesNotExist()
        // With the header hidden and both group lists null, only one "More" remains among the
        // top-level rows.
        assertEquals(1, onAllNodesWithText("More").fetchSemanticsNodes().size)
        onNodeWithText("Europe").assertExists()
    }

    @Test
    fun boxPlacesASmallChildAtItsAlignmentInsideItsLargestChild() = runComposeUiTest {
        setContent {
            Layout({
                Spacer(Modifier.size(100.dp))
                Text("x", Modifier.size(20.dp))
            }, measurePolicy = BoxMeasurePolicy(Alignment.Center))
        }
        // The box takes the 100 dp spacer's size, so centring the 20 dp text gives (100 − 20) / 2
        // = 40 on each axis.
        assertEquals(Rect(40f, 40f, 60f, 60f), onNodeWithText("x").fetchSemanticsNode().boundsInRoot)
    }

    @Test
    fun guidesDrawEachLineInItsOwnStyleWhereGuideLinesPutIt() = runComposeUiTest {
        val colors = listOf(Color.Red, Color.Blue, Color.Green, Color.Yellow)
        val styles = colors.map { LineStyle(it, 2f) }
        val guides = ContentBlock(GuideLines(10f, 30f), styles[0], styles[1], GuideLines(20f, 40f), styles[2], styles[3], 3)
        setContent { Canvas(Modifier.size(80.dp, 50.dp), guides as DrawScope.() -> Unit) }
        val pixels = onRoot().captureToImage().toPixelMap()
        // Vertical lines sit at x 10 (red) and 30 (blue), and horizontal lines at y 20 (green) and
        // 40 (yellow); each pixel is probed away from the other lines.
        assertEquals(colors, listOf(pixels[10, 45], pixels[30, 5], pixels[75, 20], pixels[5, 40]))
    }
}
