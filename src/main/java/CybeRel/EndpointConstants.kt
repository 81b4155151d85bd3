/*
 * Groups four endpoint and share URL strings into one immutable value.
 */
package CybeRel

internal data class EndpointConstants(
    val storylyListEndpoint: String,
    val storylyAnalyticsEndpoint: String,
    val storylyProductEndpoint: String,
    val shareUrl: String
)
