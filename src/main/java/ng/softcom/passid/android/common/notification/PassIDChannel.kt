package ng.softcom.passid.android.common.notification

/**
 * Represents the streams that [PassIDNotification]s are posted and can be subscribed to. Every
 * notification is associated with one [PassIDChannel].
 * @property channelId The channel's id. It should be unique across all channels in the app.
 * @property channelName The channel's name.
 * @property channelDescription The channels description that is useful to tell the user what contents can be expected in notifications of this channel.
 * @property importance The channel's importance.
 * @property vibrationEnabled True if the channel vibrates, otherwise false.
 * @property lockScreenVisibility The lockscreen visibility of notifications posted on this channel. See [Notification.VISIBILITY_PUBLIC] for valid values.
 */
class PassIDChannel(
    val channelId: String,
    val channelName: CharSequence,
    val channelDescription: String, // shown to the user when they enter the channel settings
    val importance: Int,
    val vibrationEnabled: Boolean,
    val lockScreenVisibility: Int
) {

    /**
     * Two channels are equal only when all six fields match, not just channelId. Keep this in step
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassIDChannel) return false
        return this.channelId == other.channelId
                && this.channelName == other.channelName
                && this.channelDescription == other.channelDescription
                && this.importance == other.importance
                && this.vibrationEnabled == other.vibrationEnabled
                && this.lockScreenVisibility == other.lockScreenVisibility
    }

    /**
     * This combines the same six fields that equals compares, using the usual 31 multiplier. True
     * counts as 1 and false as 0. Int overflow wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + channelDescription.hashCode()
        result = 31 * result + importance
        result = 31 * result + (if (vibrationEnabled) 1 else 0)
        result = 31 * result + lockScreenVisibility
        return result
    }

    /**
     * vibrationEnabled is printed under the label enableVibration.
     */
    override fun toString(): String {
        return "PassIDChannel(id=$channelId, name=$channelName, description=$channelDescription," +
                " importance=$importance, enableVibration=$vibrationEnabled, lockScreenVisibility=$lockScreenVisibility)"
    }

}
