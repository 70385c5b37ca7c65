/*
 * Checks Home's best, total and average labels before and after Practise saves records, and that
 * each button opens its screen.
 */
package com.seldenix.com;

import org.junit.Test;

import com.seldenix.pushups.R;

import static org.junit.Assert.assertEquals;

public class HomeTest extends Drive {

    @Test
    public void showsBestTotalAndAverageOfTheRecordsThatPractiseSaved() {
        // Records of 10 and 15 give best 15, total 25 and average 25 / 2 = 12.5.
        HomeActivity home = save(save(home(), 10), 15);
        assertEquals("15", text(home, R.id.bestRecord));
        assertEquals("25", text(home, R.id.totalRecord));
        assertEquals("12.5", text(home, R.id.averageRecord));
    }

    @Test
    public void opensWithNoRecordsAndEachButtonOpensItsScreen() {
        HomeActivity home = home();
        // With no records all three labels stay empty.
        assertEquals("", text(home, R.id.bestRecord));
        assertEquals("", text(home, R.id.totalRecord));
        assertEquals("", text(home, R.id.averageRecord));
        open(home, R.id.btnPractise, PractiseActivity.class);
        open(home, R.id.btnTraining, TrainingActivity.class);
        open(home, R.id.btnSettings, SettingsActivity.class);
        open(home, R.id.btnRecords, RecordsActivity.class);
    }
}
