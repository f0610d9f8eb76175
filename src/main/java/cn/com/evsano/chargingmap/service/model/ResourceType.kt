/*
 * Parsed by exact constant name, case included; FAKEPOWER_SWAP is the kind that isFake tests for.
 */
package cn.com.evsano.chargingmap.service.model

/** The kind of a map resource, as the server names it. */
enum class ResourceType {
    ChargeStation, PowerSwap, FAKEPOWER_SWAP
}
