/*
 * Drives the seven training-day screens from Training and checks what they store and show. Each
 * day array holds day n's screen or view at index n-1, so day(), firstRest() and workout() treat
 * every day alike on top of Drive's click, open and idle helpers. Finishing or skipping day n is
 * expected to store n*15 as the plan progress under "shared"/"text". Day seven is expected to
 * reset it to "0" and show the reward dialog.
 */
package com.seldenix.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import com.seldenix.pushups.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DaysTest extends Drive {
    /**
     * The five day arrays must keep the same day order; a swapped entry would tap one day's view
     * on another day's screen.
     */
    static final Class<?>[] SCREENS = {DayOneOne.class, DayTwoTwo.class, DayThreeThree.class,
            DayFourFour.class, DayFiveFive.class, DaySixSix.class, DaySevenSeven.class};
    static final int[] FULL = {R.id.T_rl_day1C, R.id.T_rl_day2C, R.id.T_rl_day3C, R.id.T_rl_day4C,
            R.id.T_rl_day5C, R.id.T_rl_day6C, R.id.T_rl_day7C};
    static final int[] REST = {R.id.rest_count_bg, R.id.rest_count_bg_d2, R.id.rest_count_bg_d3,
            R.id.rest_count_bg_d4, R.id.rest_count_bg_d5, R.id.rest_count_bg_d6, R.id.rest_count_bg_d7};
    static final int[] COMPLETE = {R.id.btnD1_com, R.id.btnD1_com_d2, R.id.btnD1_com_d3,
            R.id.btnD1_com_d4, R.id.btnD1_com_d5, R.id.btnD1_com_d6, R.id.btnD1_com_d7};
    static final int[] REPS = {R.id.StepstextCounter, R.id.StepstextCounter_d2, R.id.StepstextCounter_d3,
            R.id.StepstextCounter_d4, R.id.StepstextCounter_d5, R.id.StepstextCounter_d6, R.id.StepstextCounter_d7};
    static final int[] DAY_ONE_SETS = {R.id.d1_11, R.id.d1_22, R.id.d1_33, R.id.d1_44, R.id.d1_55, R.id.d1_66};

    /** Opens day {@code n} from Training, as its button does. */
    ActivityController<? extends Activity> day(TrainingActivity training, int n) {
        click(training, TrainingTest.DAYS[n - 1]);
        return opened(training, SCREENS[n - 1].asSubclass(Activity.class));
    }

    /** Opens day {@code n} from Training with the plan saved at that day, and taps to its first rest. */
    ActivityController<? extends Activity> firstRest(int n) {
        // The stored progress must be what n-1 finished days leave. For n = 3 it writes "30",
        // matching the n*15 per finished day that the first test checks.
        app.getSharedPreferences("shared", 0).edit().putString("text", String.valueOf((n - 1) * 15)).commit();
        ActivityController<? extends Activity> day = day(training(), n);
        while (day.get().findViewById(REST[n - 1]).getVisibility() != View.VISIBLE) {
            click(day.get(), FULL[n - 1]);
        }
        return day;
    }

    /** Taps through every set of day {@code n}, ending each rest with the complete button. */
    void workout(Activity day, int n) {
        // Ends when the day finishes (days one to six) or when the reward shows (day seven); the
        // 200-tap limit bounds a screen that does neither.
        for (int taps = 0; taps < 200 && !day.isFinishing() && !rewardShows(); taps++) {
            click(day, FULL[n - 1]);
            if (day.findViewById(REST[n - 1]).getVisibility() == View.VISIBLE) {
                click(day, COMPLETE[n - 1]);
            }
        }
    }

    static boolean rewardShows() {
        Dialog reward = ShadowDialog.getLatestDialog();
        return reward != null && reward.isShowing();
    }

    /** Day one's set buttons: A for the highlighted set, - for the others, then their labels. */
    static String sets(Activity day) {
        // On day one's starting screen this yields "A----- 3 3 4 4 4 2": six marks, then each
        // label after a space.
        StringBuilder looks = new StringBuilder(), labels = new StringBuilder();
        for (int set : DAY_ONE_SETS) {
            Button button = day.findViewById(set);
            int look = shadowOf(button.getBackground()).getCreatedFromResId();
            looks.append(look == R.drawable.stepactivebg || look == R.drawable.step_active_bg ? "A" : "-");
            labels.append(' ').append(button.getText());
        }
        return looks + labels.toString();
    }

    @Test
    public void eachFinishedDayMovesThePlanOnAndDaySevenShowsTheReward() {
        // After day n < 7 the progress is n*15, and Training's label shows the same with a percent
        // sign; day three gives "45" and "45%".
        TrainingActivity training = training();
        Activity day = null;
        for (int n = 1; n <= 7; n++) {
            day = day(training, n).get();
            workout(day, n);
            if (n < 7) {
                assertEquals(String.valueOf(n * 15), progress());
                assertTrue(day.isFinishing());
                training = open(day, TrainingActivity.class);
                assertEquals(n * 15 + "%", text(training, R.id.proText));
            }
        }
        // Day seven ends the plan: progress goes back to "0" and the reward reads "7 Days". After
        // the reward's back button, Training marks day one again.
        assertEquals("0", progress());
        assertTrue(rewardShows());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("7 Days", text(reward.getWindow().getDecorView(), R.id.totalnum));
        reward.findViewById(R.id.bacDia).performClick();
        assertEquals("A------", TrainingTest.days(open(day, TrainingActivity.class)));
    }

    @Test
    public void aSetsEndStartsARestThatCompleteEndsEarly() {
        // With no level saved, day one's sets are 3 3 4 4 4 2, so three taps end the first set and
        // swap the step counter for the rest panel.
        Activity day = day(training(), 1).get();
        assertEquals("A----- 3 3 4 4 4 2", sets(day));
        for (int i = 0; i < 3; i++) click(day, R.id.T_rl_day1C);
        assertEquals(View.VISIBLE, day.findViewById(R.id.rest_count_bg).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.steps_count_bg).getVisibility());
        // 30 s into the rest the counter reads "30". Complete then hides the rest and itself,
        // moves the highlight to set two and zeroes the reps.
        idle(30_000);
        assertEquals("30", text(day, R.id.textCounter));
        click(day, R.id.btnD1_com);
        assertEquals(View.GONE, day.findViewById(R.id.rest_count_bg).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.btnD1_com).getVisibility());
        assertEquals("-A---- 3 3 4 4 4 2", sets(day));
        assertEquals("0", text(day, R.id.StepstextCounter));
        for (int i = 0; i < 3; i++) click(day, R.id.T_rl_day1C);
        assertEquals(View.VISIBLE, day.findViewById(R.id.rest_count_bg).getVisibility());
        // This rest is left alone: after 60 s it closes by itself and the highlight moves to set
        // three.
        idle(60_000);
        assertEquals(View.GONE, day.findViewById(R.id.rest_count_bg).getVisibility());
        assertEquals("--A--- 3 3 4 4 4 2", sets(day));
    }

    @Test
    public void proximityReadingsCountRepsAndBlockTaps() {
        // A near reading disables taps on the tap area and the following far reading enables them
        // again; the pair counts as one rep.
        Activity day = day(training(), 1).get();
        proximity(true);
        assertFalse(day.findViewById(R.id.T_rl_day1C).isClickable());
        proximity(false);
        assertTrue(day.findViewById(R.id.T_rl_day1C).isClickable());
        assertEquals("1", text(day, R.id.StepstextCounter));
    }

    @Test
    public void skipWritesWhatFinishingWrites() {
        // Skipping day one stores "15" exactly as finishing it does, and Training then highlights
        // day two.
        Activity day = day(training(), 1).get();
        click(day, R.id.skip1);
        assertEquals("15", progress());
        assertEquals("-A-----", TrainingTest.days(open(day, TrainingActivity.class)));
    }

    @Test
    public void daySevensSkipShowsTheRewardThatShares() {
        // "90" is the progress after six finished days. Skipping day seven resets it to "0" and
        // shows the reward, whose share button opens a chooser and dismisses it.
        app.getSharedPreferences("shared", 0).edit().putString("text", "90").commit();
        Activity day = day(training(), 7).get();
        click(day, R.id.skip7);
        assertEquals("0", progress());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("7 Days", text(reward.getWindow().getDecorView(), R.id.totalnum));
        reward.findViewById(R.id.share_dialogue).performClick();
        Intent chooser = shadowOf(day).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertFalse(reward.isShowing());
    }

    @Test
    public void theLevelChosenInSettingsPicksTheSetSizes() {
        // The advanced label returns to Home. Day one then has sets of 15 15 15 15 20 20, so three
        // taps fall short of a set and no rest starts.
        HomeActivity home = home();
        SettingsActivity settings = open(home, R.id.btnSettings, SettingsActivity.class);
        home = open(settings, R.id.txt_adv, HomeActivity.class);
        Activity day = day(open(home, R.id.btnTraining, TrainingActivity.class), 1).get();
        assertEquals("A----- 15 15 15 15 20 20", sets(day));
        for (int i = 0; i < 3; i++) click(day, R.id.T_rl_day1C);
        assertEquals(View.GONE, day.findViewById(R.id.rest_count_bg).getVisibility());
    }

    @Test
    public void leavingDayOneByTheBackKeyClearsItsCounts() {
        // Two taps are made before leaving. If the reopened day had kept them, one more tap would
        // end the first set of 3 and show the rest panel.
        ActivityController<? extends Activity> day = day(training(), 1);
        click(day.get(), R.id.T_rl_day1C);
        click(day.get(), R.id.T_rl_day1C);
        day.get().onBackPressed();
        close(day);
        Activity again = day(training(), 1).get();
        assertEquals("0", text(again, R.id.StepstextCounter));
        click(again, R.id.T_rl_day1C);
        assertEquals(View.GONE, again.findViewById(R.id.rest_count_bg).getVisibility());
    }

    @Test
    public void leavingDuringARestEndsItsTimerAndReleasesTheTick() throws Exception {
        // For every day, the test leaves during the first rest and idles 61 s, past the 60 s rest.
        // Afterwards no sensor listener may remain, and the mediaPlayer field, read by reflection,
        // must be in the END state.
        for (int n = 1; n <= 7; n++) {
            ActivityController<? extends Activity> day = firstRest(n);
            day.get().onBackPressed();
            close(day);
            idle(61_000);
            assertTrue("day " + n, shadowOf(sensors()).getListeners().isEmpty());
            MediaPlayer tick = (MediaPlayer) day.get().getClass().getDeclaredField("mediaPlayer").get(day.get());
            assertEquals("day " + n, ShadowMediaPlayer.State.END, shadowOf(tick).getState());
        }
    }

    @Test
    public void theSensorStaysOffForARestThatTheScreenLeavesAndComesBackTo() {
        // A pause and resume during a rest must not let proximity readings re-enable taps. A rest
        // that runs out while paused keeps the sensor off; on resume the rest panel is gone and
        // one near reading counts a rep.
        for (int n = 1; n <= 7; n++) {
            ActivityController<? extends Activity> day = firstRest(n);
            day.pause().resume();
            proximity(true);
            proximity(false);
            assertFalse("day " + n, day.get().findViewById(FULL[n - 1]).isClickable());
            day.pause();
            idle(61_000);
            assertTrue("day " + n, shadowOf(sensors()).getListeners().isEmpty());
            day.resume();
            assertEquals(View.GONE, day.get().findViewById(REST[n - 1]).getVisibility());
            proximity(true);
            assertEquals("day " + n, "1", text(day.get(), REPS[n - 1]));
            close(day);
        }
    }
}
