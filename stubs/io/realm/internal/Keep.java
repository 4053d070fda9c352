// Stand-in for io.realm.internal.Keep (Realm's native core doesn't load on the JVM): keep-for-R8 marker.
package io.realm.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Keep {
}
