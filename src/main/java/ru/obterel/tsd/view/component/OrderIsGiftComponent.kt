/*
 * Shows a gift notice for an order: the inflated layout is hidden unless the order is a gift, and
 * the title and label lines appear only when a card is to be shown.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import ru.obterel.tsd.databinding.ComponentOrderIsGiftBinding

class OrderIsGiftComponent @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: ComponentOrderIsGiftBinding

  init {
    binding = ComponentOrderIsGiftBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
  }

  /**
   * A null label becomes empty text, and the text is set even when it is hidden.
   */
  fun setGiftState(isGift: Boolean, showCard: Boolean, label: String?) {
    binding.root.visibility = if (isGift) View.VISIBLE else View.GONE
    binding.subtitleText.visibility = if (showCard) View.VISIBLE else View.GONE
    binding.titleText.visibility = if (showCard) View.VISIBLE else View.GONE

    binding.subtitleText.text = label ?: ""
  }
}
