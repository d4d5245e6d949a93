/*
 * Dialog for searching products by typed text and returning the chosen product to the target
 * fragment. Each text change longer than two characters is passed to the injected presenter's
 * search. The presenter answers through showSuggestions, which refills the adapter and shows or
 * hides the list. Tapping a product sends RESULT_OK with its id to targetFragment.onActivityResult
 * and dismisses the dialog, while the clear button sends RESULT_CANCELED. The keyboard appears
 * shortly after opening and is hidden when the list is touched.
 */
package ru.obterel.tsd.view.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogSearchProductBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.SearchProductPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.SearchProductView
import ru.obterel.tsd.view.adapter.SearchProductAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

/**
 * Диалог, который позволяет искать товары по заданному слову
 */
class SearchFragment : BaseDialogFragment(), SearchProductView {

    private val binding: DialogSearchProductBinding by viewBinding(DialogSearchProductBinding::bind)

    /**
     * Created empty with the fragment and filled only through showSuggestions. It is attached to
     * the list again whenever the view is created.
     */
    private val adapter = SearchProductAdapter(emptyList())

    @LayoutRes
    override val layoutRes = R.layout.dialog_search_product

    /**
     * Set by the component in onCreate and also marked for moxy. providePresenter hands moxy this
     * injected instance, so the injection must happen before moxy asks for a presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SearchProductPresenter

    @ProvidePresenter
    fun providePresenter(): SearchProductPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the presenter field is set before any base class
        // code in onCreate can reach providePresenter.
        getComponent<MainComponent>(MainComponent::class.java)!!.injectSearchFragment(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must be called before the window content is set, so this runs ahead of
        // super.onCreateView. The dialog!! throws without a dialog.
        dialog!!.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only three or more characters trigger a search. For example, "ab" does nothing
                // and "abc" searches. Deleting back to two characters leaves the last results on
                // screen.
                if ((s?.length ?: 0) > 2) {
                    presenter.search(s.toString())
                }
            }
        })
        binding.searchInput.isFocusableInTouchMode = true
        binding.searchInput.requestFocus()
        // The keyboard is requested 400 ms later through the input's message queue, not
        // immediately.
        binding.searchInput.postDelayed({ KeyboardUtils.showKeyboard(binding.searchInput) }, 400)

        binding.list.isNestedScrollingEnabled = false
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.adapter = adapter

        binding.list.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // Each new touch on the list hides the keyboard. Returning false lets the gesture
            // still reach the items and scrolling.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(dialog)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        adapter.listener = object : SearchProductAdapter.OnClickListener {
            override fun onProductClick(model: Product) {
                val intent = Intent()
                intent.putExtra(".extra.NAVIGATION.ORDER_ID", model.id)
                // With no target fragment the result is dropped, but the dialog still closes.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }
        }
        binding.clearButton.setOnClickListener {
            // Cancels with no intent, so the target receives null data.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            dismiss()
        }
    }

    override fun showSuggestions(strings: List<Product>) {
        adapter.updateItems(strings)
        // An empty result hides the list completely rather than showing an empty one.
        binding.list.visibility = if (strings.isNotEmpty()) View.VISIBLE else View.GONE
    }

    //region: внутреннее

    companion object {

    }

    //endregion
}
