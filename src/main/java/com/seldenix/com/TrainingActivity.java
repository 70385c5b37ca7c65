/*
 * Shows a seven-day training plan and lets the user open only the current day. update() reads a
 * percentage string from shared preferences, shows it on a progress bar and label, and stores it
 * as an integer in the static field tt. onCreate then maps tt, in steps of 15, to one active day
 * button and a days-left count. Each day button opens its day screen only when tt equals that
 * day's value; otherwise it shows a toast. The screen is kept on between onResume and onPause.
 */
package com.seldenix.com;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenix.pushups.R;

public class TrainingActivity extends AppCompatActivity {

    ImageView tr_back;
    /**
     * Raw progress string as read from preferences; empty when nothing is stored under TEXT2.
     */
    static String t;
    /**
     * Current progress as a whole number; the branches below act only on 0, 15, 30, 45, 60, 75 or
     * 90. It stays null until update() runs, and being static it is shared by every instance of
     * this activity.
     */
    static Integer tt;
    Button btn_day1,btn_day2,btn_day3,btn_day4,btn_day5,btn_day6,btn_day7;
    public Integer getInt;
    static int progressSet;
    /**
     * Assigned in onCreate and then written by update(), so update() has to run after these
     * lookups or it would dereference null.
     */
    static TextView ProgresDaysLeft, ProgressText;
    static ProgressBar progressBarTraining;

    /**
     * Preferences file and key under which progress is read back as a string such as "45".
     */
    public static final String SHARED_PREF2 = "shared";
    public static final String TEXT2 = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);

        tr_back     = (ImageView) findViewById(R.id.training_back);
        ProgresDaysLeft     = (TextView) findViewById(R.id.daysLeft);
        ProgressText        = (TextView) findViewById(R.id.proText);
        progressBarTraining = (ProgressBar) findViewById(R.id.progressBar4);

        btn_day1            = (Button) findViewById(R.id.d1);
        btn_day2            = (Button) findViewById(R.id.d2);
        btn_day3            = (Button) findViewById(R.id.d3);
        btn_day4            = (Button) findViewById(R.id.d4);
        btn_day5            = (Button) findViewById(R.id.d5);
        btn_day6            = (Button) findViewById(R.id.d6);
        btn_day7            = (Button) findViewById(R.id.d7);

        // Starts the bar empty; update() then overwrites it with the stored value when there is
        // one.
        progressBarTraining.setProgress(0);

        tr_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves like the system back button.
                onBackPressed();
            }
        });

        // Must run before the checks below, because update() is the only place tt is assigned.
        // Comparing a still-null tt with an int would unbox it and throw NullPointerException.
        update();

            //progress updation
        if (tt == 0){
            // Across this chain, day n is current when tt equals 15 × (n − 1), and the label shows
            // 7 − tt/15 days left; for example, tt 30 makes day 3 active with 5 days left. A value
            // that matches no branch, such as 20 or 100, leaves every button on its layout
            // background and leaves the days-left text unchanged.
            btn_day1.setBackgroundResource(R.drawable.activeday);
            btn_day2.setBackgroundResource(R.drawable.inactiveday);
            btn_day3.setBackgroundResource(R.drawable.inactiveday);
            btn_day4.setBackgroundResource(R.drawable.inactiveday);
            btn_day5.setBackgroundResource(R.drawable.inactiveday);
            btn_day6.setBackgroundResource(R.drawable.inactiveday);
            btn_day7.setBackgroundResource(R.drawable.inactiveday);
            ProgresDaysLeft.setText("7"+" Days Left");
        }else if (tt == 15){
            btn_day1.setBackgroundResource(R.drawable.inactiveday);
            btn_day2.setBackgroundResource(R.drawable.activeday);
            btn_day3.setBackgroundResource(R.drawable.inactiveday);
            btn_day4.setBackgroundResource(R.drawable.inactiveday);
            btn_day5.setBackgroundResource(R.drawable.inactiveday);
            btn_day6.setBackgroundResource(R.drawable.inactiveday);
            btn_day7.setBackgroundResource(R.drawable.inactiveday);
            ProgresDaysLeft.setText("6"+" Days Left");
        } else if(tt == 30){
            btn_day1.setBackgroundResource(R.drawable.inactiveday);
            btn_day2.setBackgroundResource(R.drawable.inactiveday);
            btn_day3.setBackgroundResource(R.drawable.activeday);
            btn_day4.setBackgroundResource(R.drawable.inactiveday);
            btn_day5.setBackgroundResource(R.drawable.inactiveday);
            btn_day6.setBackgroundResource(R.drawable.inactiveday);
            btn_day7.setBackgroundResource(R.drawable.inactiveday);
            ProgresDaysLeft.setText("5"+" Days Left");
        }else if (tt == 45){
            btn_day1.setBackgroundResource(R.drawable.inactiveday);
            btn_day2.setBackgroundResource(R.drawable.inactiveday);
            btn_day3.setBackgroundResource(R.drawable.inactiveday);
            btn_day4.setBackgroundResource(R.drawable.activeday);
            btn_day5.setBackgroundResource(R.drawable.inactiveday);
            btn_day6.setBackgroundResource(R.drawable.inactiveday);
            btn_day7.setBackgroundResource(R.drawable.inactiveday);
            ProgresDaysLeft.setText("4"+" Days Left");
        }else if (tt == 60){
            btn_day1.setBackgroundResource(R.drawable.inactiveday);
            btn_day2.setBackgroundResource(R.drawable.inactiveday);
            btn_day3.setBackgroundResource(R.drawable.inactiveday);
            btn_day4.setBackgroundResource(R.drawable.inactiveday);
            btn_day5.setBackgroundResource(R.drawable.activeday);
            btn_day6.setBackgroundResource(R.drawable.inactiveday);
            btn_day7.setBackgroundResource(R.drawable.inactiveday);
            ProgresDaysLeft.setText("3"+" Days Left");
        }else if (tt == 75){
            btn_day1.setBackgroundResource(R.drawable.inactiveday);
            btn_day2.setBackgroundResource(R.drawable.inactiveday);
            btn_day3.setBackgroundResource(R.drawable.inactiveday);
            btn_day4.setBackgroundResource(R.drawable.inactiveday);
            btn_day5.setBackgroundResource(R.drawable.inactiveday);
            btn_day6.setBackgroundResource(R.drawable.activeday);
            btn_day7.setBackgroundResource(R.drawable.inactiveday);
            ProgresDaysLeft.setText("2"+" Days Left");
        }else if (tt == 90){
            btn_day1.setBackgroundResource(R.drawable.inactiveday);
            btn_day2.setBackgroundResource(R.drawable.inactiveday);
            btn_day3.setBackgroundResource(R.drawable.inactiveday);
            btn_day4.setBackgroundResource(R.drawable.inactiveday);
            btn_day5.setBackgroundResource(R.drawable.inactiveday);
            btn_day6.setBackgroundResource(R.drawable.inactiveday);
            btn_day7.setBackgroundResource(R.drawable.activeday);
            ProgresDaysLeft.setText("1"+" Days Left");
        }

        // Each day button checks the same value that marked it active above, so only the
        // highlighted day opens. For example, with tt 45 only btn_day4 starts DayFourFour, and
        // every other button shows the toast.
        btn_day1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 0){
                    startActivity(new Intent(TrainingActivity.this,DayOneOne.class));
                    // Closes this screen once the day screen is started, so it is not left beneath
                    // it in the back stack.
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_day2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 15){
                    startActivity(new Intent(TrainingActivity.this,DayTwoTwo.class));
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_day3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 30){
                    startActivity(new Intent(TrainingActivity.this,DayThreeThree.class));
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_day4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 45){
                    startActivity(new Intent(TrainingActivity.this,DayFourFour.class));
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_day5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 60){
                    startActivity(new Intent(TrainingActivity.this,DayFiveFive.class));
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_day6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 75){
                    startActivity(new Intent(TrainingActivity.this,DaySixSix.class));
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_day7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tt == 90){
                    startActivity(new Intent(TrainingActivity.this,DaySevenSeven.class));
                    finish();
                } else{
                    Toast.makeText(TrainingActivity.this, "Please complete your current day.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Reads the stored progress and writes it to the label, the bar and tt. A missing or empty
     * value counts as 0. A stored string that is not an integer makes Integer.valueOf throw
     * NumberFormatException.
     */
    public void update(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF2, Context.MODE_PRIVATE);
        t = sharedPreferences.getString(TEXT2, "");
        if(t.isEmpty()){
            ProgressText.setText("0%");
            progressBarTraining.setProgress(0);
            tt = 0;
        }else{
            // The raw string is shown first and is replaced by its percent form only for the seven
            // known values. For example, "45" becomes "45%" with the bar set to 45, while "50"
            // sets the bar to 50 but stays shown as plain "50".
            ProgressText.setText(t);
            progressBarTraining.setProgress(Integer.valueOf(t));
            tt = Integer.valueOf(t);

            if (tt == 0){
                ProgressText.setText("0%");
            }else if(tt == 15){
                ProgressText.setText("15%");
            }else if(tt == 30){
                ProgressText.setText("30%");
            }else if (tt == 45){
                ProgressText.setText("45%");
            }else if (tt == 60){
                ProgressText.setText("60%");
            }else if (tt == 75){
                ProgressText.setText("75%");
            }else if (tt == 90){
                ProgressText.setText("90%");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the display awake while this screen is in the foreground.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Removes the flag added in onResume, so the display can sleep again once this screen is
        // no longer in front.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
