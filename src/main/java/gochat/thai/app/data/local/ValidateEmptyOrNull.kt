/*
 * Declares a field marker annotation that is retained at runtime so reflection can read it.
 */
package gochat.thai.app.data.local

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ValidateEmptyOrNull
