/*
 * The jobs screen forwards its showNoData call here.
 */
package app.di.viewmodel

interface MyJobsNoDataView {
    fun showNoData()
}
