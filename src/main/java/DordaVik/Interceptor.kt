/*
 * Declares a member-free type that InterceptorRegistry collects and stores.
 */
package DordaVik

interface Interceptor {

}
