/*
 * Returns null for every index, so all items share one content type.
 */
package components

// The content type of items[index]: null, the default of LazyListScope.items.
class IndexedContentTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
