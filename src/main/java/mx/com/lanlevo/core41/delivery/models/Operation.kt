package mx.com.lanlevo.core41.delivery.models

import kotlin.coroutines.Continuation

/** A cart change that the checkout runs: it resumes the continuation once, with its result. */
typealias Operation<T> = (Continuation<T>) -> Unit
