package earningdetailsdi

import app.earnings2.EarningDetailsScreenHolder
import app.earnings2.ScreenContract

/** The earning details screen's holder and the app component's key, under the names its activity imports. */
typealias EarningDetailsActivityConfig = EarningDetailsScreenHolder

typealias ScreenDependencyConfig = ScreenContract
