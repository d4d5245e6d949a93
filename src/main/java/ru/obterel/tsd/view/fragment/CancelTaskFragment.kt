/*
 * Shows a dialog that confirms cancelling one task by id. newInstance stores the id in the
 * arguments bundle, and the confirm button reads it back and passes it to the presenter's cancel.
 * The presenter is field-injected from MainComponent and handed to Moxy through providePresenter.
 * close(), reached through CancelTaskView, dismisses the dialog.
 */
package ru.obterel.tsd.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogCancelTaskBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.CancelTaskPresenter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

class CancelTaskFragment : BaseDialogFragment(), CancelTaskView {

    private val binding by viewBinding { DialogCancelTaskBinding.bind(it) }

    @Inject
    @InjectPresenter
    lateinit var presenter: CancelTaskPresenter

    override val layoutRes get() = R.layout.dialog_cancel_task


    @ProvidePresenter
    fun providePresenter(): CancelTaskPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the lateinit presenter must be set before providePresenter
        // reads it; reading it unset throws.
        getComponent(MainComponent::class.java)?.injectCancelTaskFragment(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to happen before the window's content is set, so it is done ahead of
        // inflation; dialog!! throws if no dialog exists.
        dialog!!.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the message dismisses without cancelling anything.
        binding.messageText.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            // Without arguments the click does nothing; a missing key makes getInt return 0.
            arguments?.run {
                val taskId = getInt(TASK_ID_ARG)
                presenter.cancel(taskId)
            }
        }
    }

    override fun close() {
        dismiss()
    }

    companion object {
        private const val TASK_ID_ARG = "task_id"

        fun newInstance(taskId: Int) = CancelTaskFragment().apply {
            val args = Bundle()
            args.putInt(TASK_ID_ARG, taskId)
            arguments = args
        }
    }
}
