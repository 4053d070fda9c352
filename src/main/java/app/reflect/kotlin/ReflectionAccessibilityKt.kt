package app.reflect.kotlin

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

// Accessible when the backing field, the getter and (for mutable properties) the setter are all accessible or absent
fun KProperty<*>.isAccessible(): Boolean {
    // A missing field or accessor counts as accessible, so a property with neither is reported
    // accessible.
    return (getJavaField()?.isAccessible ?: true) &&
            (getter.getJavaMethod()?.isAccessible ?: true) &&
            (this !is KMutableProperty<*> || (setter.getJavaMethod()?.isAccessible ?: true))
}
