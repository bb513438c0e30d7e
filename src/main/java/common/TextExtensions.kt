package common

/**
 * Whether the text holds at least one character that is not white space (null and blank give
 * false).
 */
fun CharSequence?.hasText(): Boolean = !this.isNullOrBlank()
