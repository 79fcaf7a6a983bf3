package app.core2

import app.ui.binding.ActivityProvider
import app.ui.binding.ChangePasswordHolder

/** The change password screen itself (app.ui.binding.ActivityProvider), as its activity asks for it. */
fun ModuleProviderFactory(kind: Int, module: ChangePasswordHolder) = ActivityProvider(module, kind)
