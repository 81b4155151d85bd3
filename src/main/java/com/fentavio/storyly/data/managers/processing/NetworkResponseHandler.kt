/*
 * Routes a network response by its source: Local data goes straight to the manager for processing,
 * ETag responses are decoded as a product feed and then published, and any other source is
 * ignored. For ETag, an empty storyly id fails at once. Otherwise products are parsed and stored
 * only while the store is empty, then bound to the current entities, and the data is published in
 * either case.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.data.managers.network.CacheSource
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.data.managers.product.STRProductVariant
import entities.ProductFeed
import request.NetworkResponse

internal class NetworkResponseHandler(private val manager: StorylyDataManager) : (NetworkResponse) -> Unit {

    override fun invoke(networkResponse: NetworkResponse) {
        when (networkResponse.source) {
            CacheSource.Local -> {
                manager.processResponse(networkResponse.data)
            }
            CacheSource.ETag -> {
                val localResponse = networkResponse.data
                if (manager.storylyInit.storylyId.isEmpty()) {
                    manager.notifyFailure("Please set storylyId to a valid value. storylyId is ${manager.storylyInit.storylyId}")
                } else {
                    // Products already in the store are kept and not replaced, so the body is
                    // parsed only while the store is empty.
                    if (manager.productStore().products.get().isEmpty()) {
                        val productsResponse = localResponse.body?.let {
                            try {
                                manager.json.value.decodeFromString(
                                    ProductFeed.serializer(),
                                    it
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // Each decoded product becomes a product item, and the items are grouped
                        // into a map by product group id; for example, two products with group
                        // "g1" share one list under "g1".
                        productsResponse?.let { mountCookiePublishing ->
                            val productItems = mountCookiePublishing.products?.map {
                                // Missing text fields become empty strings and a missing price
                                // becomes 0f, while description, sale price and image URLs stay
                                // nullable.
                                STRProductItem(
                                    it.productId ?: "",
                                    it.productGroupId ?: "",
                                    it.title ?: "",
                                    it.url ?: "",
                                    it.description,
                                    it.price?.toFloat() ?: 0f,
                                    it.salesPrice?.toFloat(),
                                    it.currency ?: "",
                                    it.imageUrls,
                                    it.variants?.map { variant ->
                                        STRProductVariant(
                                            variant.name ?: "",
                                            variant.value ?: "",
                                            variant.key ?: ""
                                        ).apply {
                                            order = variant.order
                                        }
                                    } ?: emptyList()
                                ).apply {
                                    accountId = it.accountId
                                    id = it.id
                                }
                            }?.groupBy { productItem ->
                                productItem.productGroupId
                            }

                            // The product map is replaced under a lock on the products holder, and
                            // entities are bound even when the feed had no products list.
                            manager.productStore().also { productHandler ->
                                productItems?.let { productResponse ->
                                    synchronized(productHandler.products) {
                                        productHandler.products.value = productResponse
                                    }
                                }
                                productHandler.bindEntities(manager.storylyData.get()?.entities)
                            }
                        }
                        // Both a null body and a decode error reach this point, and publishData
                        // still runs afterwards.
                        if (productsResponse == null) {
                            manager.notifyFailure("Storyly product data parse failed")
                        }
                    }

                    manager.publishData()
                }
            }
            else -> Unit
        }
    }
}
