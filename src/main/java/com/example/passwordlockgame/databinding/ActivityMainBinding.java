/*
 * Turns the activity_main layout into one object whose final fields hold its views, already typed.
 * inflate builds the view tree from R.layout.activity_main and, if asked, attaches it to a parent,
 * then passes the root to bind. bind looks up every required id beneath that root in a fixed order
 * and fails fast on the first one absent. Only after every lookup succeeds does it call the
 * private constructor, so any instance a caller holds has all fields set to non-null views.
 * getRoot hands back the root that was passed to bind.
 */
package com.example.passwordlockgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.passwordlockgame.R;

/**
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private; every field is assigned exactly once there and never changes.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The same object that was given to bind, stored after a cast to FrameLayout; getRoot returns
     * it, and it is what a caller would pass to setContentView or add to a container.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field is non-null by construction: bind throws before the constructor runs
     * if any lookup comes back null, so callers can use these fields without null checks.
     */
    @NonNull
    public final Button btnBackFromHowToPlay;

    @NonNull
    public final Button btnBackToMenu;

    @NonNull
    public final Button btnBackToMenuFromLose;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnEasy;

    @NonNull
    public final Button btnHard;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnHowToPlay;

    @NonNull
    public final Button btnMedium;

    @NonNull
    public final Button btnPlayAgain;

    @NonNull
    public final Button btnTryAgain;

    /**
     * Found under R.id.gameLayout; the other ConstraintLayout fields, howToPlayLayout, loseLayout,
     * menuLayout and winLayout, are looked up the same way from their own ids.
     */
    @NonNull
    public final ConstraintLayout gameLayout;

    @NonNull
    public final CardView historyCard;

    /**
     * Typed as LinearLayout, so the view in the layout under R.id.historyContainer must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout historyContainer;

    @NonNull
    public final ConstraintLayout howToPlayLayout;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final ConstraintLayout loseLayout;

    @NonNull
    public final CardView menuCard;

    @NonNull
    public final ConstraintLayout menuLayout;

    /**
     * Typed as GridLayout from android.widget, the framework class, as the imports show. It is not
     * the androidx GridLayout, so the layout must use the matching class.
     */
    @NonNull
    public final GridLayout numberGrid;

    @NonNull
    public final TextView tvDifficulty;

    @NonNull
    public final TextView tvHowToPlayContent;

    @NonNull
    public final TextView tvLosePassword;

    @NonNull
    public final TextView tvLoseTitle;

    @NonNull
    public final TextView tvRemainingAttempts;

    @NonNull
    public final TextView tvWinAttempts;

    @NonNull
    public final TextView tvWinPassword;

    @NonNull
    public final TextView tvWinTitle;

    @NonNull
    public final ConstraintLayout winLayout;

    /**
     * The parameters run in the same order as the arguments at the single call in bind. Adding,
     * removing or reordering a view means changing this list, the assignments below and that call
     * together.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnBackFromHowToPlay, @NonNull Button btnBackToMenu,
            @NonNull Button btnBackToMenuFromLose, @NonNull Button btnConfirm,
            @NonNull Button btnDelete, @NonNull Button btnEasy, @NonNull Button btnHard,
            @NonNull Button btnHome, @NonNull Button btnHowToPlay, @NonNull Button btnMedium,
            @NonNull Button btnPlayAgain, @NonNull Button btnTryAgain,
            @NonNull ConstraintLayout gameLayout, @NonNull CardView historyCard,
            @NonNull LinearLayout historyContainer, @NonNull ConstraintLayout howToPlayLayout,
            @NonNull CardView infoCard, @NonNull LinearLayout inputContainer,
            @NonNull ConstraintLayout loseLayout, @NonNull CardView menuCard,
            @NonNull ConstraintLayout menuLayout, @NonNull GridLayout numberGrid,
            @NonNull TextView tvDifficulty, @NonNull TextView tvHowToPlayContent,
            @NonNull TextView tvLosePassword, @NonNull TextView tvLoseTitle,
            @NonNull TextView tvRemainingAttempts, @NonNull TextView tvWinAttempts,
            @NonNull TextView tvWinPassword, @NonNull TextView tvWinTitle,
            @NonNull ConstraintLayout winLayout) {
        this.rootView = rootView;
        this.btnBackFromHowToPlay = btnBackFromHowToPlay;
        this.btnBackToMenu = btnBackToMenu;
        this.btnBackToMenuFromLose = btnBackToMenuFromLose;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.btnEasy = btnEasy;
        this.btnHard = btnHard;
        this.btnHome = btnHome;
        this.btnHowToPlay = btnHowToPlay;
        this.btnMedium = btnMedium;
        this.btnPlayAgain = btnPlayAgain;
        this.btnTryAgain = btnTryAgain;
        this.gameLayout = gameLayout;
        this.historyCard = historyCard;
        this.historyContainer = historyContainer;
        this.howToPlayLayout = howToPlayLayout;
        this.infoCard = infoCard;
        this.inputContainer = inputContainer;
        this.loseLayout = loseLayout;
        this.menuCard = menuCard;
        this.menuLayout = menuLayout;
        this.numberGrid = numberGrid;
        this.tvDifficulty = tvDifficulty;
        this.tvHowToPlayContent = tvHowToPlayContent;
        this.tvLosePassword = tvLosePassword;
        this.tvLoseTitle = tvLoseTitle;
        this.tvRemainingAttempts = tvRemainingAttempts;
        this.tvWinAttempts = tvWinAttempts;
        this.tvWinPassword = tvWinPassword;
        this.tvWinTitle = tvWinTitle;
        this.winLayout = winLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored field itself rather than searching again, so repeated calls give the
        // same instance.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment. LayoutInflater then has no parent from which to
        // build LayoutParams, so the layout_ attributes on the XML root are not turned into
        // LayoutParams until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. The parent
        // is still passed so the root gets LayoutParams suited to it, and the explicit addView
        // below does the attaching. If attachToParent is true while parent is null, addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates the view lookups to bind, so both inflate overloads enforce the same rule on
        // required views.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block serves as a single failure exit. id is assigned before each lookup, so
        // when a break leaves the block, id still holds the id that was not found. Example: if
        // R.id.btnHome is absent, the first seven lookups succeed, id becomes R.id.btnHome, its
        // lookup returns null, and the break carries that id to the error message below.
        missingId: {
            id = R.id.btnBackFromHowToPlay;
            // ViewBindings.findChildViewById searches beneath rootView for a view with this id and
            // returns null when none is found. The result is assigned straight to the declared
            // type, so a view of the wrong class surfaces as a ClassCastException here rather than
            // as a null.
            Button btnBackFromHowToPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnBackFromHowToPlay == null) {
                break missingId;
            }

            id = R.id.btnBackToMenu;
            Button btnBackToMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToMenu == null) {
                break missingId;
            }

            id = R.id.btnBackToMenuFromLose;
            Button btnBackToMenuFromLose = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToMenuFromLose == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEasy;
            Button btnEasy = ViewBindings.findChildViewById(rootView, id);
            if (btnEasy == null) {
                break missingId;
            }

            id = R.id.btnHard;
            Button btnHard = ViewBindings.findChildViewById(rootView, id);
            if (btnHard == null) {
                break missingId;
            }

            id = R.id.btnHome;
            Button btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnHowToPlay;
            Button btnHowToPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToPlay == null) {
                break missingId;
            }

            id = R.id.btnMedium;
            Button btnMedium = ViewBindings.findChildViewById(rootView, id);
            if (btnMedium == null) {
                break missingId;
            }

            id = R.id.btnPlayAgain;
            Button btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayAgain == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.gameLayout;
            ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.historyCard;
            CardView historyCard = ViewBindings.findChildViewById(rootView, id);
            if (historyCard == null) {
                break missingId;
            }

            id = R.id.historyContainer;
            LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
            if (historyContainer == null) {
                break missingId;
            }

            id = R.id.howToPlayLayout;
            ConstraintLayout howToPlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (howToPlayLayout == null) {
                break missingId;
            }

            id = R.id.infoCard;
            CardView infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = R.id.inputContainer;
            LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.loseLayout;
            ConstraintLayout loseLayout = ViewBindings.findChildViewById(rootView, id);
            if (loseLayout == null) {
                break missingId;
            }

            id = R.id.menuCard;
            CardView menuCard = ViewBindings.findChildViewById(rootView, id);
            if (menuCard == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.numberGrid;
            GridLayout numberGrid = ViewBindings.findChildViewById(rootView, id);
            if (numberGrid == null) {
                break missingId;
            }

            id = R.id.tvDifficulty;
            TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (tvDifficulty == null) {
                break missingId;
            }

            id = R.id.tvHowToPlayContent;
            TextView tvHowToPlayContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToPlayContent == null) {
                break missingId;
            }

            id = R.id.tvLosePassword;
            TextView tvLosePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvLosePassword == null) {
                break missingId;
            }

            id = R.id.tvLoseTitle;
            TextView tvLoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoseTitle == null) {
                break missingId;
            }

            id = R.id.tvRemainingAttempts;
            TextView tvRemainingAttempts = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingAttempts == null) {
                break missingId;
            }

            id = R.id.tvWinAttempts;
            TextView tvWinAttempts = ViewBindings.findChildViewById(rootView, id);
            if (tvWinAttempts == null) {
                break missingId;
            }

            id = R.id.tvWinPassword;
            TextView tvWinPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvWinPassword == null) {
                break missingId;
            }

            id = R.id.tvWinTitle;
            TextView tvWinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWinTitle == null) {
                break missingId;
            }

            id = R.id.winLayout;
            ConstraintLayout winLayout = ViewBindings.findChildViewById(rootView, id);
            if (winLayout == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups have found a view. The cast needs the
            // layout root to be a FrameLayout, and it runs after every lookup, so a wrong root
            // type fails here with a ClassCastException instead of the missing-id message.
            return new ActivityMainBinding((FrameLayout) rootView, btnBackFromHowToPlay,
                    btnBackToMenu, btnBackToMenuFromLose, btnConfirm, btnDelete, btnEasy, btnHard,
                    btnHome, btnHowToPlay, btnMedium, btnPlayAgain, btnTryAgain, gameLayout,
                    historyCard, historyContainer, howToPlayLayout, infoCard, inputContainer,
                    loseLayout, menuCard, menuLayout, numberGrid, tvDifficulty, tvHowToPlayContent,
                    tvLosePassword, tvLoseTitle, tvRemainingAttempts, tvWinAttempts, tvWinPassword,
                    tvWinTitle, winLayout);
        }
        // Reached only through a break, with id holding the first required id that was not found.
        // getResourceName gives the full package:type/entry form, for example
        // com.example.passwordlockgame:id/btnHome, which is clearer in a crash log than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout that lacks a required view fails at bind
        // time. The message names only the first missing id, because later lookups are never
        // attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
