package app.livetv

/** A channel group of the live TV list: [id] is the group title it filters on. */
data class CategoryItem(val id: String, val name: String, val count: Int)
