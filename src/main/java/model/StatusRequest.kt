package model

import com.fentavio.storyly.data.managers.processing.d
import com.fentavio.storyly.data.managers.processing.f

/**
 * All fields are mutable, and parent links requests into a chain that ends at null; either
 * callback may also be null.
 */
internal class StatusRequest(
        var status: d,
        var type: f,
        var callback: (() -> Unit)?,
        var fallbackCallback: (() -> Unit)?,
        var parent: StatusRequest?
)
