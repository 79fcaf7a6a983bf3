package jobofferdi

import app.di2.ActivityModule

/** The job offer detail screen's module is app.di2.ActivityModule. */
typealias JobOfferDetailModule = ActivityModule
