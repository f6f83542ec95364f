package mx.com.lanlevo.core41.delivery.view.fragments

// Adapter callback that ignores the details item.
internal val MarketFragmentProductBuilderResumeAdapter2: Function1<DetailsObj, Unit> = { }
