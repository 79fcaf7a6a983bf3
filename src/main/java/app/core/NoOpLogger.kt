package app.core

import ae.a_2.b_2

class NoOpLogger : b_2() {
    /**
     * Ignores the message and does nothing.
     */
    override fun f(message: String) {}
}
