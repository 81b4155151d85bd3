package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Adds nothing to BaseItemProvider beyond fixing its item type to BaseNode.
 */
abstract class LoadMoreItemProvider : BaseItemProvider<BaseNode>()
