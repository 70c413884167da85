package feedback

import androidx.annotation.Keep

/**
 * code 1 with status "ok" means the feedback was accepted.
 */
@Keep
data class FeedBackResponse(
    val code: Int = 0,
    val status: String? = null,
    val message: String? = null
)
