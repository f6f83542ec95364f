/*
 * Wraps one ElmoExperimentConfig; toString adds a stored prefix and a closing ')'.
 */
package app.elmo.core.network

import app.strings.StringVault

data class PayloadHolder(val data: ElmoExperimentConfig) {
    override fun toString(): String = StringVault.decryptSafe("76563") +
            "$data)"
}
