/*
 * Returns the item unchanged, so equal items get equal keys.
 */
package keys

// An item's key in a lazy list: the item itself.
class ItemKeyLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
