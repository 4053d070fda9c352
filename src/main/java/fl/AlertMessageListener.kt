package fl

/**
 * The device platform of a sign-in on another device, as the auth link names it (its `platform`
 * parameter). The auth calls send [deviceInfo] as the `{platform}` segment of their path; the
 * app knows no list of platforms, so the link's value is sent as it came.
 */
class AlertMessageListener private constructor(val deviceInfo: String) {
    companion object {
        @JvmStatic
        fun get(key: String): AlertMessageListener = AlertMessageListener(key)
    }
}
