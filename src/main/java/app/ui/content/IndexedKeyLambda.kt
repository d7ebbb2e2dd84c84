/*
 * Keys a lazy-list index by applying key to items[index]; a null key or an out-of-range index
 * throws.
 */
package app.ui.content

// The key that [key] gives items[index].
class IndexedKeyLambda(@JvmField val kind: Int, @JvmField val key: Function1<*, *>, @JvmField val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any?)(items[index])!!
}
