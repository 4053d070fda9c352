package app.shortcuts

import androidx.lifecycle.MediatorLiveData
import app.chat.Tuple6
import bx.i
import ox.b0_2

/**
 * Stores slot 5's value for a six-way combine and emits once every slot has reported since the
 * last emission.
 */
class ShortcutSlotHandler5(
    private val flags: b0_2<MutableList<Boolean>>,
    private val value: b0_2<Any?>,
    private val result: MediatorLiveData<Tuple6<Any?, Any?, Any?, Any?, Any?, Any?>>,
    private val valueA: b0_2<Any?>,
    private val valueB: b0_2<Any?>,
    private val valueC: b0_2<Any?>,
    private val valueD: b0_2<Any?>,
    private val valueE: b0_2<Any?>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        flags.s[5] = true
        value.s = p1
        if (flags.s.all { it }) {
            result.setValue(
                Tuple6(
                    valueA.s!!,
                    valueB.s!!,
                    valueC.s!!,
                    valueD.s!!,
                    valueE.s!!,
                    value.s!!
                )
            )
            // Clearing all flags makes the next tuple wait for six fresh updates; a null stored
            // value makes the !! throw.
            flags.s = arrayOf(false, false, false, false, false, false).i()
        }
    }
}
