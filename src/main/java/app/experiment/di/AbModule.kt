/*
 * Declares a provider that builds an Ab from an ElmoTreatmentProvider.
 */
package app.experiment.di

import com.experiments.core.ab.Ab
import app.elmo.core.network.ElmoTreatmentProvider

abstract class AbModule {

    abstract fun providesAb(elmoTreatmentProvider: ElmoTreatmentProvider): Ab
}
