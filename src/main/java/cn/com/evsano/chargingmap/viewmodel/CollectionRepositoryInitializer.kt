/*
 * A singleton function object. Each call builds a new CollectionRepository, so every lazy property
 * that uses it gets its own repository.
 */
package cn.com.evsano.chargingmap.viewmodel

import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository

/** Makes the favourites repository of a view model on first use. */
object CollectionRepositoryInitializer : () -> CollectionRepository {
    override fun invoke(): CollectionRepository = CollectionRepository()

    /** The same maker, under the name the route planning's view model passes to lazy. */
    val initializer: () -> CollectionRepository = this
}
