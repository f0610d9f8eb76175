/*
 * The contract every checker class implements; steps chain by holding the next step and calling
 * it.
 */
package com.calrario.precondition.checker

/**
 * One step of a check before a screen opens: doCheck takes what the step before found, and a
 * step hands what it finds to the next step or its failure to onError.
 */
interface PreconditionChecker<In, Out> {
    fun doCheck(args: In)

    fun onError(error: Throwable)
}
