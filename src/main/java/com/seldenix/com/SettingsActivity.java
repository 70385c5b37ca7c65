/*
 * Runs the settings screen: a three-way level choice plus rows for sharing, rating, feedback, the
 * about page and a store link. The level is kept as a string in the "level" preferences file under
 * TEXT_SET. onCreate reads it to mark one radio icon. Choosing a level, by its icon or its label,
 * rewrites it, blanks the "text" entry in the "shared" preferences file, starts HomeActivity and
 * finishes this screen. The other rows only launch outside apps or other activities and leave the
 * stored values untouched.
 */
package com.seldenix.com;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenix.pushups.R;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Holds the level read in onCreate; the click handlers store a new level only in preferences
     * and never update this field.
     */
    static String level;
    ImageView beginner, back_set;
    ImageView intermediate;
    ImageView advanced;
    TextView bgn, inter, adv;
    LinearLayout rl_help, rl_privacy, rl_invite, rl_rate, rl_about, rl_feedback;

    /**
     * These name the preferences file and the key inside it that hold the level; the values
     * written are "beginner", "intermediate" and "advanced".
     */
    public static final String SHARED_PREF_SET = "level";
    public static final String TEXT_SET = "text_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view looked up below must exist in this layout, since the listeners are attached
        // without null checks.
        setContentView(R.layout.activity_settings);
        bgn = (TextView) findViewById(R.id.txt_bgn);
        inter = (TextView) findViewById(R.id.txt_inter);
        adv = (TextView) findViewById(R.id.txt_adv);
        beginner = (ImageView) findViewById(R.id.bgnr_icon);
        intermediate = (ImageView) findViewById(R.id.inter_icon);
        advanced = (ImageView) findViewById(R.id.advan_icon);
        back_set = (ImageView) findViewById(R.id.imgBack_setting);
        rl_invite = (LinearLayout) findViewById(R.id.rl_set_invite);
        rl_about = (LinearLayout) findViewById(R.id.rl_set_about);
        rl_feedback = (LinearLayout) findViewById(R.id.rl_set_feed);
        rl_rate = (LinearLayout) findViewById(R.id.rl_set_rate);
        rl_privacy = (LinearLayout) findViewById(R.id.rl_set_privacy);

        //getting stored value
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
        // The empty default means no level has been saved yet; then none of the branches below
        // match and the icons keep what the layout gives them.
        level = sharedPreferences.getString(TEXT_SET, "");

        // The comparison is exact, so only these three strings mark an icon; any other value, such
        // as "Beginner", selects none.
        if(level.equals("beginner")){
            beginner.setImageResource(R.drawable.radio_select);
            intermediate.setImageResource(R.drawable.radio_unselect);
            advanced.setImageResource(R.drawable.radio_unselect);
        } else if(level.equals("intermediate")){
            beginner.setImageResource(R.drawable.radio_unselect);
            intermediate.setImageResource(R.drawable.radio_select);
            advanced.setImageResource(R.drawable.radio_unselect);
        } else if(level.equals("advanced")){
            beginner.setImageResource(R.drawable.radio_unselect);
            intermediate.setImageResource(R.drawable.radio_unselect);
            advanced.setImageResource(R.drawable.radio_select);
        }

        // The icon and the text label for each level carry identical handlers, so either one can
        // be tapped to make the same choice.
        beginner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons change first, but they are only visible for the moment before this
                // screen finishes.
                beginner.setImageResource(R.drawable.radio_select);
                intermediate.setImageResource(R.drawable.radio_unselect);
                advanced.setImageResource(R.drawable.radio_unselect);
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(TEXT_SET, "beginner");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the HomeActivity started below already reads the new level.
                editor.apply();
                /*old level's value clearing*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putString("text", "");
                editor1.apply();

                // Home is started and this screen finished, so settings is not left on the back
                // stack after a level is chosen.
                Intent iadv = new Intent(SettingsActivity.this, HomeActivity.class);
                startActivity(iadv);
                finish();
            }
        });

        // Same steps as the beginner handler, storing "intermediate".
        intermediate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginner.setImageResource(R.drawable.radio_unselect);
                intermediate.setImageResource(R.drawable.radio_select);
                advanced.setImageResource(R.drawable.radio_unselect);
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(TEXT_SET, "intermediate");
                editor.apply();
                /*old level's value clearing*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putString("text", "");
                editor1.apply();

                Intent iadv = new Intent(SettingsActivity.this, HomeActivity.class);
                startActivity(iadv);
                finish();
            }
        });

        // Same steps as the beginner handler, storing "advanced".
        advanced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginner.setImageResource(R.drawable.radio_unselect);
                intermediate.setImageResource(R.drawable.radio_unselect);
                advanced.setImageResource(R.drawable.radio_select);
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(TEXT_SET, "advanced");
                editor.apply();
               /*old level's value clearing*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putString("text", "");
                editor1.apply();

                Intent iadv = new Intent(SettingsActivity.this, HomeActivity.class);
                startActivity(iadv);
                finish();
            }
        });

        // Tapping the beginner label does exactly what tapping the beginner icon does.
        bgn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginner.setImageResource(R.drawable.radio_select);
                intermediate.setImageResource(R.drawable.radio_unselect);
                advanced.setImageResource(R.drawable.radio_unselect);
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(TEXT_SET, "beginner");
                editor.apply();
               /*old level's value clearing*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putString("text", "");
                editor1.apply();

                Intent iadv = new Intent(SettingsActivity.this, HomeActivity.class);
                startActivity(iadv);
                finish();
            }
        });

        // Mirrors the intermediate icon handler.
        inter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginner.setImageResource(R.drawable.radio_unselect);
                intermediate.setImageResource(R.drawable.radio_select);
                advanced.setImageResource(R.drawable.radio_unselect);
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(TEXT_SET, "intermediate");
                editor.apply();
                 /*old level's value clearing*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putString("text", "");
                editor1.apply();

                Intent iadv = new Intent(SettingsActivity.this, HomeActivity.class);
                startActivity(iadv);
                finish();
            }
        });

        // Mirrors the advanced icon handler.
        adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginner.setImageResource(R.drawable.radio_unselect);
                intermediate.setImageResource(R.drawable.radio_unselect);
                advanced.setImageResource(R.drawable.radio_select);
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_SET, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(TEXT_SET, "advanced");
                editor.apply();
                 /*old level's value clearing*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putString("text", "");
                editor1.apply();

                Intent iadv = new Intent(SettingsActivity.this, HomeActivity.class);
                startActivity(iadv);
                finish();
            }
        });
        back_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves without touching the stored level and without starting HomeActivity,
                // unlike the level choices.
                onBackPressed();
            }
        });

        rl_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // ACTION_SEND with text/plain lets any sharing app take the message, whose
                    // text ends with a store link built from this app's package name.
                    Intent invIntent = new Intent(Intent.ACTION_SEND);
                    invIntent.setType("text/plain");
                    String shareBodyText = "\n"+"Let me recommend you this application\n"+"\n"+"https://play.google.com/store/apps/details?id="+getPackageName();
                    invIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PushUps");
                    invIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                    // The chooser is shown on every tap instead of reusing a default share target.
                    startActivity(Intent.createChooser(invIntent, "Share via"));
                }
                catch(Exception e)
                {
                    // Any exception while building or launching the chooser ends here with a short
                    // toast instead of a crash.
                    Toast.makeText(SettingsActivity.this, "Can't Share Due To Some Problem", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rl_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The about screen opens on top of settings, so going back from it returns here.
                Intent iabout = new Intent(SettingsActivity.this, AboutUsActivity.class);
                startActivity(iabout);
            }
        });

        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the choice to email apps, with the
                // recipient and subject filled in and the body left empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@app.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Push Ups Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            }
        });

        rl_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme asks the store app to open this app's own listing, found by
                // package name.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store out of the back stack once the user leaves it, and
                // NEW_DOCUMENT with MULTIPLE_TASK open it in a task of its own, apart from this
                // app's.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, the same listing opens over http in
                    // whatever app handles web links.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
            }
        });

        rl_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same store listing as the rate row, with the same flags and the same
                // web fallback.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
            }
        });
    }
}
