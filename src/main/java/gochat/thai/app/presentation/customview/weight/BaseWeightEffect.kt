package gochat.thai.app.presentation.customview.weight

/**
 * Anything that implements this interface
 * is a side effect
 */
interface BaseWeightEffect
