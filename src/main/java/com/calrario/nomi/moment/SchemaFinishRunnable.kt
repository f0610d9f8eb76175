/*
 * Runnable that finishes the activity held by its SchemaOnCreateTask.
 */
package com.calrario.nomi.moment

internal class SchemaFinishRunnable(val outer:SchemaOnCreateTask):Runnable{
    override fun run() {
        outer.activity.finish()
    }
}
