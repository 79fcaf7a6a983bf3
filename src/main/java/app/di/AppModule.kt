package app.di

import android.app.Activity
import dagger.internal.Preconditions
import v6.AppUtils

/**
 * A screen graph's module. Its static helpers are the checks of Dagger's Preconditions and the
 * keyboard helper, under the names the work address screen's classes call.
 */
open class AppModule {
    companion object {
        @JvmStatic
        fun <T> requireComponentValue(value: T): T = Preconditions.checkNotNullFromComponent(value)

        @JvmStatic
        fun <T> requireProvidedValue(value: T): T = Preconditions.checkNotNullFromProvides(value)

        @JvmStatic
        fun hideKeyboard(activity: Activity) = AppUtils.hideKeyboard(activity)
    }
}
