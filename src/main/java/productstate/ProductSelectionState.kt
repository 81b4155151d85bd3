/*
 * Keeps product state in value holders: a cart, the products known per group key, and the selected
 * products. updateSelection rebuilds the selected set from the items' product groups and then sets
 * each layer's isSelected flag. Both passes skip automated shoppable items.
 */
package productstate

import state.ValueHolder

import productmodel.SelectedProduct

import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.product.STRProductItem

internal class ProductSelectionState {
    /**
     * product variant cart
     */
    var cart: ValueHolder<CartState> = ValueHolder(CartState())

    var productsByGroup: ValueHolder<Map<String, List<STRProductItem>>> =
        ValueHolder(emptyMap())

    var selectedProducts: ValueHolder<MutableSet<SelectedProduct>> =
        ValueHolder(mutableSetOf())

    /**
     * Rebuilds the selected products from the product groups of
     * non-automated items and flags each layer whose id is the name
     * of a group that has no product among the known keys.
     */
    fun updateSelection(
        storylyItems: List<StorylyItem>?
    ) {
        selectedProducts.value.clear()
        // This local set shadows the property and collects group names rather than products, so
        // the loops reach the property through this.
        val selectedProducts = mutableSetOf<String>()
        storylyItems?.forEach { storylyItem ->
            if (storylyItem.type == StoryGroupType.AUTOMATED_SHOPPABLE) {
                return@forEach
            }
            storylyItem.productGroups?.forEach { productGroup ->
                this.selectedProducts.value.addAll(
                    productGroup.map {
                        SelectedProduct(
                            productId = it.productId,
                            variantId = it.variantId,
                            key = it.key
                        )
                    }
                )
                // A group counts as unmatched only when none of its entries' keys is in
                // productsByGroup. For example, keys a and b against map keys {c} record the first
                // entry's name.
                if (productGroup.any {
                        this.productsByGroup.value.keys.contains(it.key)
                    }.not()) {
                    productGroup.firstOrNull()?.let {
                        // A null name on the first entry records nothing.
                        selectedProducts.add(it.name ?: return@let)
                    }
                }
            }
        }
        storylyItems?.forEach { storylyItem ->
            if (storylyItem.type == StoryGroupType.AUTOMATED_SHOPPABLE) {
                return@forEach
            }
            storylyItem.layers.forEach {
                it.isSelected = selectedProducts.contains(it.id)
            }
        }
    }
}
