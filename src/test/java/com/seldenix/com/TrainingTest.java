/*
 * Checks that the training screen reads progress from the "shared" preferences key "text", then
 * shows it as percentage text, a days-left label, a progress bar value and one highlighted day
 * button, and that only the highlighted day opens its activity.
 */
package com.seldenix.com;

import android.content.Context;
import android.widget.ProgressBar;

import com.seldenix.pushups.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TrainingTest extends Drive {

    /**
     * Order matters: index i is day i+1, so the string days() builds reads from day one to day
     * seven.
     */
    static final int[] DAYS = {R.id.d1, R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.d7};

    /** The day buttons' backgrounds: A for the current day, - for the others. */
    static String days(TrainingActivity training) {
        StringBuilder days = new StringBuilder();
        for (int day : DAYS) {
            // Robolectric's drawable shadow reports which resource the background was created
            // from.
            int look = shadowOf(training.findViewById(day).getBackground()).getCreatedFromResId();
            // Any other background becomes "?", so an unexpected look fails the comparison.
            days.append(look == R.drawable.activeday ? "A" : look == R.drawable.inactiveday ? "-" : "?");
        }
        return days.toString();
    }

    @Test
    public void withNoProgressDayOneIsCurrentAndOpens() {
        TrainingActivity training = training();
        assertEquals("0%", text(training, R.id.proText));
        assertEquals("7 Days Left", text(training, R.id.daysLeft));
        assertEquals(0, ((ProgressBar) training.findViewById(R.id.progressBar4)).getProgress());
        assertEquals("A------", days(training));
        open(training, R.id.d1, DayOneOne.class);
    }

    @Test
    public void withProgress45DayFourIsCurrentAndOtherDaysAreRefused() {
        // commit writes before returning, so the value is stored before the activity is created on
        // the next line.
        app.getSharedPreferences("shared", Context.MODE_PRIVATE).edit().putString("text", "45").commit();
        TrainingActivity training = training();
        assertEquals("45%", text(training, R.id.proText));
        assertEquals("4 Days Left", text(training, R.id.daysLeft));
        assertEquals(45, ((ProgressBar) training.findViewById(R.id.progressBar4)).getProgress());
        assertEquals("---A---", days(training));
        click(training, R.id.d2);
        assertEquals("Please complete your current day.", ShadowToast.getTextOfLatestToast());
        // A refused day must start no activity at all.
        assertNull(shadowOf(training).getNextStartedActivity());
        open(training, R.id.d4, DayFourFour.class);
    }
}
