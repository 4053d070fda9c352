package di

import org.koin.java.KoinJavaComponent

/**
 * Lazy Koin lookups for code that isn't a Koin component (adapters, helpers, workers): the value
 * is resolved from the global Koin context on first read.
 */
object Injector {
    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}

/** The same lazy lookup as [Injector.inject], for callers that import the function. */
fun <T : Any> inject(clazz: Class<T>): Lazy<T> = Injector.inject(clazz)
