package api

object BaseUrl {

    /** Overridden by the system property below; the default is the query server on this machine. */
    const val PROPERTY = "chaxun.baseUrl"
    const val DEFAULT = "http://127.0.0.1:8731/"

    fun get(): String {
        return System.getProperty(PROPERTY, DEFAULT)
    }
}
