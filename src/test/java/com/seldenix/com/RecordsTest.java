/*
 * Checks the records list that Practise fills, its empty state, and that saved training progress
 * reads back.
 */
package com.seldenix.com;

import android.view.View;
import android.widget.ListView;

import com.seldenix.pushups.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordsTest extends Drive {

    @Test
    public void listsTheRecordsThatPractiseSaved() {
        // Records of 10 then 7 give two rows. The second shows 2 in its name view and 7 in its
        // email view, with today's date and an h:m:s time, and tapping it shows a toast.
        RecordsActivity records = open(save(save(home(), 10), 7), R.id.btnRecords, RecordsActivity.class);
        ListView list = records.findViewById(R.id.user_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2", text(row, R.id.name));
        assertEquals("7", text(row, R.id.email));
        assertEquals(new SimpleDateFormat("MMMM dd, yyyy").format(new Date()),
                text(row, R.id.date));
        assertTrue(text(row, R.id.time1)
                .matches("\\d\\d:\\d\\d:\\d\\d"));
        shadowOf(list).performItemClick(1);
        assertEquals("Item Clicked", ShadowToast.getTextOfLatestToast());
        open(records, R.id.btnBack, HomeActivity.class);
    }

    @Test
    public void anEmptyDatabaseListsNothing() {
        ListView list = open(home(), R.id.btnRecords, RecordsActivity.class).findViewById(R.id.user_list);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void theLastSavedTrainingProgressReadsBack() {
        // getOne is expected to put the last progress inserted, 45 rather than 30, into the static
        // TrainingActivity.progressSet.
        SQLiteHelper helper = new SQLiteHelper(app, "", null, 1);
        helper.insert_progress(30);
        helper.insert_progress(45);
        helper.getOne();
        assertEquals(45, TrainingActivity.progressSet);
    }
}
