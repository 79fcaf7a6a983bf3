/*
 * An empty view-model type bound by EarningPerDayListView. It holds no state.
 */
package ai.rida.driver.ui.screen.earning.perday

import ai.rida.driver.ui.base.BaseViewModel

class EarningPerDayListViewModel : BaseViewModel()
