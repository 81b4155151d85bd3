/*
 * Deferred action that fills the sheet's item list with a fixed list of items, run inside a
 * transition.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.data.managers.product.STRCartItem

internal class CartItemsBinder(
    private val sheet: CartSheetView,
    private val items: List<STRCartItem>
) : () -> Unit {
    override operator fun invoke() {
        sheet.itemList.setup(items = items)
    }
}
