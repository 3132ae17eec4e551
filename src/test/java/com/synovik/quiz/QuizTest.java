/*
 * Robolectric tests that walk the app the way a user does: from the launcher activity through
 * category_new into MainActivity, then on to Score, Category or Highscore. Each helper builds the
 * next screen from the intent the previous one actually started, so a broken link between screens
 * fails the test. AsyncTasks run inline and the main looper is idled by hand. next_question also
 * sleeps in real time so that the quiz's answer delay can fire. The tests check the text, colours,
 * visibility, extras, preferences and database rows that each step leaves behind.
 */
package com.synovik.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;
import java.util.Set;

/** What the app does, each run from its start screen as the app joins the screens. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Expected texts of the sound button, matching the two glyphs that show_sound and the quiz set
     * for sound on and off.
     */
    static final String SPEAKER = "\uD83D\uDD0A", MUTED = "\uD83D\uDD07";
    /**
     * The TinyDB and DatabaseHandler built on this context read the same stores that the
     * activities under test write.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        // Any AsyncTask's background work runs synchronously on the calling thread. Its result
        // still arrives through the main looper, which is why quiz_screen idles the looper after
        // setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the host has no media decoder: tell it the clips' length
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void reset() {
        // The media info provider set in host() is static, so it is cleared after each test to
        // keep it from carrying over to the next.
        ShadowMediaPlayer.resetStaticState();
    }

    main_screen start() {
        // The intent comes from the package manager's launcher entry, so the tests begin where a
        // user would and not at a class they name themselves.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails at once if the launcher entry stops pointing at main_screen.
        assertEquals(main_screen.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so views and click listeners exist
        // before any performClick.
        return Robolectric.buildActivity(main_screen.class, launch).setup().get();
    }

    /** main_screen, then a button on it, then a group button on category_new: the next screen's intent. */
    Intent tap(int main_button, int group_button) {
        main_screen main = start();
        main.findViewById(main_button).performClick();
        // getNextStartedActivity removes the intent that the click queued, so the chooser receives
        // exactly the extras the main button sent.
        category_new chooser = Robolectric.buildActivity(category_new.class, shadowOf(main).getNextStartedActivity()).setup().get();
        chooser.findViewById(group_button).performClick();
        // This is the intent the chooser started for the group. The tests expect MainActivity
        // after Play and Highscore after High scores.
        return shadowOf(chooser).getNextStartedActivity();
    }

    ActivityController<MainActivity> quiz_screen(Intent intent) {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The looper is idled after setup so that the loaded question is applied and the loading
        // dialog closed before the test reads any view.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    MainActivity quiz(Intent intent) {
        return quiz_screen(intent).get();
    }

    MainActivity quiz() {
        // The default quiz is Play followed by the first group button. The other tests find that
        // group's data under group number 0.
        return quiz(tap(R.id.button_play, R.id.b_group1));
    }

    TextView option(MainActivity quiz, boolean right) {
        for (TextView tv : new TextView[]{quiz.tv_op1, quiz.tv_op2, quiz.tv_op3, quiz.tv_op4}) {
            // An option counts as right only when its text equals quiz.ans exactly. Tapping adds a
            // mark in front of the text, so call this before the tap.
            boolean is_ans = tv.getText().toString().equals(quiz.ans);
            // Hidden options and options blanked by fifty-fifty are skipped. The method returns
            // null when no visible, non-empty option of the requested kind exists.
            if (is_ans == right && tv.getVisibility() == TextView.VISIBLE && tv.getText().length() > 0) return tv;
        }
        return null;
    }

    void answer(MainActivity quiz, boolean right) throws InterruptedException {
        // If option returns null, this throws NullPointerException and the test fails here.
        option(quiz, right).performClick();
        next_question();
    }

    /** the answer timer's 2 s, then its post on the main looper */
    void next_question() throws InterruptedException {
        // This sleeps in wall time instead of advancing the looper clock, because the delay runs
        // on wall time. The 2500 ms covers the 2 s delay with 500 ms to spare.
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();
    }

    static int color(TextView tv) {
        // This throws ClassCastException unless the answer colouring left a plain ColorDrawable as
        // the background.
        return ((ColorDrawable) tv.getBackground()).getColor();
    }

    @Test
    public void launcher_opens_the_chooser_for_play_and_for_high_scores() {
        main_screen main = start();
        main.findViewById(R.id.button_play).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(category_new.class.getName(), play.getComponent().getClassName());
        // The default of 0 makes a missing "id" extra fail this check instead of passing by
        // accident.
        assertEquals(1, play.getIntExtra("id", 0));
        main.findViewById(R.id.button_high_scores).performClick();
        // The play intent was already taken off the queue, so the next started intent is the
        // high-scores one.
        assertEquals(10, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void a_category_tap_opens_its_quiz_with_name_and_colour() {
        main_screen main = start();
        main.findViewById(R.id.button_play).performClick();
        category_new chooser = Robolectric.buildActivity(category_new.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With the play id, group 8's button is shown but disabled and group 9's button is hidden.
        Button g8 = chooser.findViewById(R.id.b_group8);
        assertEquals(Button.VISIBLE, g8.getVisibility());
        assertFalse(g8.isEnabled());
        assertEquals(Button.INVISIBLE, chooser.findViewById(R.id.b_group9).getVisibility());
        chooser.findViewById(R.id.b_group2).performClick();
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        // Group numbers are zero-based: the second button sends Group 1.
        assertEquals(1, intent.getIntExtra("Group", -1));
        assertEquals("\u21db Science", intent.getStringExtra("Group_name"));
        assertEquals("#0080FF", intent.getStringExtra("Group_color"));
        TinyDB settings_db = new TinyDB(context);
        // The choice is also saved to the preferences that Score and Highscore read. The stored
        // name lacks the extra's first character but keeps the space after it.
        assertEquals(1, settings_db.getInt("sel_group", -1));
        assertEquals(" Science", settings_db.getString("sel_group_name"));

        MainActivity quiz = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The loading dialog is already up when setup ends, and it closes only once the looper is
        // idled.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf((AlertDialog) loading).getMessage().toString());
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
        TextView caption = quiz.findViewById(R.id.caption_group);
        // The caption is the stored form of the name in upper case, drawn in the group colour.
        assertEquals(" SCIENCE", caption.getText().toString());
        assertEquals(Color.parseColor("#0080FF"), caption.getCurrentTextColor());
        assertTrue(quiz.tv_qus.getText().toString().startsWith("Q. "));
        assertEquals("Lives : 5", quiz.tv_lives.getText().toString());
    }

    @Test
    public void first_open_imports_the_asset_and_a_later_open_reads_the_store() {
        // Robolectric gives each test empty app data, so this first open finds nothing stored and
        // fills the DatabaseHandler store from the asset.
        Intent intent = tap(R.id.button_play, R.id.b_group1);
        quiz(intent);
        DatabaseHandler db = new DatabaseHandler(context);
        // Keys follow "total_qus<group>" and "<field>-<group>-<number>", with question numbers
        // starting at 1.
        assertEquals(6, db.getInt("total_qus0", 0));
        assertEquals("How many days are there in a leap year?", db.getString("q-0-1"));
        assertEquals("366", db.getString("ans-0-1"));

        // with 1 stored, only question 1 can be drawn; its "-" option is hidden and moved last
        db.putInt("total_qus0", 1);
        db.putString("op4-0-1", "-");
        // The same intent again. A count is now stored, so the quiz reads these edited rows
        // instead of importing again, and that is why total_q comes out as 1.
        MainActivity quiz = quiz(intent);
        assertEquals(1, quiz.total_q);
        assertEquals("Q. How many days are there in a leap year?", quiz.tv_qus.getText().toString());
        // op4 keeps the raw "-" even though its view is made invisible.
        assertEquals("-", quiz.op4);
        assertEquals(TextView.INVISIBLE, quiz.tv_op4.getVisibility());
        Set<String> shown = new HashSet<>();
        for (TextView tv : new TextView[]{quiz.tv_op1, quiz.tv_op2, quiz.tv_op3}) shown.add(tv.getText().toString());
        // The three real options fill the first three views in any order.
        assertEquals(new HashSet<>(java.util.Arrays.asList("365", "366", "364")), shown);
    }

    @Test
    public void a_right_answer_scores_and_a_wrong_one_costs_a_life() throws InterruptedException {
        MainActivity quiz = quiz();
        String first = quiz.tv_qus.getText().toString();
        TextView right = option(quiz, true);
        right.performClick();
        // A right tap colours the option green, adds the right mark, scores 1 and starts the
        // right-answer clip, all before the delay ends.
        assertEquals(Color.parseColor("#206613"), color(right));
        assertTrue(right.getText().toString().startsWith("\u2713 "));
        assertEquals(1, quiz.my_score);
        assertTrue(quiz.true_ans_sound.isPlaying());
        next_question();
        assertFalse(first.equals(quiz.tv_qus.getText().toString()));

        // Both options are read before the tap, because tapping changes the wrong option's text.
        TextView wrong = option(quiz, false);
        right = option(quiz, true);
        wrong.performClick();
        assertEquals(Color.parseColor("#FF0000"), color(wrong));
        assertTrue(wrong.getText().toString().startsWith("\u2718 "));
        // A wrong tap colours it red, also shows the right option in green and disables the
        // options, and the score stays at 1.
        assertEquals(Color.parseColor("#206613"), color(right));
        assertEquals(1, quiz.my_score);
        assertFalse(right.isEnabled());
        next_question();
        // The lives count reads 4 once the next question has been shown.
        assertEquals("Lives : 4", quiz.tv_lives.getText().toString());
    }

    @Test
    public void fifty_fifty_and_change_question_work_once() throws InterruptedException {
        MainActivity quiz = quiz();
        // Fifty-fifty empties the text of two options but leaves them visible, keeps the right one
        // and then hides its own button.
        quiz.button_5050.performClick();
        int blank = 0;
        for (TextView tv : new TextView[]{quiz.tv_op1, quiz.tv_op2, quiz.tv_op3, quiz.tv_op4}) {
            if (tv.getVisibility() == TextView.VISIBLE && tv.getText().length() == 0) blank++;
        }
        assertEquals(2, blank);
        assertNotNull(option(quiz, true));
        assertEquals(Button.INVISIBLE, quiz.button_5050.getVisibility());

        String first = quiz.tv_qus.getText().toString();
        // An answer is given first, so the change happens while that answer's delay is still
        // pending.
        option(quiz, true).performClick();
        // The new question appears right away without any wait, and total_marked_qus reaches 2,
        // counting the answered and the changed question.
        quiz.button_change_q.performClick();
        assertFalse(first.equals(quiz.tv_qus.getText().toString()));
        assertEquals(2, quiz.total_marked_qus);
        assertEquals(Button.INVISIBLE, quiz.button_change_q.getVisibility());

        // one question follows the second answer, and no further one
        answer(quiz, true);
        String shown = quiz.tv_qus.getText().toString();
        // Waiting through a whole extra delay gives any leftover post from the earlier answer its
        // chance to land. The text must not change.
        next_question();
        assertEquals(shown, quiz.tv_qus.getText().toString());
    }

    @Test
    public void the_quiz_sound_toggle_swaps_glyph_and_clips() {
        MainActivity quiz = quiz();
        assertEquals(SPEAKER, quiz.button_sound_on_off.getText().toString());
        // Muting switches the right-answer player's source to the blank clip, and unmuting
        // switches it back to the yes clip.
        quiz.button_sound_on_off.performClick();
        assertEquals(MUTED, quiz.button_sound_on_off.getText().toString());
        assertEquals(R.raw.blank, shadowOf(quiz.true_ans_sound).getSourceResId());
        quiz.button_sound_on_off.performClick();
        assertEquals(R.raw.yes, shadowOf(quiz.true_ans_sound).getSourceResId());
        // After two taps from an unset value, "sound" holds 1, the explicit on value.
        assertEquals(1, new TinyDB(context).getInt("sound", 10));
    }

    @Test
    public void sound_off_on_the_main_screen_starts_the_next_quiz_muted() {
        main_screen main = start();
        // The key is unset and reads as 10, which is not 0, so this tap stores 0 and show_sound
        // switches to the muted glyph.
        main.findViewById(R.id.voice_on_off).performClick();
        assertEquals(MUTED, ((TextView) main.findViewById(R.id.voice_on_off)).getText().toString());
        assertEquals(0, new TinyDB(context).getInt("sound", 10));
        // A quiz built later reads the same preference when it is created, so its button and both
        // clips start muted.
        MainActivity quiz = quiz();
        assertEquals(MUTED, quiz.button_sound_on_off.getText().toString());
        assertEquals(R.raw.blank, shadowOf(quiz.true_ans_sound).getSourceResId());
        assertEquals(R.raw.blank, shadowOf(quiz.victory_sound).getSourceResId());
    }

    @Test
    public void back_asks_and_yes_opens_the_main_screen() throws InterruptedException {
        ActivityController<MainActivity> screen = quiz_screen(tap(R.id.button_play, R.id.b_group1));
        MainActivity quiz = screen.get();
        // Back does not leave the quiz at once. It opens a confirmation dialog first.
        quiz.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Cancel the Quiz?", shadowOf(dialog).getMessage().toString());
        // The negative button keeps the quiz, and no activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(quiz).getNextStartedActivity());
        // Answering first leaves the answer's delay pending, so the end of the test can check that
        // it does nothing once the screen is destroyed.
        option(quiz, true).performClick();
        quiz.onBackPressed();
        // The positive button starts main_screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main_screen.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());

        // the quiz left within the answer's 2 s loads nothing more
        screen.pause().stop().destroy();
        String shown = quiz.tv_qus.getText().toString();
        next_question();
        assertEquals(shown, quiz.tv_qus.getText().toString());
    }

    @Test
    public void six_answers_bring_one_interstitial_and_the_victory() throws InterruptedException {
        MainActivity quiz = quiz();
        // The banner is expected as the first child of the "adm" frame.
        assertTrue(quiz.<android.widget.FrameLayout>findViewById(R.id.adm).getChildAt(0) instanceof AdView);
        // 6 questions in filename0.txt: each answer must bring a new one, the ad shows after the 5th
        Set<String> seen = new HashSet<>();
        seen.add(quiz.tv_qus.getText().toString());
        // Five right answers, each expected to bring an unseen question and no end screen.
        // Together with the first question, that makes all six.
        for (int i = 1; i <= 5; i++) {
            answer(quiz, true);
            assertTrue("answer " + i, seen.add(quiz.tv_qus.getText().toString()));
            assertNull(shadowOf(quiz).getNextStartedActivity());
            // InterstitialAd.loadAd marks the ad loaded at once and show() clears that flag. So
            // the flag is true after the second answer, and false after the fifth only if the ad
            // was shown.
            if (i == 2) assertTrue(quiz.mInterstitialAd.isLoaded());
        }
        assertFalse(quiz.mInterstitialAd.isLoaded());
        // The sixth right answer uses up the questions and should start Category with a score of
        // 6.
        answer(quiz, true);
        Intent won = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Category.class.getName(), won.getComponent().getClassName());
        assertEquals(6, won.getIntExtra("score", 0));
        // Only one end screen may be started.
        assertNull(shadowOf(quiz).getNextStartedActivity());

        // Category extends Score, so building it also stores 6 as the best for group 0.
        Category category = Robolectric.buildActivity(Category.class, won).setup().get();
        assertEquals("You Won!", ((TextView) category.findViewById(R.id.tv_caption)).getText().toString());
        assertEquals(6, new TinyDB(context).getInt("best_score0", 0));
    }

    @Test
    public void out_of_lives_shows_the_score_and_keeps_the_best() throws InterruptedException {
        MainActivity quiz = quiz();
        answer(quiz, true);
        // availabile_ch is forced to 1 so that one wrong answer ends the game while the score is
        // still 1.
        quiz.availabile_ch = 1;
        answer(quiz, false);
        Intent over = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Score.class.getName(), over.getComponent().getClassName());
        assertEquals(1, over.getIntExtra("score", 0));

        Score score = Robolectric.buildActivity(Score.class, over).setup().get();
        assertEquals("Score : 1", ((TextView) score.findViewById(R.id.tv_score)).getText().toString());
        TinyDB settings_db = new TinyDB(context);
        assertEquals(1, settings_db.getInt("best_score0", 0));
        // These intents carry only a score, but "sel_group" is still 0 from the quiz. The best
        // therefore goes to "best_score0" and only rises: 0 leaves it at 1, and 3 replaces it.
        Robolectric.buildActivity(Score.class, new Intent().putExtra("score", 0)).setup();
        assertEquals(1, settings_db.getInt("best_score0", 0));
        Robolectric.buildActivity(Score.class, new Intent().putExtra("score", 3)).setup();
        assertEquals(3, settings_db.getInt("best_score0", 0));
    }

    @Test
    public void high_scores_show_the_chosen_group_and_its_best() {
        // The third button stores "sel_group" 2, so best_key gives "best_score2". The value is
        // seeded here before the tap so that Highscore shows it.
        new TinyDB(context).putInt("best_score2", 4);
        Intent intent = tap(R.id.button_high_scores, R.id.b_group3);
        // After High scores, the chooser's group tap starts Highscore and not MainActivity.
        assertEquals(Highscore.class.getName(), intent.getComponent().getClassName());
        Highscore highscore = Robolectric.buildActivity(Highscore.class, intent).setup().get();
        assertEquals(" Geography", ((TextView) highscore.findViewById(R.id.tv_caption)).getText().toString());
        assertEquals("Best score : 4", ((TextView) highscore.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void menus_know_action_settings() {
        MainActivity quiz = quiz();
        RoboMenu menu = new RoboMenu(context);
        // Building the options menu returns true and adds the action_settings item.
        assertTrue(quiz.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
        // A chooser built with no intent extras still handles the settings item and returns true.
        category_new chooser = Robolectric.buildActivity(category_new.class).setup().get();
        assertTrue(chooser.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }
}
