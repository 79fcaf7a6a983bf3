/*
 * Holds one offer row's item view model; the fragment casts list items to this type.
 */
package app.inject

import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel

data class JobOfferUiModel(val itemViewModel: JobOfferItemViewModel)
