/*
 * Shows a receipt screen for one delivered order and lets the user share it as an image. onCreate
 * fetches three activity-scoped view models and loads the order by its id. onViewCreated then
 * observes the order and the current commerce to fill the receipt, and wires the OK and share
 * buttons. Sharing draws the fragment's view into a JPEG in the cache and offers it to other apps
 * through a FileProvider content URI.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import app.util.AppUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderTicketBinding
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBusinessLogoFormat
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService

class DeliveryFragmentOrderTicket : DeliveryBaseFragment() {

    private lateinit var ordersMV: OrdersMV
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    private lateinit var commerceMV: MarketCommerceMV
    lateinit var id: String
    lateinit var binding: DeliveryFragmentOrderTicketBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order id comes from the ORDER_ID argument. If that argument is absent, onCreate
        // returns before any view model below is fetched.
        id = arguments?.getString("ORDER_ID") ?: return

        // These view models are scoped to the activity, so every fragment of the same activity
        // gets the same instances.
        ordersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)

        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)

        // The factory, which wraps the shared TrackDeliveryMV, is only used when no
        // DeliveryFragmentOrderDetailMV exists yet for this activity. Otherwise the existing
        // instance is returned.
        orderDetailMV = ViewModelProvider(requireActivity(), DeliveryViewModelFactory(
                requireActivity().application,
                *arrayOf<BaseViewModel>(
                        ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
                )
        )).get(DeliveryFragmentOrderDetailMV::class.java)

        // When getOrder returns null, setOrder is skipped and the order observer below never fires
        // for this id.
        orderDetailMV.ordersMV.getOrder(id)?.run {
            orderDetailMV.setOrder(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeliveryFragmentOrderTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name is read through currentPointOfService(), meaning the LiveData's current value,
        // while both logos come from the observed value itself.
        commerceMV.currentCommerce.observe(viewLifecycleOwner, { newPointOfService ->
            binding.run {
                tvHeaderRestaurantName.text = currentPointOfService().nameCommerce
                ivLogoRestaurant.loadImage(newPointOfService.getBusinessLogo())
                ivDeliciousFood.loadImage(newPointOfService.getBusinessLogo(NewBusinessLogoFormat.FORMAT_Store_Images))

            }
        })

        // Each order emission asks commerceMV for the commerce whose code is the vendor of the
        // order's first entry. An empty string is passed when that entry has no product or vendor.
        orderDetailMV.order.observe(viewLifecycleOwner, { order ->
            commerceMV.setCurrentCommerce(
                    order.entries[0].product?.vendor?.code ?: "")
            binding.run {
                tvTimeDelivered.text = order.deliveredPrettyFullDate
                tvTotal.text = order.totalPriceWithTax.formattedValue
                tvId.text = order.code
                tvTrackingKey.text = order.paymentInfo.id
            }
        })

        binding.btnOkOut.setOnClickListener {
            navigateBack()
        }

        binding.btnShare.setOnClickListener { shareDraw(view) }
    }

    /**
     * Falls back to a freshly constructed PointOfService while no commerce has been set, so the
     * header never reads from null.
     */
    private fun currentPointOfService(): PointOfService =
            commerceMV.currentCommerce.value?.toPointOfService() ?: PointOfService()

    /**
     * Each call overwrites the same cache/images/image.jpg. An IOException is only printed, so no
     * chooser appears.
     */
    private fun shareDraw(view: View) {
        try {
            val cachePath = File(requireActivity().cacheDir, "images")
            // Save Image as JPEG to the cache folder
            val stream: FileOutputStream
            // The images directory must exist before FileOutputStream can create the file inside
            // it.
            cachePath.mkdirs()
            stream = FileOutputStream("$cachePath/image.jpg")
            val bitmap = AppUtils.getViewBitmap(view)
            // Quality 100 is the highest JPEG setting, which keeps the receipt text sharp.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()

            // Get the same file from cache
            val imagePath = File(cachePath, "image.jpg")
            // Share file with media apps
            val contentUri: Uri? = FileProvider.getUriForFile(
                    requireActivity(),
                    "mx.com.lanlevo.core4.fileprovider",
                    imagePath
            )
            if (contentUri != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The receiving app needs this read grant to open the URI, because the file lives
                // in this app's private cache.
                shareIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                shareIntent.setDataAndType(contentUri, requireActivity().contentResolver.getType(contentUri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                startActivity(Intent.createChooser(shareIntent, "Elige una aplicación."))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
