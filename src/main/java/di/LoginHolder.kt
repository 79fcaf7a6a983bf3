package di

import ai.rida.driver.ui.screen.login.LoginActivity

/**
 * The login screen's module: the activity that its providers hand out.
 */
class LoginHolder(@JvmField val activity: LoginActivity)
