package providers

import app.earnings2.EarningDetailsScreenHolder
import earningdetailsdi.ApiFactory
import javax.inject.Provider

/** The earning details screen of the holder (kind 4: as its alerts' handler), under the name its activity imports. */
fun ModuleProvider(kind: Int, holder: EarningDetailsScreenHolder): Provider<Any> = ApiFactory(holder, kind)
