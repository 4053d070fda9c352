/*
 * A class-only marker annotation, kept at runtime and included in generated documentation.
 */
package support

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ApiMarker
