package app.di.screen

import ai.rida.driver.ui.screen.account.AccountActivity

/**
 * Wraps the account activity so it can be passed as one value.
 */
class AccountScreenHolder(val screen: AccountActivity)
{
    /** The same activity, under the name the Java providers read. */
    @JvmField
    val activity: AccountActivity = screen
}
