package me

import ne.e_2

/** Stands in for the kotlin-reflect class mapper io.sentry.b2 asks for the class that stands for a supertype (null: none). */
interface o_2 {
    fun f(classDescriptor: e_2): e_2?
}
