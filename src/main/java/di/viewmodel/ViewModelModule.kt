package di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.callbacks.MainPaysheetViewModel

/** Binds the view model factory and maps [ViewModel] classes to their instances. */
abstract class ViewModelModule {

    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Keys this binding by MainPaysheetViewModel's class, which ViewModelFactory looks up first.
     */
    @ViewModelKey(MainPaysheetViewModel::class)
    abstract fun provideMainPaysheetViewModel(mainPaysheetViewModel: MainPaysheetViewModel): ViewModel
}
