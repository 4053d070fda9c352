package app.ui

/**
 * Stateless lambda that returns "?" for any input.
 */
val FallbackStringLambda: (String) -> String = { _ -> "?" }
