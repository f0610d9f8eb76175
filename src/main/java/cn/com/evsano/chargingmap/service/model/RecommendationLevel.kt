/*
 * Parsed by constant name from resource replies; Gson turns an unmatched name into null.
 */
package cn.com.evsano.chargingmap.service.model

/** How strongly the server recommends a resource. */
enum class RecommendationLevel {
    HIGH, GENERAL, LOW
}
