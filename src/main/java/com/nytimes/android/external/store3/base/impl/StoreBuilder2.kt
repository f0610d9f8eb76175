/*
 * Entry points into the Store library. parsedWithKey forwards to StoreBuilder, and create roots
 * the file system in a store folder under the given directory. Note that the builder's type order
 * is Raw, Parsed, Key, not the order of the type parameters.
 */
package com.nytimes.android.external.store3.base.impl

import com.nytimes.android.external.fs3.FileSystem
import java.io.File

/** The module's store builder: a keyed store whose raw records are parsed. */
object StoreBuilder2 {
    @JvmStatic
    fun <Key, Raw, Parsed> parsedWithKey(): RealStoreBuilder<Raw, Parsed, Key> = StoreBuilder.parsedWithKey()
}

/** The file system of the store's records, under a cache folder. */
object FileSystemFactory2 {
    @JvmStatic
    fun create(root: File): FileSystem = FileSystem(File(root, "store"))
}
