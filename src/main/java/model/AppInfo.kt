package model

// The app shown at the top of the lessons screen.
data class AppInfo(@JvmField val name: String, @JvmField val description: String)
