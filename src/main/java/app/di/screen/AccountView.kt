package app.di.screen

import app.base.AppComponentProvider

/**
 * Marks account screens that can supply the app component.
 */
interface AccountView : AppComponentProvider
