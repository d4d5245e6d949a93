/*
 * Inflates every layout under src/main/res/layout in the app theme and calls the static bind of
 * its generated binding class. Every failure is collected so that one broken layout does not hide
 * the others.
 */
package ru.obterel.tsd

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Inflates every layout in res/layout in the app's theme and binds it with the ViewBinding class named after it. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndBinds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // The path is relative, so the test must run from the module root. Sorting keeps the
        // failure report in a stable order.
        val files = File("src/main/res/layout").listFiles()!!.map { it.name.removeSuffix(".xml") }.sorted()
        for (name in files) {
            // For example, fragment_order_add_product gives FragmentOrderAddProductBinding.
            val bindingName = "ru.obterel.tsd.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                // A layout without a binding class is still inflated; only the bind call is
                // skipped.
                val binding = try { Class.forName(bindingName) } catch (e: ClassNotFoundException) { null }
                val parent = FrameLayout(context)
                val id = context.resources.getIdentifier(name, "layout", context.packageName)
                // Skips to the first start tag to see whether the root is merge. A merge layout
                // must be inflated attached to parent, and its binding is bound to that parent.
                val merge = context.resources.getLayout(id).let { xml ->
                    while (xml.next() != XmlPullParser.START_TAG) Unit
                    xml.name == "merge"
                }
                val root = inflater.inflate(id, parent, merge)
                binding?.methods?.firstOrNull { it.name == "bind" }?.invoke(null, if (merge) parent else root)
            } catch (e: Throwable) {
                // Using the cause unwraps the InvocationTargetException that reflective invoke
                // throws.
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Stops a wrong or empty directory from passing without checking anything.
        assertTrue(files.size > 80)
    }
}
