/*
 * Connects SearchFragment to Moxy's presenter handling. getPresenterFields hands Moxy one
 * PresenterBinder, which obtains a SearchProductPresenter from the fragment's providePresenter and
 * later stores the presenter Moxy keeps into the fragment's presenter property. Moxy, not this
 * class, decides when each of the two calls happens.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.SearchProductPresenter

/**
 * The suppressions only silence inspections on these names and shapes; they change no behaviour.
 */
@Suppress("CanBePrimaryConstructorProperty", "ProtectedInFinal", "FunctionName", "FunctionCallExpression", "FunctionExpression", "ClassName")
class `SearchFragment$$PresentersBinder` : moxy.PresenterBinder<SearchFragment>() {

    /**
     * Moxy calls this to learn which fields hold presenters; here only the single presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SearchFragment>> {
        // Capacity 1 matches the single field added below.
        val result = ArrayList<PresenterField<in SearchFragment>>(1)

        result.add(PresenterBinder())

        return result
    }

    /**
     * The field name must match the property in SearchFragment; a null tag leaves Moxy to choose
     * the default.
     */
    inner class PresenterBinder : PresenterField<SearchFragment>("presenter", null, SearchProductPresenter::class.java) {

        override fun providePresenter(instance: SearchFragment): MvpPresenter<*> = instance.providePresenter()

        override fun bind(instance: SearchFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a SearchProductPresenter.
            instance.presenter = presenter as SearchProductPresenter
        }
    }

}
