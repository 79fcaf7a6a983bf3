package ai.rida.driver.di

import kotlin.reflect.KClass

/**
 * Hands out dependency graphs by their key type: the application answers the app-wide keys,
 * MainActivity the keys of its tab fragments.
 */
interface DIParent {

    /**
     * Null when this parent has nothing for the key.
     */
    fun <T : Any> getDependency(kClass: KClass<T>): T?

    fun <T : Any> get(kClass: KClass<T>): T =
        getDependency(kClass) ?: throw IllegalStateException("No dependency for ${kClass.java.name}")

    fun <T : Any> getComponent(kClass: KClass<T>): T = get(kClass)

    fun <T : Any> provide(kClass: KClass<T>): T = get(kClass)
}
