/*
 * Callback for source 5, the last of six inputs merged into one MediatorLiveData, sharing flag and
 * value refs with the other handlers.
 */
package app.shortcuts

import androidx.lifecycle.MediatorLiveData
import app.chat.Tuple6
import kotlin.jvm.internal.Ref

class ShortcutSlotHandler5(
    private val flags: Ref.ObjectRef<MutableList<Boolean>>,
    private val value: Ref.ObjectRef<Any?>,
    private val result: MediatorLiveData<Tuple6<Any?, Any?, Any?, Any?, Any?, Any?>>,
    private val valueA: Ref.ObjectRef<Any?>,
    private val valueB: Ref.ObjectRef<Any?>,
    private val valueC: Ref.ObjectRef<Any?>,
    private val valueD: Ref.ObjectRef<Any?>,
    private val valueE: Ref.ObjectRef<Any?>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        flags.element[5] = true
        value.element = p1
        // Completion does not depend on which source arrives last; when it is this one, its value
        // takes the sixth place.
        if (flags.element.all { it }) {
            result.setValue(
                Tuple6(
                    valueA.element!!,
                    valueB.element!!,
                    valueC.element!!,
                    valueD.element!!,
                    valueE.element!!,
                    value.element!!
                )
            )
            // After emitting, all six flags are false again while the last values remain in their
            // refs.
            flags.element = arrayOf(false, false, false, false, false, false).toMutableList()
        }
    }
}
