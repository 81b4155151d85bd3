/*
 * Handles a successful cart update on the list view's queue by resetting an emptied layout,
 * leaving loading, running the completion callback, storing the cart and rebinding its items.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.storylypresenter.cart.list.CartListView

internal class CartUpdateSuccessHandler(
    private val container: CartListView,
    private val sheet: CartSheetView,
    private val onComplete: () -> Unit
) : (STRCart?) -> Unit {
    override operator fun invoke(cart: STRCart?) {
        container.post {
            // The cart became empty: reset the sheet layout
            if (cart?.items?.isEmpty() == true) {
                sheet.applyLayout(CartSheetLayout.Default)
            }
            sheet.layout.setState(CartSheetState.Default)
            onComplete()
            // A null cart is still stored, but items are rebound only when the cart and its item
            // list are non-null.
            sheet.layout.setCart(cart = cart)
            cart?.items?.let {
                sheet.runWithTransition(
                    CartItemsBinder(
                        sheet,
                        it
                    )
                )
            }
        }
    }
}
