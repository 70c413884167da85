package constants

/**
 * Parcel status codes as the query server sends them. Pending pickup is a sub-status of
 * delivering; all and other only name tabs.
 */
object ExpressStatus {
    fun all(): String = "all"
    fun pendingPickup(): String = "WAIT_PICKUP"
    fun delivering(): String = "DELIVERING"
    fun inTransit(): String = "TRANSPORT"
    fun signed(): String = "SIGN"
    fun other(): String = "OTHER"
}
