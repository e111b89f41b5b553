package com.example.passwordlockgame;

public final class R {
    private R() {}

    public static final class color {
        public static int gradient_start = 2131034212;
        public static int gradient_mid = 2131034211;
        public static int gradient_end = 2131034210;
        public static int green_gradient_start = 2131034216;
        public static int green_gradient_mid = 2131034215;
        public static int green_gradient_end = 2131034214;
        public static int red_gradient_start = 2131034886;
        public static int red_gradient_mid = 2131034885;
        public static int red_gradient_end = 2131034884;
        public static int card_background = 2131034158;
        public static int card_border = 2131034159;
        public static int green_accent = 2131034213;
        public static int red_accent = 2131034883;
        public static int yellow_accent = 2131034904;
        public static int button_background = 2131034152;
        public static int button_background_hover = 2131034153;
        public static int white = 2131034903;
        public static int black = 2131034145;
        public static int purple_200 = 2131034880;
        public static int purple_500 = 2131034881;
        public static int purple_700 = 2131034882;
        public static int teal_200 = 2131034899;
        public static int teal_700 = 2131034900;
        private color() {}
    }

    public static final class dimen {
        public static int input_box_size = 2131099804;
        public static int input_box_margin = 2131099803;
        public static int input_box_height = 2131099802;
        private dimen() {}
    }

    public static final class drawable {
        public static int gradient_background = 2131165318;
        public static int gradient_background_green = 2131165319;
        public static int gradient_background_red = 2131165320;
        public static int input_box = 2131165342;
        public static int ic_launcher = 2131165331;
        public static int ic_launcher_foreground = 2131165332;
        public static int ic_launcher_round = 2131165333;
        private drawable() {}
    }

    public static final class id {
        public static int menuLayout = 2131231006;
        public static int btnHowToPlay = 2131230826;
        public static int btnEasy = 2131230823;
        public static int btnHard = 2131230824;
        public static int gameLayout = 2131230931;
        public static int tvDifficulty = 2131231215;
        public static int tvRemainingAttempts = 2131231219;
        public static int btnHome = 2131230825;
        public static int inputContainer = 2131230961;
        public static int btnConfirm = 2131230821;
        public static int btnDelete = 2131230822;
        public static int winLayout = 2131231238;
        public static int tvWinTitle = 2131231222;
        public static int tvWinPassword = 2131231221;
        public static int loseLayout = 2131230978;
        public static int tvLoseTitle = 2131231218;
        public static int btnPlayAgain = 2131230828;
        public static int howToPlayLayout = 2131230949;
        public static int btnBackToMenu = 2131230819;
        public static int btnTryAgain = 2131230829;
        public static int btnBackFromHowToPlay = 2131230818;
        public static int numberGrid = 2131231059;
        public static int menuCard = 2131231005;
        public static int btnBackToMenuFromLose = 2131230820;
        public static int btnMedium = 2131230827;
        public static int historyCard = 2131230943;
        public static int historyContainer = 2131230944;
        public static int infoCard = 2131230960;
        public static int tvHowToPlayContent = 2131231216;
        public static int tvLosePassword = 2131231217;
        public static int tvWinAttempts = 2131231220;
        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int menu_title = 2131689588;
        public static int menu_subtitle = 2131689587;
        public static int difficulty_easy = 2131689529;
        public static int difficulty_medium = 2131689534;
        public static int difficulty_hard = 2131689530;
        public static int difficulty_info = 2131689531;
        public static int difficulty_label = 2131689532;
        public static int difficulty_label_short = 2131689533;
        public static int remaining_attempts = 2131689659;
        public static int win_title = 2131689668;
        public static int password_label = 2131689652;
        public static int lose_title = 2131689548;
        public static int try_again = 2131689667;
        public static int play_again = 2131689658;
        public static int back_to_menu = 2131689505;
        public static int attempts_used = 2131689504;
        public static int correct_number = 2131689524;
        public static int delete = 2131689528;
        public static int confirm = 2131689523;
        public static int how_to_play = 2131689541;
        public static int how_to_play_title = 2131689543;
        public static int how_to_play_content = 2131689542;
        public static int leaderboard = 2131689546;
        public static int leaderboard_title = 2131689547;
        public static int attempts_label = 2131689503;
        public static int date_label = 2131689527;
        public static int no_records = 2131689651;
        public static int attempt_history = 2131689502;
        public static int correct_password = 2131689525;
        public static int correct_position = 2131689526;
        private string() {}
    }

    public static final class style {
        public static int Theme_PasswordLockGame = 2131755633;
        private style() {}
    }
}
