/*
 * Keeps one process-wide list of installed interceptors and adds only the offered interceptors
 * that are not already in it.
 */
package DordaVik

object InterceptorRegistry {
    private val installed: MutableList<Interceptor> = mutableListOf()
    private val cached: MutableList<Interceptor> = mutableListOf()

    fun register(interceptors: MutableList<Interceptor>) {
        if (interceptors.isEmpty()) return
        //过滤已经存在的拦截器
        for (registered in installed) {
            for (interceptor in interceptors) {
                if (registered == interceptor) {
                    // Removes from the caller's own list, so the caller sees it shrink; the break
                    // ends the inner loop at once, before the changed list is iterated again.
                    interceptors.remove(interceptor)
                    break;
                }
            }
        }
        // Returns when every offered interceptor was already installed.
        if (interceptors.isEmpty()) return
        installed.addAll(interceptors)
    }
}
