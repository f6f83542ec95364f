/*
 * Shows a bottom sheet menu built from the bottom-menu data in the activity-scoped HomeViewModel.
 * onAttach captures the host context as the interaction listener, and onCreate fetches the shared
 * view model. onCreateDialog makes the sheet open fully expanded. Once the view exists, each
 * successful result adds one titled section per entry, and each section holds a flex-wrapped
 * RecyclerView driven by HomeItemAdapter. Tapping an item sends its action to the listener and
 * closes the sheet.
 */
package mx.com.lanlevo.core41.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.menu.OnListFragmentInteractionListener

import com.TotalPlay.totalplay.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import mx.com.lanlevo.core4.home.model.ContentDetail
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.home.vm.HomeViewModel
import mx.com.lanlevo.widget.TotalBaseDrawee

const val ARG_ITEM_COUNT = "item_count"

@StabilityInferred(parameters = 0)
class HomeItemListDialogFragment : BottomSheetDialogFragment() {

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var listener: OnListFragmentInteractionListener

    /**
     * The cast fails unless the context implements OnListFragmentInteractionListener, and the
     * exception is thrown again with a message naming the context, so attaching to any other host
     * fails at once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            context as OnListFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity returns the same HomeViewModel instance that the activity and
        // its other fragments get from that owner, so this sheet sees the same bottom-menu data.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog:BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs when the dialog is shown and forces the sheet container to the expanded state, so
        // the sheet opens at full height instead of its collapsed peek height.
        dialog.setOnShowListener{ dialogInterface ->
            val bottomDialog:BottomSheetDialog= dialogInterface as BottomSheetDialog

            val bottomSheet = bottomDialog.findViewById<View>(com.zenrolix.widgets.R.id.design_bottom_sheet) as FrameLayout

           BottomSheetBehavior.from(bottomSheet).state= BottomSheetBehavior.STATE_EXPANDED
        }
        // Dismissing slides the sheet down instead of playing the dialog's window animation.
        dialog.dismissWithAnimation = true
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listContainer = view.findViewById<LinearLayout>(R.id.list_container)

        // dismissAllowingStateLoss lets the sheet close even after the host state was saved, where
        // a plain dismiss would throw.
        view.findViewById<View>(R.id.home__menu_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Observing with viewLifecycleOwner ties updates to this view. Every SUCCESS emission
        // appends sections to listContainer, and any other status leaves the container unchanged.
        homeViewModel.getBottomMenu().observe(viewLifecycleOwner,{result->
            when(result.status){
                Status.SUCCESS-> {
                    // Null data adds nothing. Otherwise each entry becomes one inflated section
                    // with its title and its own item list.
                    val inflater = LayoutInflater.from(requireContext())
                    (result.data)?.forEach { homeDetail ->
                        val viewToAdd = inflater.inflate(R.layout.core41__item_menu_list, null, false)
                        viewToAdd.findViewById<TextView>(androidx.media.R.id.title).text = homeDetail.title
                        val recyclerView = viewToAdd.findViewById<RecyclerView>(R.id.list)
                        val flm = FlexboxLayoutManager(this.context)
                        // Flex layout settings
                        flm.flexDirection = FlexDirection.ROW
                        // Row direction with wrapping fills each line along the row and starts a
                        // new line when it is full. CENTER centres each line and FLEX_START aligns
                        // items to its top, so seven items where five fit per line give a centred
                        // line of five and a centred line of two.
                        flm.justifyContent = JustifyContent.CENTER
                        flm.alignItems = AlignItems.FLEX_START
                        flm.flexWrap = FlexWrap.WRAP
                        recyclerView.layoutManager = flm

                        // Tapping an item passes its action to the host listener and then closes
                        // the sheet.
                        recyclerView.adapter = HomeItemAdapter(homeDetail.items) {
                            listener.onListFragmentInteraction(it.action)
                            dismissAllowingStateLoss()
                        }

                        listContainer.addView(viewToAdd)
                    }
                }
                else->return@observe
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(itemCount: Int): HomeItemListDialogFragment =
            HomeItemListDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ITEM_COUNT, itemCount)
                }
            }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.core41__home_fragment_item_list_dialog_list_dialog,
        container,
        false
    )


    inner class HomeItemAdapter(
        var items: ArrayList<ContentDetail> = arrayListOf(),
        val loNuevo:Boolean=false,
        val onClick: (ContentDetail) -> Unit
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context), parent)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.text.text = items[position].header
            holder.image.setImageURI(items[position].iconUrl);
            // The badge is visible when loNuevo is set or the item's action is new. For example,
            // loNuevo false and isNew false give INVISIBLE, which hides the badge but keeps its
            // space in the layout.
            holder.lonuevo.visibility = when {
                !loNuevo && !items[position].action.isNew -> View.INVISIBLE
                else -> View.VISIBLE
            }

            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows.
            holder.itemView.setOnClickListener {
                onClick(items[position])
            }
        }

        override fun getItemCount(): Int = items.size
    }

    inner class ViewHolder(inflater: LayoutInflater, parent:ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.core41__home_fragment_item_list_dialog_list_dialog_item, parent, false)) {
        internal val text: TextView = itemView.findViewById(androidx.media.R.id.text)
        internal val image: TotalBaseDrawee = itemView.findViewById(androidx.biometric.R.id.image)
        internal val lonuevo: TextView = itemView.findViewById(R.id.lo_nuevo)
    }

}
