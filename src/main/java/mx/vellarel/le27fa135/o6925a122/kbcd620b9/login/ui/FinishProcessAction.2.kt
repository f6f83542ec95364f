package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class FinishProcessAction(
    private val viewModelLogin:AccountViewModel
): ()->Unit{
    override fun invoke(){
        // Always passes false. This action never finishes the process with true.
        viewModelLogin.finishKaralundyProcess(false)
    }
}
