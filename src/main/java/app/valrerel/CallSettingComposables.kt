/*
 * Holds two composable lambdas: contentLambda renders ValreRelScreen, through toolbarLambda,
 * inside AppTheme.
 */
package app.valrerel

import androidx.compose.runtime.Composable
import app.theme3.AppTheme

object CallSettingComposables {
    val toolbarLambda = @Composable { ValreRelScreen() }
    val contentLambda = @Composable { AppTheme(content = toolbarLambda) }
}
