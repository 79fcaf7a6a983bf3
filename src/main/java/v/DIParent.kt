package v

/** The app's DIParent under the name some screens import. */
typealias DIParent = ai.rida.driver.di.DIParent
