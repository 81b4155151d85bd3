/*
 * Converts the settings' entities to models, giving null when the settings or their entities are
 * null.
 */
package com.fentavio.storyly.data.managers.processing

import entities.StorylyDataModel

internal object EntityListMapper {

    operator fun invoke(settings: StorylyDataModel?): List<Any>? {
        return settings?.entities?.map {
            it.toModel()
        }
    }
}
