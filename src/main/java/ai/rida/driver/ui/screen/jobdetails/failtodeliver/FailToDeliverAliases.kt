package ai.rida.driver.ui.screen.jobdetails.failtodeliver

import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import app.selection.SelectableListAdapter
import app.session.DriverSession

/** The stored failed-delivery reason types, null before the types are fetched. */
val DriverSession.failedDeliveryReasonTypes get() = getFailedDeliveryReasonTypes2()

/** Shows the items (ListAdapter.submitList). */
fun <T : BaseItemViewModel> SelectableListAdapter<T>.setItems(items: List<T>) = submitList(items)

/** The reason list, under the name the view reads. */
val app.databinding.FailToDeliverBinding.rvFailReason: androidx.recyclerview.widget.RecyclerView get() = itemList
