package ru.obterel.tsd

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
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
        val files = File("src/main/res/layout").listFiles()!!.map { it.name.removeSuffix(".xml") }.sorted()
        for (name in files) {
            val bindingName = "ru.obterel.tsd.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                val binding = try { Class.forName(bindingName) } catch (e: ClassNotFoundException) { null }
                val parent = FrameLayout(context)
                if (binding == null) {
                    inflater.inflate(context.resources.getIdentifier(name, "layout", context.packageName), parent, false)
                    continue
                }
                val merge = binding.methods.none { it.name == "inflate" && it.parameterCount == 3 }
                if (merge) binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, parent, false)
            } catch (e: Throwable) {
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue(files.size > 80)
    }
}
