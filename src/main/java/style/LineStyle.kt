package style

import androidx.compose.ui.graphics.Color

// The colour and width of a drawn line.
class LineStyle(val color: Color, @JvmField val width: Float)
