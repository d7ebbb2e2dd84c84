/*
 * Exposes both positions as fields and through start() and end().
 */
package grid

// Two guide positions, in pixels.
class GuideLines(@JvmField val start: Float, @JvmField val end: Float) {
    fun start() = start

    fun end() = end
}
