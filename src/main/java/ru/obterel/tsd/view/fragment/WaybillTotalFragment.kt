/*
 * Shows one waybill's products in a list and its photos in a two-column grid. The user can add
 * photos by camera or gallery, delete or enlarge them, save the waybill, or cancel it from the
 * toolbar menu. The waybill id travels in the argument bundle built by newInstance, and
 * providePresenter hands it to the presenter before returning it. Photo bytes come back from the
 * base photo fragment through onPhotoReady and go to the presenter, which pushes refreshed photos
 * and products back through showPhoto and showProducts. The presenter also sets the title and
 * triggers the return to waybill selection.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillTotalBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WaybillTotalPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WaybillTotalView
import ru.obterel.tsd.view.adapter.PhotoAdapter
import ru.obterel.tsd.view.adapter.WaybillTotalAdapter
import ru.obterel.tsd.view.base.BasePhotoFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ImageViewFragment

class WaybillTotalFragment : BasePhotoFragment(), WaybillTotalView {

    @Inject
    @InjectPresenter
    lateinit var presenter: WaybillTotalPresenter

    override lateinit var router: FlowRouter

    private val itemsAdapter = WaybillTotalAdapter(listOf())
    private val photoAdapter = PhotoAdapter(listOf())

    private val binding: FragmentWaybillTotalBinding by viewBinding(FragmentWaybillTotalBinding::bind)

    override val layoutRes: Int
        get() = R.layout.fragment_waybill_total

    @ProvidePresenter
    fun providePresenter(): WaybillTotalPresenter {
        // Requires arguments that contain ARG_WAYBILL_ID. Both requireArguments and the !! throw
        // when the fragment was not given the id, as newInstance does.
        presenter.setWaybillId(requireArguments().getString(ARG_WAYBILL_ID)!!)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWaybillTotalFragment(this)
        // Without this call, onCreateOptionsMenu is not invoked and the cancel action never
        // appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_waybill_total, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the cancel item is handled here. Every item, handled or not, still goes to super
        // and its result is returned.
        when (item.itemId) {
            R.id.action_cancel_waybill -> presenter.cancelWaybill()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val act = activity as AppCompatActivity
        // The toolbar becomes the activity's action bar so the menu inflated in
        // onCreateOptionsMenu shows on it, and the title set below applies to that same toolbar.
        act.setSupportActionBar(binding.toolbar.toolbar)

        binding.toolbar.toolbar.apply {
            title = getString(R.string.waybill_total_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onBackClick)
        }

        binding.secondList.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = itemsAdapter
        }
        photoAdapter.listener = object : PhotoAdapter.PhotoAdapterListener {
            override fun onPhotoClick(file: Photo) {
                // Photos without a url are not opened. The viewer dialog gets the url in its
                // arguments and is added to the child fragment manager with an empty tag.
                val imageUrl = file.url
                if (imageUrl != null) {
                    val fragment = ImageViewFragment()
                    fragment.arguments = ImageViewFragment.createArguments(imageUrl)
                    fragment.show(childFragmentManager, "")
                }
            }

            override fun onPhotoDelete(file: Photo) {
                // Deletion is left to the presenter, and the grid changes only when it sends a new
                // list through showPhoto.
                presenter.removePhoto(file)
            }

        }
        binding.firstList.apply {
            layoutManager = GridLayoutManager(activity, 2)
            isNestedScrollingEnabled = false
            adapter = photoAdapter
        }

        // The submit button saves the waybill, the first button starts a camera capture and the
        // second opens the gallery picker. Both pickers come from BasePhotoFragment.
        binding.submitButton.setOnClickListener(::onFinishClick)
        binding.firstButton.setOnClickListener(::onAddPhotoClick)
        binding.secondButton.setOnClickListener(::onSaveClick)
    }

    override fun setLoading(loading: Boolean) {
        binding.loading.root.isVisible = loading
    }

    override fun setTitle(titleRes: Int) {
        binding.toolbar.toolbar.apply {
            title = getString(titleRes)
            // Clears any contractor subtitle left over from setTitleWithDate.
            subtitle = null
        }
    }

    override fun setTitleWithDate(waybillDate: Date, contractor: String) {
        binding.toolbar.toolbar.apply {
            // The date is formatted as dd.MM.yyyy and inserted into the waybill_date_title string,
            // and the contractor goes in the subtitle.
            title = getString(R.string.waybill_date_title,
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(waybillDate)
            )
            subtitle = contractor
        }
    }

    override fun showProducts(list: List<WaybillProduct>) {
        // Skips the update once the fragment has no activity, since requireActivity would throw
        // then. Otherwise the adapter change is posted to the UI thread.
        if (activity != null) {
            requireActivity().runOnUiThread {
                updateItems(list)
            }
        }
    }

    override fun navigateToSelectWaybillFragment(isForceRefresh: Boolean) {
        (router as MyAppRouter).backToScreen(Screens.waybillScreen())
        if (isForceRefresh) {
            router.navigateTo(Screens.internalWaybillSelectScreen())
        } else {
            router.navigateTo(Screens.waybillSelectScreen())
        }
    }

    /**
     * Called by the base photo fragment with the camera or gallery result; the bytes are passed on
     * unchanged.
     */
    override fun onPhotoReady(name: String, photo: ByteArray) {
        // The presenter takes the bytes first and the name second, the reverse of this method's
        // parameters.
        presenter.addPhoto(photo, name)
    }

    override fun showPhoto(list: List<Photo>) {
        // Unlike showProducts, this updates the adapter on the calling thread with no activity
        // check.
        photoAdapter.updateItems(list)
    }

    /////
    // Actions
    /////

    private fun onBackClick(view: View): Any = router.exit()

    private fun onFinishClick(view: View) = presenter.saveWaybill()

    private fun onAddPhotoClick(view: View) = takePhoto()

    private fun onSaveClick(view: View) = pickImageFromGallery()

    /////
    // Support functions
    /////

    private fun updateItems(items: List<WaybillProduct>) {
        itemsAdapter.setItems(items)
    }

    companion object {
        const val ARG_WAYBILL_ID: String = "waybill_id"

        /**
         * Puts the id under ARG_WAYBILL_ID, the key that providePresenter reads.
         */
        fun newInstance(waybillId: String): WaybillTotalFragment {
            val fragment = WaybillTotalFragment()
            val arguments = Bundle()
            arguments.putString(ARG_WAYBILL_ID, waybillId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
