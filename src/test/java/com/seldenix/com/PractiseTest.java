/*
 * Checks the Practise counter and its save path: taps and proximity readings, the step buttons and
 * seek bar, the bottom panel and the back arrow. It also checks complete, which saves a record and
 * shows the reward dialog only for a new best. Each test starts from Home through Drive, whose
 * click idles 150 ms, enough for the 100 ms tick sound.
 */
package com.seldenix.com;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.seldenix.pushups.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PractiseTest extends Drive {

    @Test
    public void aTapAndANearReadingEachAddOneOnceTheTickCompletes() {
        PractiseActivity practise = open(home(), R.id.btnPractise, PractiseActivity.class);
        View screen = practise.findViewById(R.id.fullPagePractise);
        // A tap counts only once the tick finishes: 50 ms after it the count is still 0, and at
        // 150 ms it is 1.
        screen.performClick();
        idle(50);
        assertEquals("0", text(practise, R.id.textCount));
        idle(100);
        assertEquals("1", text(practise, R.id.textCount));
        // A near reading adds one and makes the screen unclickable; the far reading only makes it
        // clickable again.
        proximity(true);
        assertEquals("2", text(practise, R.id.textCount));
        assertFalse(screen.isClickable());
        proximity(false);
        assertTrue(screen.isClickable());
        assertEquals("2", text(practise, R.id.textCount));
    }

    @Test
    public void stepButtonsAndSeekBarKeepTheCountWithin0And300() {
        PractiseActivity practise = open(home(), R.id.btnPractise, PractiseActivity.class);
        // Seven plusfif presses reach the 300 cap, and plus1 and plusten then leave it there.
        for (int i = 0; i < 7; i++) click(practise, R.id.plusfif);
        assertEquals("300", text(practise, R.id.textCount));
        click(practise, R.id.plus1);
        click(practise, R.id.plusten);
        assertEquals("300", text(practise, R.id.textCount));
        click(practise, R.id.minusfif);
        click(practise, R.id.minusten);
        click(practise, R.id.min1);
        // From 300 the three minus buttons together take off 61, giving 239. Five more minusfif
        // presses stop at 0, and the floor also holds when a count of 2 meets minusten.
        assertEquals("239", text(practise, R.id.textCount));
        for (int i = 0; i < 5; i++) click(practise, R.id.minusfif);
        assertEquals("0", text(practise, R.id.textCount));
        click(practise, R.id.plus1);
        click(practise, R.id.plus1);
        click(practise, R.id.minusten);
        click(practise, R.id.min1);
        assertEquals("0", text(practise, R.id.textCount));
        ((SeekBar) practise.findViewById(R.id.seek)).setProgress(120);
        assertEquals("120", text(practise, R.id.textCount));
    }

    @Test
    public void theBottomPanelOpensAndClosesAndBackResetsTheCount() {
        PractiseActivity practise = open(home(), R.id.btnPractise, PractiseActivity.class);
        // The closed and open panels swap visibility on each click.
        click(practise, R.id.bottomPractise);
        assertEquals(View.VISIBLE, practise.findViewById(R.id.bottomPractiseOpen).getVisibility());
        assertEquals(View.GONE, practise.findViewById(R.id.bottomPractise).getVisibility());
        click(practise, R.id.bottomPractiseOpen);
        assertEquals(View.GONE, practise.findViewById(R.id.bottomPractiseOpen).getVisibility());
        assertEquals(View.VISIBLE, practise.findViewById(R.id.bottomPractise).getVisibility());
        click(practise, R.id.plusten);
        // The back arrow zeroes both the label and the static PractiseActivity.count, and finishes
        // the screen.
        click(practise, R.id.arr_back_practise);
        assertEquals("0", text(practise, R.id.textCount));
        assertEquals(0, PractiseActivity.count);
        assertTrue(practise.isFinishing());
    }

    @Test
    public void completeSavesTodayAndANewBestShowsTheRewardDialog() {
        // A first save of 12 sets the best. Completing 20 then adds a second record, dated today
        // in the default locale and timed as two-digit h:m:s.
        HomeActivity home = save(home(), 12);
        PractiseActivity practise = open(home, R.id.btnPractise, PractiseActivity.class);
        click(practise, R.id.plusten);
        click(practise, R.id.plusten);
        click(practise, R.id.complete);

        ArrayList<HashMap<String, String>> records = new SQLiteHelper(app, "", null, 1).GetUsers();
        assertEquals(2, records.size());
        assertEquals("20", records.get(1).get("POINTS"));
        assertEquals(new SimpleDateFormat("MMMM dd, yyyy").format(new Date()), records.get(1).get("DATE"));
        assertTrue(records.get(1).get("TIME").matches("\\d\\d:\\d\\d:\\d\\d"));

        // 20 beats 12, so the reward shows 20 twice and 32, the total of 12 + 20.
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals("20", text(reward.getWindow().getDecorView(), R.id.totalnum));
        assertEquals("20", text(reward.getWindow().getDecorView(), R.id.img_text2));
        assertEquals("32", text(reward.getWindow().getDecorView(), R.id.img_total2));
        // Sharing opens a chooser around a send intent with the new record in its text. It also
        // dismisses the dialog and restarts the count at 0, and the sensor still counts
        // afterwards.
        reward.findViewById(R.id.share_dialogue).performClick();
        Intent chooser = shadowOf(practise).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("My new record :20"));
        assertFalse(reward.isShowing());
        assertEquals("0", text(practise, R.id.textCount));
        proximity(true);
        assertEquals("1", text(practise, R.id.textCount));

        // The open panel's complete works the same way: 1 + 30 = 31 is a new best and shows the
        // reward again.
        click(practise, R.id.bottomPractise);
        for (int i = 0; i < 3; i++) click(practise, R.id.plusten);
        click(practise, R.id.completeOpen);
        reward = ShadowDialog.getLatestDialog();
        assertEquals("31", text(reward.getWindow().getDecorView(), R.id.totalnum));
        reward.findViewById(R.id.share_dialogue).performClick();
        assertFalse(reward.isShowing());
        proximity(false);
        proximity(true);
        assertEquals("1", text(practise, R.id.textCount));
    }

    @Test
    public void aLowerCountGoesHomeWithoutTheDialog() {
        // 10 is below the best of 12, so no dialog is added and the screen finishes. Home then
        // shows best 12 and total 22.
        PractiseActivity practise = open(save(home(), 12), R.id.btnPractise, PractiseActivity.class);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(practise, R.id.bottomPractise);
        click(practise, R.id.plusten);
        click(practise, R.id.completeOpen);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(practise.isFinishing());
        HomeActivity home = open(practise, HomeActivity.class);
        assertEquals("12", text(home, R.id.bestRecord));
        assertEquals("22", text(home, R.id.totalRecord));
    }
}
