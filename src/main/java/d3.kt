import androidx.compose.runtime.internal.composableLambdaInstance

// Wraps a compiled composable body as a composable lambda of the type its caller wants.
object d3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> i(block: Any, tracked: Boolean, key: Int): T = composableLambdaInstance(key, tracked, block) as T
}
