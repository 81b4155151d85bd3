/*
 * Formats an amount as currency text in the first locale of the context's configuration. A
 * currency code that Currency recognises sets the format's currency. Any other code is used as the
 * literal symbol.
 */
package formatting

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

class LocalCurrencyFormatter(@JvmField val context: Context) : CurrencyFormatter() {
    override fun format(amount: Float?, currencyCode: String?): String? {
        try {
            // Zero and null amounts give null rather than a formatted zero.
            if (amount != 0F && amount != null) {

                val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
                // If the locale's currency format is not a DecimalFormat, the ?. calls skip all
                // setup and the result is null.
                val localCurrencyFormat =
                    NumberFormat.getCurrencyInstance(locale) as? DecimalFormat
                val currency = try {
                    Currency.getInstance(currencyCode)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Unknown currency codes are shown as their own symbol
                if (currency == null) {
                    val dfs = DecimalFormatSymbols.getInstance(locale)
                    dfs.currencySymbol = currencyCode
                    localCurrencyFormat?.decimalFormatSymbols = dfs
                } else {
                    localCurrencyFormat?.currency = currency
                }
                return localCurrencyFormat?.format(amount)
            }
            return null
        } catch (ignored: Exception) {
            // Any exception gives an empty string, which is distinct from the null for zero or
            // missing amounts. A null currencyCode makes getInstance throw NullPointerException,
            // which lands here.
            return ""
        }
    }
}
