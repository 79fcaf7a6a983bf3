package app.main

/** The main screen's key: the app component asks for it under this name too. */
typealias MainDependencies = MainScreenContract

/** The main screen's module is the ScreenHolder. */
typealias MainModule = ScreenHolder
