package app.network.call

/**
 * Failure extends ApiResult<Nothing>, so with out variance it fits any ApiResult<T>. The
 * constructor order is message, then code.
 */
sealed class ApiResult<out T> {

    /**
     * Success result containing the data response.
     *
     * @param data The data returned from a successful API call
     */
    data class Success<T : Any>(val data: T) : ApiResult<T>() {
        val payload: T get() {
            return data
        }
    }

    /**
     * Failure result containing error information.
     *
     * @param message Detailed error message from the server or exception
     * @param code The error code
     */
    data class Failure(
        val message: String,
        val code: Int,
    ) : ApiResult<Nothing>() {

        val errorCode: Int get() {
            return code
        }

        val errorMessage: String get() {
            return message
        }
    }

}
