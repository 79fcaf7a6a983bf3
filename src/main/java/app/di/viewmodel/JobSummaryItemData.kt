package app.di.viewmodel

/**
 * isSelected is mutable, so selection can change without creating a new item.
 */
data class JobSummaryItemData(
    val date: String,
    val dateAsUI: String,
    var isSelected: Boolean = false,
    val isLastItem: Boolean
)
