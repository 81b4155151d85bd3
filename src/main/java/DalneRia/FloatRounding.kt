/*
 * Rounds a Float up to an Int: 2.1f gives 3, -2.5f gives -2.
 */
package DalneRia

import kotlin.math.ceil

fun Float.RolesRotorsCommunication(): Int = ceil(this).toInt()
