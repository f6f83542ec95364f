/*
 * Hosts a Compose survey inside a fragment. showFragment adds the fragment to the back stack with
 * an order id, and onCreateView renders MainScreen inside the app theme. MainScreen asks the
 * activity-scoped view model for quiz questions and shows them on the first route. It sends the
 * answers with the order id plus the technician and service order values copied from the view
 * model's order state. A successful registration replaces the stack with the success route, while
 * an error shows a dialog whose OK button pops this fragment.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.melvotor.ui.SuccessScreen
import mx.melvotor.ui.UiState
import mx.melvotor.ui.surveyScreen
import mx.ixvito.vm.ServiceSchedulingViewModel

class QuizFragment : Fragment() {
    /**
     * Read lazily on first use, because arguments are set by showFragment after construction;
     * requireArguments throws if no bundle was attached.
     */
    private val mIdOt by lazy { requireArguments().getLong(StringVault.getString("97283")) }
    /**
     * Scoped to the activity, so the order state and quiz results are shared with other fragments
     * of the same activity that use activityViewModels, and outlive this fragment.
     */
    private val mViewModel: ServiceSchedulingViewModel by activityViewModels()

    @Composable
    fun MainScreen() {
        var isLoading = remember { mutableStateOf(true) }
        // Both values start from a vault string and are overwritten only by the effect below.
        // Answers sent before that effect has run carry the starting value.
        var idTecnico = remember { mutableStateOf(StringVault.getString("97280")) }
        var os = remember { mutableStateOf(StringVault.getString("97280")) }
        // The stack starts on the question route, and rememberSaveable keeps it across recreation.
        var navController = rememberSaveable { BackstackHelper.createNavController(mutableListOf<UiState>(UiState.NinthState)) }
        AccountEffects.observeSession(navController = navController)
        val otState by mViewModel.otState.collectAsState()
        val quizRatings by mViewModel.quizRatings.collectAsState()
        val registerQuiz by mViewModel.registerQuiz.collectAsState()
        // Keyed on Unit, so the fetch runs when MainScreen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            mViewModel.fetchQuizRatings()
        }
        // Reruns only when the questions or the registration result change. otState is not a key,
        // so the technician and service order are copied only at those moments.
        LaunchedEffect(quizRatings, registerQuiz) {
            // The dialog shows while either request is loading. For example, questions at SUCCESS
            // and registration at LOADING gives true.
            isLoading.value =
                quizRatings.status == ResourceStatus.LOADING || registerQuiz.status == ResourceStatus.LOADING
            otState.data?.responseVO?.ot?.responseOT?.idTecnico?.let { setIdTecnico(idTecnico,it) }
            otState.data?.responseVO?.ot?.responseOT?.os?.let { setOs(os,it) }
            if (registerQuiz.status == ResourceStatus.SUCCESS) {
                // Replaces the whole stack, so there is no question route left in this NavHost to
                // go back to from the success screen.
                NavigationHelper.replaceAll(navController,UiState.SeventhState)
                mViewModel.resetQuiz()
            }
            if (registerQuiz.status == ResourceStatus.ERROR) {
                mViewModel.resetQuiz()
                // The OK callback pops this fragment through handleOkClick. The result is reset
                // before the dialog is shown.
                NetworkUtils.showErrorDialog(
                    getActivity(),
                    requireActivity().getString(R.string.new_login__try_after),
                    VolleyUtils.getErrorMessage(registerQuiz.errorMessage),
                    StringVault.getString("97224"),
                    { handleOkClick(this@QuizFragment) },
                )
            }
        }
        NavHostHelper.navHost(navController) { _, route ->
            when {
                // When the questions are null or empty, this route draws nothing. Answers are
                // always sent with a tip of zero.
                route == UiState.NinthState -> quizRatings?.data?.preguntas?.let { list ->
                    if (list.isNotEmpty()) surveyScreen(
                        questions = list,
                        onBackClick = { parentFragmentManager.popBackStack() },

                        onClickContinue = { answers ->
                            mViewModel.registerQuiz(
                                ordenServicio = os.value,
                                idOrden = mIdOt,
                                idTecnico = idTecnico.value,
                                encuestas = answers,
                                tip = 0f,
                            )
                        },
                    )
                }

                // Both the success button and any unknown route pop this fragment from the parent
                // manager.
                route == UiState.SeventhState -> SuccessScreen(
                    messageSuccess = stringResource(R.string.seguimiento_description_ok_finish),
                    onClickSuccess = { parentFragmentManager.popBackStack() }
                )

                else -> parentFragmentManager.popBackStack()
            }
        }
        // Called after the NavHost so the loading dialog tracks isLoading on every recomposition.
        showDialogState(isLoading)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            AppTheme.ThemeWithDarkMode {
                MainScreen ()
            }
        }
        view.setOnClickListener { handleViewClick(it) }
        return view
    }

    /**
     * Runs on every stop, including when the app moves to the background, not only when the
     * fragment is popped.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.fetchInbox()
    }

    companion object {
        private fun handleViewClick(view: View) {
        }

        private fun popToPrevious(fragment: QuizFragment) {
            fragment.parentFragmentManager.popBackStack()
        }


        private fun handleOkClick(fragment: QuizFragment) {
            popToPrevious(fragment)
        }

        /**
         * Adds rather than replaces in R.id.fragment and records a back stack entry, so each
         * popBackStack here returns to the fragment underneath.
         */
        fun showFragment(manager: FragmentManager, idOt: Long) {
            val transaction = manager.beginTransaction()
            val fragment = QuizFragment()
            fragment.arguments = bundleOf(StringVault.getString("97218") to idOt)
            transaction.add(R.id.fragment, fragment).addToBackStack(StringVault.getString("97219")).commit()
        }

        /**
         * Writes into the remembered state that onClickContinue reads when the answers are
         * submitted.
         */
        private fun setIdTecnico(mutableState: MutableState<String>, todo: String) {
            mutableState.run{
                value = todo 
            }
        }

        private fun setOs(mutableState: MutableState<String>, todo: String) {
            mutableState.value = todo
        }


    }
}
