package lesson

// A lesson and its units; a unit is its title.
data class LessonState(@JvmField val title: String, @JvmField val units: List<String>)
