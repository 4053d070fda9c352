package app.callexception.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconComposables {
    /**
     * Takes no parameters, so every use draws the same content at fixed 20 dp and 16 dp.
     */
    val iconContent: @Composable () -> Unit = {
        l1.q0_2.a(
            l3.d_2.a(2131231158),
            "",
            androidx.compose.foundation.layout.e_2.i(Modifier, 20.dp)
        )
        a2.x3_2.a(androidx.compose.foundation.layout.d_2.f(Modifier, 16.dp))
    }

}
