// Stand-in for the launch/ad SDK's assertion helper (tools.AssertUtil).
package tools

object AssertUtil {

    fun check(condition: Boolean) {}
}
