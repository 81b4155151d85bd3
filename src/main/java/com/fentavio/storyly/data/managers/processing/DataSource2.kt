/*
 * Two constants, StorylyData and ClientAutomatedShoppableUpdate, with no fields or behaviour.
 */
package com.fentavio.storyly.data.managers.processing

enum class DataSource2 {
    StorylyData,
    ClientAutomatedShoppableUpdate
}
