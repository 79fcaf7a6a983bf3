package common

import dagger.internal.Preconditions

/** The stateless module of the account screen's graph (the same one the permission requester takes). */
typealias CommonModule = v6.AppUtils

/** Dagger's check of a value taken from a component: throws when it is null. */
fun <T> checkFromComponent(value: T): T = Preconditions.checkNotNullFromComponent(value)
