/*
 * Defines how an optional amount and currency code become optional text.
 */
package formatting

abstract class CurrencyFormatter {
    abstract fun format(amount: Float?, currencyCode: String?): String?
}
