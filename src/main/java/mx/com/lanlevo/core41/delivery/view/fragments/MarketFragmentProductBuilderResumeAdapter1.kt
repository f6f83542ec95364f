package mx.com.lanlevo.core41.delivery.view.fragments

// Adapter callback that ignores the image item.
internal val MarketFragmentProductBuilderResumeAdapter1: Function1<ImgObj, Unit> = { }
