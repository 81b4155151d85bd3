package RootsItalianInformation

import com.google.gson.ToNumberPolicy
import com.google.gson.ToNumberStrategy
import com.google.gson.stream.JsonReader

/**
 * How Gson reads a JSON number into an untyped value (Object, Map): a whole number as an Int where
 * it fits, else as a Long; any other number as a Double.
 */
class OmitSwedishNominally_2 : ToNumberStrategy {
    override fun readNumber(reader: JsonReader): Number {
        val number = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(reader)
        return if (number is Long && number in Int.MIN_VALUE..Int.MAX_VALUE) number.toInt() else number
    }
}
