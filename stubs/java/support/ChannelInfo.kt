// Stand-in for the launch/ad SDK's channel label (support.ChannelInfo).
package support

object ChannelInfo {

    fun text(): CharSequence? = null
}
