/*
 * Handles a failed cart update on the list view's queue by leaving loading, running the completion
 * callback, scrolling to the top and showing the result message in the banner.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.view.View
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.storylypresenter.cart.list.CartListView

internal class CartUpdateFailureHandler(
    private val container: CartListView,
    private val sheet: CartSheetView,
    private val onComplete: () -> Unit
) : (STRCartEventResult) -> Unit {
    override operator fun invoke(result: STRCartEventResult) {
        container.post {
            sheet.layout.setState(CartSheetState.Default)
            onComplete()
            sheet.scrollView.fullScroll(View.FOCUS_UP)
            sheet.messageView.text = result.message
            // Show the message banner if it is not visible yet
            if (sheet.banner.visibility != View.VISIBLE) {
                // The transition runs only when the banner first appears; an already visible
                // banner just gets the new text.
                sheet.runWithTransition {
                    sheet.banner.visibility = View.VISIBLE
                }
            }
        }
    }
}
