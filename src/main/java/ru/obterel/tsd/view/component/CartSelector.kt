/*
 * Provides a quantity stepper that clamps its value between a minimum and a maximum and publishes
 * button-driven changes through a PublishSubject. The increment and decrement buttons go through
 * setQuantity, which clamps the value, refreshes the buttons and formats the text, and then they
 * emit the new value. Calling setQuantity from outside does not emit. setStep switches between
 * whole-number and decimal display, and only one subscriber is kept at a time.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import ru.obterel.tsd.databinding.ComponentCartSelectorBinding

class CartSelector(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  private lateinit var binding: ComponentCartSelectorBinding
  /**
   * Delivers only values emitted after subscribing; the current quantity is not replayed.
   */
  private val quantitySubject: PublishSubject<Float> = PublishSubject.create()

  private var unit: Unit = Unit.INT
  private var step: Float = 1.0f
  private var minValue: Float = 0.0f
  private var maxValue: Float = Float.MAX_VALUE
  private var quantity: Float = 0f
  private var subscription: Disposable? = null

  init {
    initViews()
  }

  /**
   * Disposes the previous subscription first, so only the latest consumer receives values.
   */
  fun subscribe(action: Consumer<in Float>) {
    subscription?.let { if (!it.isDisposed) it.dispose() }
    subscription = quantitySubject.subscribe(action)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateButtons()
  }

  /**
   * Lowering the maximum below the current quantity clamps and emits it, for example quantity 5
   * with a new max of 3 shows 3 and emits 3.
   */
  fun setMaxValue(maxValue: Float) {
    this.maxValue = maxValue
    if (this.quantity > maxValue) {
      setQuantity(maxValue)
      quantitySubject.onNext(this.quantity)
    } else {
      updateButtons()
    }
  }

  /**
   * Does not re-clamp the quantity or refresh the buttons; the new minimum takes effect on the
   * next setQuantity or updateButtons.
   */
  fun setMinValue(minValue: Float) {
    this.minValue = minValue
  }

  fun setQuantity(quantity: Float) {
    // The maximum is checked first, so if minValue exceeds maxValue the result is maxValue.
    this.quantity = when {
      quantity > maxValue -> maxValue
      quantity < minValue -> minValue
      else -> quantity
    }
    updateButtons()
    // INT truncates, so 2.7 shows as 2; FLOAT shows up to three decimals, so 2.5 shows as 2.5.
    binding.countText.text = if (this.unit == Unit.INT) {
      this.quantity.toInt().toString()
    } else {
      DecimalFormat("#.###").format(this.quantity)
    }
  }

  /**
   * The text is not reformatted until the next setQuantity.
   */
  fun setStep(step: Float?)  {
    step?.let {
      this.unit = Unit.FLOAT
      this.step = it
    } ?: run {
      this.unit = Unit.INT
      this.step = 1.0f
    }
  }

  private fun initViews() {
    binding = ComponentCartSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    binding.decrementButton.setOnClickListener { decrement() }
    binding.incrementButton.setOnClickListener { increment() }
  }

  private fun increment() {
    // Exact equality holds at the limit because setQuantity clamps to exactly maxValue.
    if (quantity == maxValue) {
      return
    }
    setQuantity(quantity + step)
    quantitySubject.onNext(quantity)
  }

  private fun decrement() {
    if (quantity == minValue) {
      return
    }
    setQuantity(quantity - step)
    quantitySubject.onNext(quantity)
  }

  private fun updateButtons() {
    binding.run {
      // Both buttons also follow the view's own enabled state, which is why setEnabled calls this.
      incrementButton.isEnabled = quantity < maxValue && isEnabled
      decrementButton.isEnabled = quantity > minValue && isEnabled
    }
  }

  enum class Unit { INT, FLOAT }
}
