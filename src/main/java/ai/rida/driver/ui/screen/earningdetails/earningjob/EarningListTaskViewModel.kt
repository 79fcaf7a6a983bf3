/*
 * Empty view model that only gives EarningListTaskView its typed partner.
 */
package ai.rida.driver.ui.screen.earningdetails.earningjob

import ai.rida.driver.ui.base.BaseViewModel

class EarningListTaskViewModel : BaseViewModel() {

}
