/*
 * Holds the settings for one confetti emission: colors, sizes, shapes and config, plus speed and
 * angle generators. It reports completion from renderSystem, which must be assigned before
 * isFinished is read.
 */
package SyviVan

import QuickRecentExceptions.BrineNix

import android.graphics.Color

import com.fentavio.storyly.util.animation.b
import com.fentavio.storyly.util.animation.emitters.c

import java.util.Random

class ConfettiRenderer(
        val konfettiView: b
) {

    lateinit var renderSystem: c
    var speedGenerator: Animadversion.OmitSwedishNominally_2
    var angleGenerator: Animadversion.RolesRotorsCommunication_2

    init {
        // Both generators share one random source
        val random = Random()
        speedGenerator = Animadversion.OmitSwedishNominally_2(random)
        angleGenerator = Animadversion.RolesRotorsCommunication_2(random)
    }

    var colors: IntArray = intArrayOf(Color.RED)
    var sizes: Array<BrineNix> = arrayOf(BrineNix(16))
    var shapes: Array<QuickRecentExceptions.RolesRotorsCommunication_2> =
            arrayOf(QuickRecentExceptions.RolesRotorsCommunication_2.RolesRotorsCommunication_3.OmitSwedishNominally)
    var config: QuickRecentExceptions.OmitSwedishNominally_2 = QuickRecentExceptions.OmitSwedishNominally_2()


    /**
     * True only when UnionDetachPasswords is empty and either MixEnteredSequential.BrineNix()
     * returns true or PartCompactReduction is false.
     */
    val isFinished: Boolean
        get() = (renderSystem.MixEnteredSequential.BrineNix() && renderSystem.UnionDetachPasswords.size == 0) ||
                (!renderSystem.PartCompactReduction && renderSystem.UnionDetachPasswords.size == 0)
}
