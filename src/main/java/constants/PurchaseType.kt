package constants

/** How a sticker package is had; [value] is the server's "purchaseType". */
enum class PurchaseType(val value: String) {
    DEFAULT("DEFAULT"),
}
