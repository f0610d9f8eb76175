/*
 * Builds a RecyclerView layout manager by reflection from a class name and installs it on the
 * receiver. The extension trims the name and expands it through resolveClassName. It then loads
 * the class and uses either the four-argument constructor described by CONSTRUCTOR_SIGNATURE or
 * the no-arg one. A null or blank name leaves the current layout manager untouched, and each
 * reflective failure is rethrown as IllegalStateException.
 */
package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import androidx.recyclerview.widget.RecyclerView as AndroidXRecyclerView

object RecyclerView {

    /**
     * A leading dot gets the app package prepended, so ".MyManager" in package "com.example"
     * becomes "com.example.MyManager". A name with no dot, such as "GridLayoutManager", is placed
     * in the androidx.recyclerview.widget package. Any other name is returned as given.
     */
    private fun resolveClassName(
        v: AndroidXRecyclerView,
        context: Context,
        className: String
    ): String {
        var className = className
        if (className[0] == '.') {
            className = context.packageName + className
        } else if (className.contains(".").not()) {
            val packageName: String =
                AndroidXRecyclerView::class.java.getPackage()!!.name
            className = packageName + '.' + className
        }
        return className
    }

    /**
     * Parameter types matched when looking up the preferred constructor: Context, AttributeSet,
     * and two primitive ints.
     */
    private val CONSTRUCTOR_SIGNATURE =
        arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)

    fun AndroidXRecyclerView._createLayoutManager(context: Context, className: String?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        if (className != null) {
            // Trimming drops leading and trailing spaces and control characters, so a
            // whitespace-only name counts as empty and is skipped.
            var className: String = className.trim { it <= ' ' }
            if (!className.isEmpty()) {
                className = resolveClassName(this, context, className)
                val layoutManagerClass: Class<out AndroidXRecyclerView.LayoutManager>
                var constructor: Constructor<out AndroidXRecyclerView.LayoutManager>
                // Stays null when only the no-arg constructor is available
                var constructorArgs: Array<Any?>? = null
                val positionDescription = attrs?.positionDescription
                try {
                    layoutManagerClass =
                        if (isInEditMode) {
                            // In edit mode the class is loaded through this view class's own
                            // loader, otherwise through the context's loader. asSubclass throws
                            // ClassCastException for a non-LayoutManager class, which is caught
                            // below.
                            val c: ClassLoader? = this.javaClass.classLoader
                            c!!.loadClass(className).asSubclass(AndroidXRecyclerView.LayoutManager::class.java)
                        } else {
                            context.classLoader.loadClass(className).asSubclass(AndroidXRecyclerView.LayoutManager::class.java)
                        }
                    try {
                        // If the four-argument constructor is missing, the no-arg one is tried. If
                        // both are missing, the exception raised has the first lookup failure
                        // chained as the cause of the second.
                        constructor = layoutManagerClass.getConstructor(*CONSTRUCTOR_SIGNATURE)
                        constructorArgs = arrayOfNulls(4)
                    } catch (e: NoSuchMethodException) {
                        try {
                            constructor = layoutManagerClass.getConstructor()
                        } catch (e1: NoSuchMethodException) {
                            e1.initCause(e)
                            throw IllegalStateException(positionDescription + ": Error creating LayoutManager " + className, e1)
                        }
                    }
                    if (constructorArgs != null) {
                        constructorArgs[0] = context
                        constructorArgs[1] = attrs
                        constructorArgs[2] = defStyle
                        constructorArgs[3] = defStyleRes
                    }
                    constructor.setAccessible(true)
                    // Either all four arguments are passed or none, and the new instance replaces
                    // the receiver's layoutManager.
                    layoutManager = constructor.newInstance(*(constructorArgs ?: emptyArray()))
                } catch (e: ClassNotFoundException) {
                    throw IllegalStateException(positionDescription + ": Unable to find LayoutManager " + className, e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(
                        positionDescription + ": Could not instantiate the LayoutManager: " + className,
                        e
                    )
                } catch (e: InstantiationException) {
                    throw IllegalStateException(
                        positionDescription + ": Could not instantiate the LayoutManager: " + className,
                        e
                    )
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(positionDescription + ": Cannot access non-public constructor " + className, e)
                } catch (e: ClassCastException) {
                    throw IllegalStateException(positionDescription + ": Class is not a LayoutManager " + className, e)
                }
            }
        }
    }

}
