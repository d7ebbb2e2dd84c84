package app.ui.content

import androidx.compose.runtime.internal.composableLambdaInstance

// composableLambdaInstance, typed as the composable content its caller wants: a checked cast fails on its arity.
@Suppress("UNCHECKED_CAST")
fun <T> composableLambdaOf(block: Any, tracked: Boolean, key: Int): T = composableLambdaInstance(key, tracked, block) as T
