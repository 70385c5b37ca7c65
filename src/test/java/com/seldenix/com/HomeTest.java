package com.seldenix.com;

import org.junit.Test;

import com.seldenix.pushups.R;

import static org.junit.Assert.assertEquals;

public class HomeTest extends Drive {

    @Test
    public void showsBestTotalAndAverageOfTheRecordsThatPractiseSaved() {
        HomeActivity home = save(save(home(), 10), 15);
        assertEquals("15", text(home, R.id.bestRecord));
        assertEquals("25", text(home, R.id.totalRecord));
        assertEquals("12.5", text(home, R.id.averageRecord));
    }

    @Test
    public void opensWithNoRecordsAndEachButtonOpensItsScreen() {
        HomeActivity home = home();
        assertEquals("", text(home, R.id.bestRecord));
        assertEquals("", text(home, R.id.totalRecord));
        assertEquals("", text(home, R.id.averageRecord));
        click(home, R.id.btnPractise);
        open(home, PractiseActivity.class);
        click(home, R.id.btnTraining);
        open(home, TrainingActivity.class);
        click(home, R.id.btnSettings);
        open(home, SettingsActivity.class);
        click(home, R.id.btnRecords);
        open(home, RecordsActivity.class);
    }
}
