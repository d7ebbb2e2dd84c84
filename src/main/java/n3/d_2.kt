package n3

import androidx.compose.ui.geometry.Size

// A size's height and width.
object d_2 {
    @JvmStatic
    fun d(size: Size) = size.height

    @JvmStatic
    fun b(size: Size) = size.width
}
