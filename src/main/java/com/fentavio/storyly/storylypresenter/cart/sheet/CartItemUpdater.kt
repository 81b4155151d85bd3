/*
 * Starts a cart item quantity update by showing the loading state, then passing the item, quantity
 * and a paired success and failure handler to the sheet's update hook.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.storylypresenter.cart.list.CartListView

internal class CartItemUpdater(
    private val sheet: CartSheetView,
    private val container: CartListView
) : (STRCartItem?, Int, () -> Unit) -> Unit {
    override operator fun invoke(cartItem: STRCartItem?, qty: Int, onComplete: () -> Unit) {
        sheet.layout.setState(CartSheetState.Loading)

        val onSuccess = CartUpdateSuccessHandler(container, sheet, onComplete)
        val onFailure = CartUpdateFailureHandler(container, sheet, onComplete)

        // With no hook set, nothing is called, so the sheet stays in Loading and onComplete never
        // runs.
        sheet.onUpdateCart?.invoke(cartItem, qty, onSuccess, onFailure)
    }
}
