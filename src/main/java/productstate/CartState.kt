/*
 * Holds an optional cart and an optional callback for cart changes.
 */
package productstate

import com.fentavio.storyly.data.managers.product.STRCart

internal class CartState {
    var cart: STRCart? = null
    var onCartChanged: ((STRCart) -> Unit)? = null
}
