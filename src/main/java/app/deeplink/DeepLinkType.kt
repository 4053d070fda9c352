package app.deeplink

/** What a deep link asks for, carried in DeepLinkValue.type. */
enum class DeepLinkType {
    /** An official account's QR code was scanned: open that account. */
    SCAN_QR_OFFICIAL,
}
