package callmodel

/**
 * Why a call ends. CallClient.handleCallStatus branches on the declaration position, so the
 * order is part of the contract: 0 ENDED, 1 TIMEOUT, 2 IGNORE (nothing happens), 3 DEVICE_CALLING
 * (busy reply, local end), 4 ME_NOT_AVAILABLE (busy reply only), 5 CALLEE_NOT_AVAILABLE,
 * 6 RECONNECT_FAILED, 7 ACCEPTED_FROM_OTHER_DEVICE (local end, no report).
 */
enum class CallEndReason {
    ENDED,
    TIMEOUT,
    IGNORE,
    DEVICE_CALLING,
    ME_NOT_AVAILABLE,
    CALLEE_NOT_AVAILABLE,
    RECONNECT_FAILED,
    ACCEPTED_FROM_OTHER_DEVICE
}
