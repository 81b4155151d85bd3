/*
 * Pads one-character number text with a leading zero, so 7 becomes 07.
 */
package formatting

object TwoDigits {

    @JvmStatic
    fun padTwo(value: Long): String {
        val text = value.toString()
        return if (text.length == 1) {
            "0$text"
        } else {
            text
        }
    }
}
