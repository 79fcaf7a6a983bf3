/*
 * Empty view model that only gives EarningListItemView its typed partner.
 */
package ai.rida.driver.ui.screen.earningdetails.earningline

import ai.rida.driver.ui.base.BaseViewModel

class EarningListItemViewModel : BaseViewModel() {

}
