/*
 * Shortcuts that return the JVM field or method behind a Kotlin property or function, or null.
 */
package app.reflect.kotlin

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

fun KProperty<*>.getJavaField(): Field? = javaField

fun KFunction<*>.getJavaMethod(): Method? = javaMethod
