package earninglist

/**
 * Told which day of a week row was tapped (the day's yyyy-MM-dd date).
 */
interface EarningHandler {
    fun onEarningDayClick(earningDay: String)
}
