/*
 * Drives MainActivity under Robolectric by clicking its real views, then checks which screen is
 * visible, what the labels show and how each guess is scored. Helpers turn a digit string into
 * clicks on the number grid and read the input boxes and history rows back as text. They also
 * reach the activity's private password field by reflection, so a test can pick the code. Each
 * test starts on the menu after a fresh launch and clicks a difficulty first. It sets the password
 * only after that click, and sets it again after every new round begins.
 */
package com.example.passwordlockgame

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Plays MainActivity, started as Android starts it, through its real buttons and views. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Rebuilt before every test, so no round, history or password carries over between tests.
     */
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and respond to clicks.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Generic so each caller names the view type it expects right at the call site.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun click(id: Int) = view<View>(id).performClick()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Lists the visible top-level screens in this fixed order; tests expect exactly one entry, so
     * two screens shown at once would fail them.
     */
    private fun shownScreens() = listOf(
        R.id.menuLayout, R.id.gameLayout, R.id.winLayout, R.id.loseLayout, R.id.howToPlayLayout
    ).filter { view<View>(it).visibility == View.VISIBLE }

    /**
     * Reflection on the private field named password; isAccessible lets the get and set below
     * bypass its private visibility.
     */
    private val passwordField = MainActivity::class.java.getDeclaredField("password")
        .apply { isAccessible = true }

    private var password: String
        get() = passwordField.get(activity) as String
        set(value) = passwordField.set(activity, value)

    /**
     * Clicks the grid child whose index equals the digit, e.g. '3' - '0' = 3. This relies on the
     * grid holding buttons 0 up to range-1 in order, as eachDifficultyStartsItsOwnRound checks.
     */
    private fun type(digits: String) {
        val grid = view<ViewGroup>(R.id.numberGrid)
        digits.forEach { grid.getChildAt(it - '0').performClick() }
    }

    private fun guess(digits: String) {
        type(digits)
        click(R.id.btnConfirm)
    }

    /**
     * Concatenates the box texts, so empty boxes add nothing: three boxes with only two filled
     * read as 12.
     */
    private fun boxes() = children(view(R.id.inputContainer)).joinToString("") {
        (it as TextView).text
    }

    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }

    /** Every text shown beneath a view, depth first. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> children(view).flatMap { texts(it) }
        else -> emptyList()
    }

    /**
     * One list of texts per history row in view order, e.g. the guess followed by its two result
     * lines.
     */
    private fun history() = children(view(R.id.historyContainer)).map { texts(it) }

    @Test
    fun launchShowsMenuWithItsButtons() {
        assertEquals(listOf(R.id.menuLayout), shownScreens())
        assertEquals(
            listOf("简单", "中等", "困难", "游戏说明"),
            listOf(R.id.btnEasy, R.id.btnMedium, R.id.btnHard, R.id.btnHowToPlay).map { text(it) }
        )
    }

    @Test
    fun helpScreenShowsRulesAndReturnsToMenu() {
        click(R.id.btnHowToPlay)
        assertEquals(listOf(R.id.howToPlayLayout), shownScreens())
        assertTrue(text(R.id.tvHowToPlayContent).contains("✓"))
        assertTrue(text(R.id.tvHowToPlayContent).contains("◉"))

        click(R.id.btnBackFromHowToPlay)
        assertEquals(listOf(R.id.menuLayout), shownScreens())
    }

    @Test
    fun eachDifficultyStartsItsOwnRound() {
        // Each Round gives the button, expected label, attempt count, code length and digit range;
        // range 5 means digits 0 to 4.
        for ((button, name, attempts, length, range) in listOf(
            Round(R.id.btnEasy, "简单", 15, 3, 5),
            Round(R.id.btnMedium, "中等", 20, 4, 7),
            Round(R.id.btnHard, "困难", 25, 5, 9)
        )) {
            click(button)
            assertEquals(listOf(R.id.gameLayout), shownScreens())
            assertEquals("难度: $name", text(R.id.tvDifficulty))
            assertEquals("剩余机会: $attempts", text(R.id.tvRemainingAttempts))
            assertEquals(length, view<ViewGroup>(R.id.inputContainer).childCount)
            assertEquals("", boxes())
            assertEquals(
                (0 until range).map { it.toString() },
                children(view(R.id.numberGrid)).map { (it as Button).text.toString() }
            )
            // For range 5 and length 3 the pattern becomes [0-4]{3}: exactly three digits, each
            // below the range.
            assertTrue(password.matches(Regex("[0-${range - 1}]{$length}")))
            assertEquals(0, history().size)
            assertFalse(view<Button>(R.id.btnConfirm).isEnabled)
            // Returns to the menu so the next iteration can click another difficulty button.
            click(R.id.btnHome)
        }
    }

    @Test
    fun digitsFillTheBoxesUpToTheCodeLength() {
        click(R.id.btnEasy)
        type("12")
        assertEquals("12", boxes())
        assertFalse(view<Button>(R.id.btnConfirm).isEnabled)
        // Only the 3 fits into the last free box, so the 4 is ignored and confirm turns on once
        // all three boxes are full.
        type("34")
        assertEquals("123", boxes())
        assertTrue(view<Button>(R.id.btnConfirm).isEnabled)

        click(R.id.btnDelete)
        assertEquals("12", boxes())
        assertFalse(view<Button>(R.id.btnConfirm).isEnabled)
        // Three presses on two filled boxes; the extra delete on empty input leaves it empty.
        repeat(3) { click(R.id.btnDelete) }
        assertEquals("", boxes())
        type("4")
        assertEquals("4", boxes())
    }

    @Test
    fun confirmScoresTheGuessIntoTheHistory() {
        click(R.id.btnEasy)
        // Set after clicking the button, so this code replaces the one the round generated.
        password = "123"
        // Only position 0 matches; the other two 1s find no unmatched 1 left in 123, so 0 are
        // misplaced.
        guess("111")
        assertEquals(
            listOf(listOf("111", "✓ 1 个数字位置正确", "◉ 0 个数字正确但位置错误")), history()
        )
        assertEquals("剩余机会: 14", text(R.id.tvRemainingAttempts))
        assertEquals("", boxes())
        assertFalse(view<Button>(R.id.btnConfirm).isEnabled)

        password = "112"
        // Against 112 only position 1 matches; the guess's leftover 2 and 1 pair with the code's
        // leftover 1 and 2, giving 2 misplaced without counting the exact hit twice.
        guess("211")
        assertEquals(
            listOf("211", "✓ 1 个数字位置正确", "◉ 2 个数字正确但位置错误"), history()[1]
        )

        // One digit cannot be confirmed, so no row is added, the count stays at 13 and the digit
        // remains in its box.
        guess("2")
        assertEquals(2, history().size)
        assertEquals("剩余机会: 13", text(R.id.tvRemainingAttempts))
        assertEquals("2", boxes())
    }

    @Test
    fun rightCodeWinsAndPlayAgainKeepsTheDifficulty() {
        click(R.id.btnMedium)
        password = "1234"
        guess("4321")
        // The win screen reports two attempts because it also counts the wrong guess before this
        // one.
        guess("1234")
        assertEquals(listOf(R.id.winLayout), shownScreens())
        assertEquals("密码: 1234", text(R.id.tvWinPassword))
        assertEquals("使用了 2 次尝试", text(R.id.tvWinAttempts))

        click(R.id.btnPlayAgain)
        assertEquals(listOf(R.id.gameLayout), shownScreens())
        assertEquals("难度: 中等", text(R.id.tvDifficulty))
        assertEquals("剩余机会: 20", text(R.id.tvRemainingAttempts))
        assertEquals(0, history().size)

        // Plays the new round's own code, read from the field, to reach the win screen, then
        // leaves it for the menu.
        guess(password)
        click(R.id.btnBackToMenu)
        assertEquals(listOf(R.id.menuLayout), shownScreens())
    }

    @Test
    fun usingUpTheAttemptsLosesButALastRightGuessWins() {
        click(R.id.btnHard)
        password = "12345"
        // Spending all 25 attempts of this round on wrong guesses ends on the lose screen.
        repeat(25) { guess("00000") }
        assertEquals(listOf(R.id.loseLayout), shownScreens())
        assertEquals("正确密码是: 12345", text(R.id.tvLosePassword))

        click(R.id.btnTryAgain)
        assertEquals(listOf(R.id.gameLayout), shownScreens())
        assertEquals("难度: 困难", text(R.id.tvDifficulty))
        assertEquals("剩余机会: 25", text(R.id.tvRemainingAttempts))
        // Set again because Try again starts a new round, as its reset attempt count shows.
        password = "12345"
        repeat(24) { guess("00000") }
        // The 25th and final attempt is right, and it wins rather than losing.
        guess("12345")
        assertEquals(listOf(R.id.winLayout), shownScreens())

        click(R.id.btnPlayAgain)
        password = "12345"
        // Uses up the attempts again to reach the lose screen and test its own menu button.
        repeat(25) { guess("00000") }
        click(R.id.btnBackToMenuFromLose)
        assertEquals(listOf(R.id.menuLayout), shownScreens())
    }

    @Test
    fun homeLeavesTheRoundAndTheNextStartsClean() {
        click(R.id.btnEasy)
        password = "123"
        // Uses one attempt and leaves one digit typed, so the next round shows whether both are
        // discarded.
        guess("000")
        type("1")
        click(R.id.btnHome)
        assertEquals(listOf(R.id.menuLayout), shownScreens())

        click(R.id.btnEasy)
        assertEquals("剩余机会: 15", text(R.id.tvRemainingAttempts))
        assertEquals(0, history().size)
        assertEquals("", boxes())
    }

    private data class Round(
        val button: Int, val name: String, val attempts: Int, val length: Int, val range: Int
    )
}
