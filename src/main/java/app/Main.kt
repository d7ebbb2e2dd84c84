/*
 * Builds the desktop window as two equal-weight columns in a Row. The left column is a box that
 * stacks a guide Canvas under the lessons list, and the right column is the sectioned list. Every
 * click handler prints its action, so the window only logs what is pressed.
 */
package app

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import app.ui.content.ContentBlock
import grid.GuideLines
import layout.BoxMeasurePolicy
import lesson.LessonState
import model.AppInfo
import sections.SectionGroup
import sections.SectionedListState
import style.LineStyle

// Starts Program: the lessons list over its guides on the left, the sectioned list on the right.
@Suppress("UNCHECKED_CAST")
fun main() = application {
    // A curried printer: say("open") returns a handler, and say("open")("Nile") prints "open
    // Nile".
    val say = { action: String -> { item: Any? -> println("$action $item") } }
    val lesson = LessonState("Rivers", listOf("Nile", "Amazon", "Danube"))
    val groups = listOf(SectionGroup("Africa", listOf("Congo"), listOf("Niger")), SectionGroup("Europe", listOf("Rhine"), null))
    Window(onCloseRequest = ::exitApplication, title = "Program") {
        Row {
            // Both children go to the top-left of one box sized by its larger child, so the list
            // sits over the canvas.
            Layout({
                // As the guide test shows, this draws vertical lines at x 24 (red) and 360 (blue)
                // and horizontal lines at y 380 (green) and 560 (magenta), all 2 px wide.
                Canvas(Modifier.fillMaxSize(), ContentBlock(GuideLines(24f, 360f), LineStyle(Color.Red, 2f), LineStyle(Color.Blue, 2f), GuideLines(380f, 560f), LineStyle(Color.Green, 2f), LineStyle(Color.Magenta, 2f), 3) as DrawScope.() -> Unit)
                LazyColumn(content = ContentBlock(AppInfo("Geography", "The world's rivers"), lesson, { println("start Rivers") }, { println("units Rivers") }, say("open"), say("more"), 0) as LazyListScope.() -> Unit)
            }, Modifier.weight(1f).fillMaxHeight(), BoxMeasurePolicy(Alignment.TopStart))
            val state = SectionedListState(true, listOf("Atlas", "Globe"), listOf("Quiz"), groups)
            LazyColumn(Modifier.weight(1f), content = ContentBlock(state, { println("add list") }, { println("edit list") }, say("open"), say("pick"), say("more")) as LazyListScope.() -> Unit)
        }
    }
}
