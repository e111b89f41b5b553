/*
 * Checks the generated binding for activity_main under Robolectric. inflate must attach the layout
 * to the given parent and expose the same view objects that findViewById returns. bind, given a
 * tree that lacks a required view, must throw a NullPointerException naming that view's resource
 * id.
 */
package com.example.passwordlockgame.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.passwordlockgame.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityMainBindingTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflateBindsTheLayoutsViews() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // attachToParent true makes the inflated root the parent's first child, which the next
        // assertion relies on.
        val binding = ActivityMainBinding.inflate(inflater, parent, true)
        val root = binding.root
        assertSame(root, parent.getChildAt(0))
        assertSame(root.findViewById(R.id.menuLayout), binding.menuLayout)
        assertSame(root.findViewById(R.id.historyContainer), binding.historyContainer)
        assertSame(root.findViewById(R.id.tvHowToPlayContent), binding.tvHowToPlayContent)
        assertSame(root.findViewById(R.id.winLayout), binding.winLayout)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val root = inflater.inflate(R.layout.activity_main, null)
        // Removing only btnHome leaves every other view in place, so bind can fail on no id but
        // this one.
        val home = root.findViewById<View>(R.id.btnHome)
        (home.parent as ViewGroup).removeView(home)
        val error = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(root) }
        assertEquals(
            "Missing required view with ID: com.example.passwordlockgame:id/btnHome", error.message
        )
    }
}
