/*
 * Exposes an optional view that holds an implementer's content.
 */
package RenreRix

import android.view.View

/**
 * 提供承载内容的容器视图
 */
interface ContainerHolder {

    val containerView: View?
}
