package viewmodel.observers

/**
 * Implementers put all ViewModel observer registration behind this single call.
 */
internal interface ViewModelInitializer {
    // Use to initialize any listeners to the ViewModels
    fun initViewModelObservers()
}
