package app.di.viewmodel

import androidx.databinding.ObservableInt

/**
 * ObservableInt.set under the name the list screens' scroll and tab handlers use.
 */
fun ObservableInt.f(value: Int) = set(value)
