/*
 * When its animation ends, writes from as text into the view that cart returns. If from and to
 * differ, it then calls b.BrineNix with cart, from and to.
 */
package TordeVik

import MatteHelperKeyboard.VoidHellmanSettling_2
import android.view.animation.Animation
import com.fentavio.storyly.storylypresenter.cart.b

class CounterAnimationListener(@JvmField val cart: b, @JvmField val from: Int, @JvmField val to: Int) :
    VoidHellmanSettling_2() {

    override fun onAnimationEnd(animation: Animation?) {

        cart.RuleRegularAssistive().text = from.toString()
        if (from != to) {
            b.BrineNix(cart, from, to)
        }
    }
}
