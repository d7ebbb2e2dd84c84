/*
 * Holds whether the Add/Edit header shows, along with the top-level items and the groups.
 */
package sections

// What the sectioned list shows; an item is its title.
data class SectionedListState(
    @JvmField val showHeader: Boolean,
    @JvmField val primaryItems: List<String>,
    @JvmField val secondaryItems: List<String>,
    @JvmField val groups: List<SectionGroup>,
)

/**
 * A null list adds no rows, but the group's title still shows.
 */
data class SectionGroup(@JvmField val title: String, @JvmField val primaryItems: List<String>?, @JvmField val secondaryItems: List<String>?)
