package app.meta

/**
 * Holds a reference to Kotlin's [Metadata] class and a shared object instance.
 */
object MetadataHolder {
    val metadataClass: Class<Metadata> = Metadata::class.java

    /**
     * A plain object with no state; only its identity matters, for example as a monitor.
     */
    val lock: Any = Any()
}
