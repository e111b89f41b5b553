/*
 * Runs a code-guessing game in one screen: the player picks a difficulty, builds a guess from
 * digit buttons, and gets feedback on each guess until the code is found or the attempts run out.
 * Five sibling layouts stand for menu, game, win, lose and help, and the show methods toggle their
 * visibility to switch screens. startGame resets the round's state and rebuilds the input boxes
 * and digit grid. Digit taps and deletes change input and refresh the boxes and the confirm
 * button. checkPassword scores the guess, logs it into the history list, and moves to the win or
 * lose screen or clears input for the next try.
 */
package com.example.passwordlockgame

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Random

/**
 * Keeps all game state in fields, so the same activity instance both holds the round and draws it;
 * nothing here saves that state in a Bundle.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Mirrors which screen is showing; it is written on every transition but no shown code reads
     * it back.
     */
    private enum class GameState {
        MENU, PLAYING, WIN, LOSE
    }

    private var gameState = GameState.MENU
    /**
     * Secret code for the current round, a string of decimal digits built by generatePassword.
     */
    private var password = ""
    /**
     * Digits typed so far; never longer than the current config's length, because
     * handleNumberClick refuses extra taps.
     */
    private var input = ""
    /**
     * Scored guesses of the current round in the order made; updateHistory redraws the whole list
     * from it.
     */
    private val attempts = mutableListOf<Attempt>()
    /**
     * Counts down by one per confirmed guess; reaching 0 without a full match ends the round as a
     * loss.
     */
    private var remainingAttempts = 0
    /**
     * Key into difficulties for the running round; null on the menu, which makes the input
     * handlers return early because the lookup yields null.
     */
    private var difficulty: String? = null

    // View references
    private lateinit var menuLayout: ConstraintLayout
    private lateinit var gameLayout: ConstraintLayout
    private lateinit var winLayout: ConstraintLayout
    private lateinit var loseLayout: ConstraintLayout
    private lateinit var howToPlayLayout: ConstraintLayout

    private lateinit var btnEasy: Button
    private lateinit var btnMedium: Button
    private lateinit var btnHard: Button
    private lateinit var btnHowToPlay: Button

    private lateinit var tvDifficulty: TextView
    private lateinit var tvRemainingAttempts: TextView
    private lateinit var btnHome: Button
    private lateinit var inputContainer: LinearLayout
    private lateinit var numberGrid: GridLayout
    private lateinit var btnDelete: Button
    private lateinit var btnConfirm: Button
    private lateinit var historyContainer: LinearLayout

    private lateinit var tvWinTitle: TextView
    private lateinit var tvWinPassword: TextView
    private lateinit var tvWinAttempts: TextView
    private lateinit var btnPlayAgain: Button
    private lateinit var btnBackToMenu: Button

    private lateinit var tvLoseTitle: TextView
    private lateinit var tvLosePassword: TextView
    private lateinit var btnTryAgain: Button
    private lateinit var btnBackToMenuFromLose: Button

    private lateinit var btnBackFromHowToPlay: Button

    /**
     * Each key's config supplies the code length, the digit range offered, a display name and the
     * attempt limit that startGame and the input handlers read.
     */
    private val difficulties = mapOf(
        "easy" to DifficultyConfig(3, 15, "简单", 5),
        "medium" to DifficultyConfig(4, 20, "中等", 7),
        "hard" to DifficultyConfig(5, 25, "困难", 9)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Views must be bound before listeners are attached and before showMenu touches their
        // visibility, since all are lateinit.
        initViews()
        setupClickListeners()
        showMenu()
    }

    private fun initViews() {
        menuLayout = findViewById(R.id.menuLayout)
        gameLayout = findViewById(R.id.gameLayout)
        winLayout = findViewById(R.id.winLayout)
        loseLayout = findViewById(R.id.loseLayout)
        howToPlayLayout = findViewById(R.id.howToPlayLayout)

        btnEasy = findViewById(R.id.btnEasy)
        btnMedium = findViewById(R.id.btnMedium)
        btnHard = findViewById(R.id.btnHard)
        btnHowToPlay = findViewById(R.id.btnHowToPlay)

        tvDifficulty = findViewById(R.id.tvDifficulty)
        tvRemainingAttempts = findViewById(R.id.tvRemainingAttempts)
        btnHome = findViewById(R.id.btnHome)
        inputContainer = findViewById(R.id.inputContainer)
        numberGrid = findViewById(R.id.numberGrid)
        btnDelete = findViewById(R.id.btnDelete)
        btnConfirm = findViewById(R.id.btnConfirm)
        historyContainer = findViewById(R.id.historyContainer)

        tvWinTitle = findViewById(R.id.tvWinTitle)
        tvWinPassword = findViewById(R.id.tvWinPassword)
        tvWinAttempts = findViewById(R.id.tvWinAttempts)
        btnPlayAgain = findViewById(R.id.btnPlayAgain)
        btnBackToMenu = findViewById(R.id.btnBackToMenu)

        tvLoseTitle = findViewById(R.id.tvLoseTitle)
        tvLosePassword = findViewById(R.id.tvLosePassword)
        btnTryAgain = findViewById(R.id.btnTryAgain)
        btnBackToMenuFromLose = findViewById(R.id.btnBackToMenuFromLose)

        btnBackFromHowToPlay = findViewById(R.id.btnBackFromHowToPlay)
    }

    private fun setupClickListeners() {
        btnEasy.setOnClickListener { startGame("easy") }
        btnMedium.setOnClickListener { startGame("medium") }
        btnHard.setOnClickListener { startGame("hard") }
        btnHowToPlay.setOnClickListener { showHowToPlay() }

        btnHome.setOnClickListener { resetToMenu() }
        btnDelete.setOnClickListener { handleDelete() }
        btnConfirm.setOnClickListener { checkPassword() }

        // Replays at the last difficulty; the "easy" fallback only applies if difficulty was
        // cleared, which resetToMenu does.
        btnPlayAgain.setOnClickListener { startGame(difficulty ?: "easy") }
        btnBackToMenu.setOnClickListener { resetToMenu() }

        btnTryAgain.setOnClickListener { startGame(difficulty ?: "easy") }
        btnBackToMenuFromLose.setOnClickListener { resetToMenu() }

        btnBackFromHowToPlay.setOnClickListener { showMenu() }
    }

    private fun startGame(diff: String) {
        // An unknown key leaves the current screen and state untouched.
        val config = difficulties[diff] ?: return

        password = generatePassword(config.length, config.range)
        difficulty = diff
        input = ""
        attempts.clear()
        remainingAttempts = config.maxAttempts
        gameState = GameState.PLAYING

        // State is reset before the UI is rebuilt because setupGameUI reads remainingAttempts and
        // updateConfirmButton reads difficulty and input.
        showGame()
        setupGameUI(config)
    }

    /**
     * Appends length random values, each drawn from 0 until range, as decimal text; digits may
     * repeat, e.g. length 3 and range 10 can give "707".
     */
    private fun generatePassword(length: Int, range: Int): String {
        val random = Random()
        val sb = StringBuilder()
        // A new Random per call, seeded by the platform default; codes are not reproducible
        // between rounds.
        for (i in 0 until length) {
            sb.append(random.nextInt(range))
        }
        return sb.toString()
    }

    /**
     * Rebuilds the round's dynamic views from scratch, so views left from a previous round are
     * removed first.
     */
    private fun setupGameUI(config: DifficultyConfig) {
        tvDifficulty.text = "难度: ${config.name}"
        tvRemainingAttempts.text = "剩余机会: $remainingAttempts"

        // Setup input container
        inputContainer.removeAllViews()
        // Pixel sizes come from dimension resources so the boxes scale with screen density.
        val marginPx = resources.getDimensionPixelSize(R.dimen.input_box_margin)
        val heightPx = resources.getDimensionPixelSize(R.dimen.input_box_height)
        
        for (i in 0 until config.length) {
            val textView = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    heightPx,
                    1f
                ).apply {
                    // Every box but the last gets an end margin, so gaps appear only between
                    // boxes; with weight 1 and width 0 the boxes share the row width equally.
                    if (i < config.length - 1) {
                        marginEnd = marginPx
                    }
                }
                text = ""
                // Longer codes get smaller text so the wider row of boxes still fits.
                textSize = when (config.length) {
                    3 -> 36f
                    4 -> 32f
                    5 -> 28f
                    else -> 32f
                }
                textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                setTextColor(getColor(android.R.color.black))
                setBackgroundResource(R.drawable.input_box)
                gravity = android.view.Gravity.CENTER
            }
            inputContainer.addView(textView)
        }

        // Setup number grid
        numberGrid.removeAllViews()
        // One button per value from 0 until range, matching the values generatePassword can
        // produce.
        for (num in 0 until config.range) {
            val button = Button(this).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Lays buttons out five per row: value 7 lands in row 1, column 2; weight 1 on
                    // both specs spreads them evenly.
                    columnSpec = GridLayout.spec(num % 5, 1f)
                    rowSpec = GridLayout.spec(num / 5, 1f)
                    setMargins(8, 8, 8, 8)
                }
                text = num.toString()
                textSize = 20f
                setTextColor(getColor(android.R.color.black))
                setBackgroundColor(getColor(R.color.button_background))
                // The closure captures this button's own num, so each button appends its own
                // value.
                setOnClickListener { handleNumberClick(num.toString()) }
            }
            numberGrid.addView(button)
        }

        // Clear history
        historyContainer.removeAllViews()
        // Input is empty at this point, so the confirm button starts disabled and dimmed.
        updateConfirmButton()
    }

    /**
     * Appends a tapped digit only while the guess is shorter than the code, so the boxes never
     * overflow.
     */
    private fun handleNumberClick(num: String) {
        val config = difficulties[difficulty] ?: return
        if (input.length < config.length) {
            input += num
            updateInputDisplay()
            updateConfirmButton()
        }
    }

    /**
     * Removes the last typed digit; a tap on an empty guess does nothing.
     */
    private fun handleDelete() {
        if (input.isNotEmpty()) {
            input = input.dropLast(1)
            updateInputDisplay()
            updateConfirmButton()
        }
    }

    /**
     * Writes input character by character into the boxes and blanks the rest, so it relies on
     * setupGameUI having made exactly one box per code digit.
     */
    private fun updateInputDisplay() {
        // The lookup result is discarded; it only stops the update when no round is active.
        difficulties[difficulty] ?: return
        for (i in 0 until inputContainer.childCount) {
            val textView = inputContainer.getChildAt(i) as TextView
            if (i < input.length) {
                textView.text = input[i].toString()
            } else {
                textView.text = ""
            }
        }
    }

    /**
     * Confirm is usable only when the guess has exactly the code's length; the alpha change shows
     * the disabled state visually.
     */
    private fun updateConfirmButton() {
        val config = difficulties[difficulty] ?: return
        btnConfirm.isEnabled = input.length == config.length
        btnConfirm.alpha = if (btnConfirm.isEnabled) 1f else 0.5f
    }

    /**
     * Scores the guess with the usual bulls-and-cows rule: exact matches first, then misplaced
     * digits, each code position counted at most once.
     */
    private fun checkPassword() {
        val config = difficulties[difficulty] ?: return
        // Guards against a confirm before the guess is complete.
        if (input.length != config.length) return

        // Calculate guess results
        val pwdChars = password.toCharArray()
        val inputChars = input.toCharArray()
        
        // Marks which code and guess positions are already used so no digit is counted twice.
        val pwdMatch = BooleanArray(password.length)
        val inputMatch = BooleanArray(input.length)

        // First pass: count exact matches
        var correctPosition = 0
        // Exact pass: for code "123" and guess "111", only position 0 matches, giving
        // correctPosition 1.
        for (i in inputChars.indices) {
            if (inputChars[i] == pwdChars[i]) {
                correctPosition++
                pwdMatch[i] = true
                inputMatch[i] = true
            }
        }

        // Second pass: count misplaced matches
        var correctNumber = 0
        // Misplaced pass: each unmatched guess digit claims the first unclaimed equal code digit.
        // Code "112", guess "211": exact gives 1 at index 1; then '2' claims index 2 and the last
        // '1' claims index 0, giving 2 misplaced. For code "123", guess "111", the two extra 1s
        // find no free 1, giving 0.
        for (i in inputChars.indices) {
            if (!inputMatch[i]) {
                for (j in pwdChars.indices) {
                    if (!pwdMatch[j] && inputChars[i] == pwdChars[j]) {
                        correctNumber++
                        pwdMatch[j] = true
                        break
                    }
                }
            }
        }

        // Add attempt
        attempts.add(Attempt(input, correctPosition, correctNumber))
        // The attempt is recorded and counted before the outcome check, so the win screen's
        // attempt count includes the winning guess.
        remainingAttempts--
        updateHistory()

        tvRemainingAttempts.text = "剩余机会: $remainingAttempts"

        // A win is checked first, so a correct final guess wins even when this was the last
        // attempt.
        if (correctPosition == password.length) {
            gameState = GameState.WIN
            showWin()
        } else if (remainingAttempts == 0) {
            gameState = GameState.LOSE
            showLose()
        } else {
            // On a miss with attempts left, the guess is cleared so the next one starts empty and
            // confirm is disabled again.
            input = ""
            updateInputDisplay()
            updateConfirmButton()
        }
    }

    /**
     * Unlike the other screen switches this one also hides the help layout's siblings explicitly,
     * since it can be opened only from the menu.
     */
    private fun showHowToPlay() {
        menuLayout.visibility = View.GONE
        gameLayout.visibility = View.GONE
        winLayout.visibility = View.GONE
        loseLayout.visibility = View.GONE
        howToPlayLayout.visibility = View.VISIBLE
    }

    /**
     * Redraws every attempt each time rather than appending one card; cost grows with the attempt
     * count but stays small given the attempt limits.
     */
    private fun updateHistory() {
        // Clearing first keeps the cards one-to-one with the attempts list.
        historyContainer.removeAllViews()
        
        for (attempt in attempts) {
            val historyItem = CardView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, 16)
                }
                radius = 12f
                setCardBackgroundColor(getColor(R.color.card_background))
                cardElevation = 0f
            }

            val itemLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(32, 32, 32, 32)
            }

            // Guess number
            val guessText = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                text = attempt.guess
                textSize = 24f
                typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                setTextColor(getColor(android.R.color.black))
            }

            // Feedback
            val feedbackLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = android.view.Gravity.END
            }

            val correctPos = TextView(this).apply {
                text = "✓ ${attempt.correctPosition} 个数字位置正确"
                textSize = 16f
                setTextColor(getColor(R.color.green_accent))
                setTypeface(null, Typeface.BOLD)
            }

            val correctNum = TextView(this).apply {
                text = "◉ ${attempt.correctNumber} 个数字正确但位置错误"
                textSize = 16f
                setTextColor(getColor(R.color.yellow_accent))
                setTypeface(null, Typeface.BOLD)
            }

            feedbackLayout.addView(correctPos)
            feedbackLayout.addView(correctNum)

            itemLayout.addView(guessText)
            itemLayout.addView(feedbackLayout)

            historyItem.addView(itemLayout)
            historyContainer.addView(historyItem)
        }
    }

    /**
     * Clears round state so input handlers ignore stray taps; remainingAttempts is left as is
     * because startGame resets it.
     */
    private fun resetToMenu() {
        gameState = GameState.MENU
        difficulty = null
        password = ""
        input = ""
        attempts.clear()
        showMenu()
    }

    /**
     * Makes the menu the only visible layout, also used for returning from the help screen.
     */
    private fun showMenu() {
        menuLayout.visibility = View.VISIBLE
        gameLayout.visibility = View.GONE
        winLayout.visibility = View.GONE
        loseLayout.visibility = View.GONE
        howToPlayLayout.visibility = View.GONE
    }

    /**
     * Leaves the help layout's visibility alone; a game is only started from the menu or the
     * result screens, where help is already hidden.
     */
    private fun showGame() {
        menuLayout.visibility = View.GONE
        gameLayout.visibility = View.VISIBLE
        winLayout.visibility = View.GONE
        loseLayout.visibility = View.GONE
    }

    private fun showWin() {
        tvWinPassword.text = "密码: $password"
        // attempts.size equals the guesses made, including the winning one.
        tvWinAttempts.text = "使用了 ${attempts.size} 次尝试"
        
        menuLayout.visibility = View.GONE
        gameLayout.visibility = View.GONE
        winLayout.visibility = View.VISIBLE
        loseLayout.visibility = View.GONE
    }

    /**
     * Reveals the code that was not guessed before switching to the lose screen.
     */
    private fun showLose() {
        tvLosePassword.text = "正确密码是: $password"
        
        menuLayout.visibility = View.GONE
        gameLayout.visibility = View.GONE
        winLayout.visibility = View.GONE
        loseLayout.visibility = View.VISIBLE
    }
}
