package ext

/**
 * Hands obj back untyped, so the caller's unchecked `as` decides its type.
 */
fun cast(obj: Any): Any? = obj
