/*
 * Each qualifier name is read once from StringVault.decryptSafe when this file's class loads, then
 * exposed as a static field.
 */
package app.di

import app.strings.StringVault

/**
 * Qualifier names for injected dependencies.
 */
@JvmField
val DEFAULT_DISPATCHER_QUALIFIER = StringVault.decryptSafe("77303")

@JvmField
val ELMO_QUALIFIER = StringVault.decryptSafe("77304")

@JvmField
val IO_DISPATCHER_QUALIFIER = StringVault.decryptSafe("77305")

@JvmField
val MAIN_COROUTINE_CONTEXT_CHILD = StringVault.decryptSafe("77306")
