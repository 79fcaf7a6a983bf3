/*
 * Calls the job view model makes on its screen; the three defaults map the view model's names onto
 * the screen's methods.
 */
package app.di.viewmodel

interface MyJobsView {
    fun scrollToTop()
    fun showNoData()
    fun setFilterVisible(tomorrowSelected: Boolean)
    fun resetFilter()
    fun selectCurrentTab()
    fun showTooltip(online: Boolean)

    // The names the view model uses.
    fun showNoJobs() = showNoData()
    fun selectAllTab() = resetFilter()
    fun setTomorrowSelected(selected: Boolean) = setFilterVisible(selected)
}
