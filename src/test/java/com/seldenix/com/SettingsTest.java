/*
 * Checks the Settings screen: picking a level saves it, clears the plan progress and finishes the
 * screen, and the level icons show it next time. The invite, feedback, rate, privacy and about
 * rows each start their intents.
 */
package com.seldenix.com;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;

import com.seldenix.pushups.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends Drive {

    /** The level icons: A for the one shown selected, - for the others. */
    static String levels(SettingsActivity settings) {
        // Builds one mark per icon in the order bgnr, inter, advan: A when drawn from
        // radio_select, - from radio_unselect, and ? for any other drawable.
        StringBuilder levels = new StringBuilder();
        for (int icon : new int[] {R.id.bgnr_icon, R.id.inter_icon, R.id.advan_icon}) {
            int look = shadowOf(((ImageView) settings.findViewById(icon)).getDrawable()).getCreatedFromResId();
            levels.append(look == R.drawable.radio_select ? "A" : look == R.drawable.radio_unselect ? "-" : "?");
        }
        return levels.toString();
    }

    String level() {
        return app.getSharedPreferences("level", Context.MODE_PRIVATE).getString("text_text", null);
    }

    @Test
    public void aLevelChosenByIconOrLabelIsSavedClearsTheProgressAndShowsNextTime() {
        // A stored progress of "45" lets the test see the choice clear it to "". With no level
        // saved, no icon is selected.
        app.getSharedPreferences("shared", Context.MODE_PRIVATE).edit().putString("text", "45").commit();
        SettingsActivity settings = open(home(), R.id.btnSettings, SettingsActivity.class);
        assertEquals("---", levels(settings));
        click(settings, R.id.inter_icon);
        assertEquals("intermediate", level());
        assertEquals("", progress());
        assertTrue(settings.isFinishing());
        // Settings is reopened through Home each time, since choosing a level finishes it.
        settings = open(open(settings, HomeActivity.class), R.id.btnSettings, SettingsActivity.class);
        assertEquals("-A-", levels(settings));
        // The label works like the icon: txt_bgn saves "beginner" and the next visit marks the
        // first icon.
        click(settings, R.id.txt_bgn);
        assertEquals("beginner", level());
        assertEquals("A--", levels(open(open(settings, HomeActivity.class), R.id.btnSettings, SettingsActivity.class)));
    }

    @Test
    public void inviteAndFeedbackOpenTheirChoosers() {
        SettingsActivity settings = open(home(), R.id.btnSettings, SettingsActivity.class);
        // Invite opens a chooser around a send intent whose text ends with the app's store id.
        // Feedback opens one around a mailto send-to intent.
        click(settings, R.id.rl_set_invite);
        Intent invite = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
        Intent share = invite.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.seldenix.pushups"));
        click(settings, R.id.rl_set_feed);
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent email = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
    }

    @Test
    public void rateAndPrivacyOpenTheStorePageOrElseTheWebPage() {
        // checkActivities(true) makes a start fail unless an installed app handles the intent.
        // With only a web viewer, both rows open the web page; once a store viewer exists, they
        // open the store page.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.seldenix.pushups");
        Uri store = Uri.parse("market://details?id=com.seldenix.pushups");
        handle(web);
        SettingsActivity settings = open(home(), R.id.btnSettings, SettingsActivity.class);
        for (int row : new int[] {R.id.rl_set_rate, R.id.rl_set_privacy}) {
            click(settings, row);
            assertEquals(web, shadowOf(settings).getNextStartedActivity().getData());
        }
        handle(store);
        for (int row : new int[] {R.id.rl_set_rate, R.id.rl_set_privacy}) {
            click(settings, row);
            assertEquals(store, shadowOf(settings).getNextStartedActivity().getData());
        }
    }

    /** Installs an app that views {@code page}. */
    void handle(Uri page) {
        // Registers a ResolveInfo for ACTION_VIEW on exactly this URI, with a package name built
        // from its scheme so the two viewers differ.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer." + page.getScheme();
        viewer.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), viewer);
    }

    @Test
    public void aboutOpensTheAboutPage() {
        SettingsActivity settings = open(home(), R.id.btnSettings, SettingsActivity.class);
        // open asserts that the about row starts AboutUsActivity.
        open(settings, R.id.rl_set_about, AboutUsActivity.class);
    }
}
