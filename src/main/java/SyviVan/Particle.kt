/*
 * Holds the state of a single particle: position, velocity and acceleration vectors, size, shape,
 * a paint carrying its color, lifetime, and fade and rotation flags, with alpha starting at 255
 * and maxAge at 60.
 */
package SyviVan

import QuickRecentExceptions.RolesRotorsCommunication_2
import QuickRecentExceptions.VoidHellmanSettling_2
import QuickRecentExceptions.BrineNix

import android.content.res.Resources
import android.graphics.Paint

import kotlin.random.Random

class Particle {

    val paint: Paint
    val shape: RolesRotorsCommunication_2
    val fadeOut: Boolean

    val rotating: Boolean
    val rotationSpeed: Float
    val width: Float

    var startHeight: Float
    var velocity: VoidHellmanSettling_2
    var drag = 0f
    var maxAge = 60f
    var acceleration: VoidHellmanSettling_2
    var location: VoidHellmanSettling_2
    var height: Float
    var lifetime: Long
    var randomOffset = 0f

    var alpha = 255


    @Suppress("NestedBlockDepth")
    constructor(
            location: VoidHellmanSettling_2,
            color: Int,
            size: BrineNix,
            shape: RolesRotorsCommunication_2,
            lifetime: Long,
            fadeOut: Boolean,
            acceleration: VoidHellmanSettling_2,
            velocity: VoidHellmanSettling_2,
            oscillatable: Boolean,
            rotating: Boolean,
            rotationSpeed: Float
    ) {
        this.location = location
        this.shape = shape
        this.lifetime = lifetime
        this.fadeOut = fadeOut
        this.acceleration = acceleration
        this.velocity = velocity
        this.rotating = rotating
        this.rotationSpeed = rotationSpeed

        width = size.OmitSwedishNominally()
        height = size.RolesRotorsCommunication()
        paint = Paint()
        // Keeps the height as first set, since height itself is a var and can change later.
        startHeight = height

        maxAge = 60f
        alpha = 255


        // When oscillatable, randomOffset falls in [0.29·density, 1.16·density), since nextFloat
        // is in [0, 1) and max is three times min; at density 2 that is [0.58, 2.32). Otherwise it
        // stays 0.
        val density = Resources.getSystem().displayMetrics.density
        val min = density * 0.29f
        val max = min * 3

        if (oscillatable) {
            randomOffset = min + Random.nextFloat() * max
        }

        paint.color = color
    }
}
