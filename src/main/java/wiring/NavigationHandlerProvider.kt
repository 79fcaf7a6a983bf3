package wiring

import app.workaddress.WorkAddressActivityProvider
import app.workaddress.WorkAddressScreenHolder

/** The work address screen of the holder (kind 8: as navigation handler), under the name its activity imports. */
fun NavigationHandlerProvider(kind: Int, holder: WorkAddressScreenHolder) = WorkAddressActivityProvider(holder, kind)
