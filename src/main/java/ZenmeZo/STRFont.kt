/*
 * Describes a font by an optional name and a download URL, plus a typeface that is loaded at
 * runtime.
 */
package ZenmeZo

import android.graphics.Typeface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.fentavio.storyly.util.font.STRFont")
data class STRFont(
    val name: String? = null,
    val url: String = "https://fonts.gstatic.com/s/inter/v13/UcCO3FwrK3iLTeHuS_fvQtMwCp50KnMw2boKoduKmMEVuLyfMZhrib2Bg-4.ttf",
    @Transient var typeface: Typeface? = null,
) {
}
