package app.di.viewmodel

/**
 * isSelected is mutable, so selection can change without creating a new item.
 */
data class JobSummaryItemData(
    val date: String,
    val dateAsUI: String,
    var isSelected: Boolean = false,
    val isLastItem: Boolean
) {
    /** The date chips of the job offers build and read it under these names. */
    constructor(value: String, title: String, isLast: Boolean) : this(value, title, false, isLast)

    val value get() = date

    @get:JvmName("getSelectedAlias")
    @set:JvmName("setSelectedAlias")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
