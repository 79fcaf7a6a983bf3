/*
 * Callbacks a job row raises. onAction and onJobClicked forward to showMessage and openJobDetail,
 * while onCopyCode must be implemented.
 */
package app.di.viewmodel

import model.Job
import app.model.TextTriple

interface JobListActions {
    fun showMessage(message: TextTriple)
    fun showToast(message: String)
    fun openJobDetail(job: Job)

    // The names the job row's binding calls.
    fun onAction(message: TextTriple) = showMessage(message)
    fun onCopyCode(message: String)
    fun onJobClicked(job: Job) = openJobDetail(job)
}
