/*
 * Runs one six-set push-up session whose per-set targets come from a level string stored in shared
 * preferences. Each push-up is triggered either by the proximity sensor reporting something near
 * or by a tap on the whole layout. Both play a tick sound, and only when the tick finishes are the
 * two static counters raised and the level's check method called. That method compares the running
 * total with cumulative set boundaries and starts a 60-second rest, which can be ended early, at
 * each boundary but the last. The last boundary writes a preference and opens TrainingActivity,
 * and sensor registration follows both the lifecycle and the rest state.
 */
package com.seldenix.com;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.seldenix.pushups.R;

/**
 * Widget and player fields belong to each instance. The sensor manager, sensor and listener are
 * static and are reassigned by every onCreate, so the listener most recently built is the one that
 * onResume, onPause, the rest handlers and the check methods register or remove.
 */
public class DayFiveFive extends AppCompatActivity {
    /**
     * The six set buttons are only a display. onCreate writes each set's target into them, and the
     * rest handlers move the step_active_bg background to mark the current set. completeD1_d5 is
     * shown only during a rest and ends it early. Its click handler is replaced at every rest so
     * that it always cancels that rest's timer.
     */
    Button set1_D1_d5,set2_D1_d5,set3_D1_d5,set4_D1_d5,set5_D1_d5,set6_D1_d5,completeD1_d5;
    /**
     * fullActivity_d5 is the tap target that counts a push-up. It is made unclickable during rests
     * and while the proximity sensor reads near. steps_of_pushups_d5 holds the count shown while
     * working, and restCounterText_d5 and restcounterBg_d5 hold the countdown and are visible only
     * during a rest. onResume reads restcounterBg_d5's visibility to tell whether a rest is
     * running.
     */
    RelativeLayout fullActivity_d5, steps_of_pushups_d5, restCounterText_d5,restcounterBg_d5;
    /**
     * repCount is the count inside the current set and drops back to 0 after each rest. totalCount is the
     * running total for the whole session and is only cleared when the session ends or is left.
     * Both are static, so every exit path here sets them back to 0 to stop the next instance
     * starting mid-workout.
     */
    static int repCount = 0, totalCount = 0;

    /**
     * Tick sound played for each trigger. Its single completion listener is where counting
     * happens, so a push-up counts only once the tick has played through. The player is created in
     * onCreate and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    /**
     * The countdown of the rest that runs now. onDestroy cancels it, so no rest ends on a
     * closed screen.
     */
    CountDownTimer restTimer;
    /**
     * True from onResume to onPause. A rest that ends while the screen is away leaves the
     * sensor to onResume.
     */
    boolean inFront;
    /**
     * PushCount_d5 shows repCount, the count within the current set, and is rewritten after each
     * count and at each reset. CounterTextCount_d5 shows the whole seconds left in a rest.
     */
    TextView PushCount_d5,CounterTextCount_d5;
    /**
     * Level read in onCreate. Every branch test handles an empty string the same as "beginner", so
     * with no stored level the beginner plan runs. It is static, so the dispatch in the completion
     * callbacks reads whatever onCreate last stored.
     */
    static String lev5 = "";

    AdView madview5;

    /**
     * Built by sensorFunction5 inside the three level branches of onCreate. onResume registers it
     * after onCreate has run, and every rest, exit and pause path removes it.
     */
    static SensorEventListener sensorEventListener5;
    /**
     * Looked up in onCreate and used for every register and unregister call in the class.
     */
    static SensorManager sensorManager5;
    /**
     * Default proximity sensor. Its maximum range is the cutoff in the listener: a reading
     * strictly below it counts as near, and anything else counts as far.
     */
    static Sensor proximitySensor;
    TextView skip55;
    ImageView back_55;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_five_five);
        // The service and sensor are looked up before the level branches, so the listener built
        // later and the lifecycle methods all work against the same objects.
        sensorManager5 = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager5.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        skip55 = (TextView)findViewById(R.id.skip5);
        back_55=(ImageView)findViewById(R.id.back55);
        fullActivity_d5 = (RelativeLayout) findViewById(R.id.T_rl_day5C);
        steps_of_pushups_d5 = (RelativeLayout) findViewById(R.id.steps_count_bg_d5);
        restcounterBg_d5 = (RelativeLayout) findViewById(R.id.rest_count_bg_d5);
        restCounterText_d5 = (RelativeLayout) findViewById(R.id.T_rl_restText_d5);
        completeD1_d5 = (Button) findViewById(R.id.btnD1_com_d5);
        set1_D1_d5 = (Button) findViewById(R.id.d1_11_d5);
        set2_D1_d5 = (Button) findViewById(R.id.d1_22_d5);
        set3_D1_d5 = (Button) findViewById(R.id.d1_33_d5);
        set4_D1_d5 = (Button) findViewById(R.id.d1_44_d5);
        set5_D1_d5 = (Button) findViewById(R.id.d1_55_d5);
        set6_D1_d5 = (Button) findViewById(R.id.d1_66_d5);
        PushCount_d5 = (TextView) findViewById(R.id.StepstextCounter_d5);
        CounterTextCount_d5 = (TextView) findViewById(R.id.textCounter_d5);
        // One player per instance, built from the tick resource. After a playback completes, the
        // next start call plays it again from the beginning, so the same player serves every
        // push-up.
        mediaPlayer = MediaPlayer.create(DayFiveFive.this, R.raw.tick);
        // The level comes from the "level" file under key "text_text" and defaults to an empty
        // string, which the branches below run as beginner.
        SharedPreferences sharedPreferences = getSharedPreferences("level", 0);
        lev5 = sharedPreferences.getString("text_text", "");
        // Leaving by the back arrow clears both static counters and stops the sensor before the
        // normal back handling runs, so the next session does not inherit a partial total or a
        // live listener.
        back_55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repCount = 0;
                totalCount = 0;
                sensorManager5.unregisterListener(sensorEventListener5);
                onBackPressed();
            }
        });
        // Skip ends the day as if the last set were done. It runs the same steps as the final
        // branch of each check method: zero the counters, remove the sensor, show 0, store the
        // progress string, open TrainingActivity and finish.
        skip55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repCount = 0;
                totalCount = 0;
                sensorManager5.unregisterListener(sensorEventListener5);

                // Shows 0 before leaving, since the counters were already cleared.
                PushCount_d5.setText(String.valueOf(repCount));

                // Stores "75" under key "text" in the "shared" file. The final branch of every
                // level writes the same value, so skipping and finishing leave the same stored
                // state.
                SharedPreferences shared = getSharedPreferences("shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putString("text", "75");
                editor.apply();
                // finish removes this screen from the back stack, so going back from
                // TrainingActivity does not return here. onDestroy then runs its own reset and
                // releases the player.
                startActivity(new Intent(DayFiveFive.this, TrainingActivity.class));
                finish();
            }
        });
        // Beginner targets 6, 6, 7, 7, 7 and 7 give the cumulative boundaries 6, 12, 19, 26, 33
        // and 40 that checkBeginner5 tests, so a change to a label needs the matching change
        // there. If lev5 matches none of the three branches, nothing below runs, and onCreate sets
        // no targets, builds no listener and attaches no tap handler.
        if (lev5.isEmpty() || lev5.equals("beginner")){
            set1_D1_d5.setText("6");
            set2_D1_d5.setText("6");
            set3_D1_d5.setText("7");
            set4_D1_d5.setText("7");
            set5_D1_d5.setText("7");
            set6_D1_d5.setText("7");
            // The session opens in working mode: the rest panel and early-finish button are hidden
            // and the count panel is shown. Each rest end returns to this same state.
            completeD1_d5.setVisibility(View.GONE);
            restCounterText_d5.setVisibility(View.GONE);
            restcounterBg_d5.setVisibility(View.GONE);
            steps_of_pushups_d5.setVisibility(View.VISIBLE);

            // Set 1 is marked current. Each rest end or early finish moves the step_active_bg
            // marker one set along, ending on set 6 after the fifth rest.
            set1_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
            set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);

            // Shows the static repCount, which the exit paths leave at 0 when a session ends.
            PushCount_d5.setText(String.valueOf(repCount));

            // The listener is built here but not registered. onResume, which runs after onCreate,
            // does the first registration, so it finds a listener already in place.
            sensorFunction5();

            // Attaches the tap handler so that taps count alongside the sensor.
            fullActivityFunction5();


        }else if (lev5.equals("intermediate")){
            // Intermediate targets 10, 15, 15, 15, 12 and 18 give the running sums 10, 25, 40, 55,
            // 67 and 85, which are the boundaries in checkIntermediate5. Everything after the
            // labels matches the beginner branch.
            set1_D1_d5.setText("10");
            set2_D1_d5.setText("15");
            set3_D1_d5.setText("15");
            set4_D1_d5.setText("15");
            set5_D1_d5.setText("12");
            set6_D1_d5.setText("18");
            completeD1_d5.setVisibility(View.GONE);
            restCounterText_d5.setVisibility(View.GONE);
            restcounterBg_d5.setVisibility(View.GONE);
            steps_of_pushups_d5.setVisibility(View.VISIBLE);

            set1_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
            set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);

            PushCount_d5.setText(String.valueOf(repCount));

            sensorFunction5();

            fullActivityFunction5();

        }else if (lev5.equals("advanced")){
            // Advanced targets 20, 20, 20, 25, 25 and 25 give the running sums 20, 40, 60, 85, 110
            // and 135, which are the boundaries in checkAdvanced5.
            set1_D1_d5.setText("20");
            set2_D1_d5.setText("20");
            set3_D1_d5.setText("20");
            set4_D1_d5.setText("25");
            set5_D1_d5.setText("25");
            set6_D1_d5.setText("25");
            completeD1_d5.setVisibility(View.GONE);
            restCounterText_d5.setVisibility(View.GONE);
            restcounterBg_d5.setVisibility(View.GONE);
            steps_of_pushups_d5.setVisibility(View.VISIBLE);

            set1_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
            set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
            set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);

            PushCount_d5.setText(String.valueOf(repCount));

            sensorFunction5();

            fullActivityFunction5();

        }
    }

    /**
     * Resuming marks the screen as in front and registers the listener at the normal rate, except
     * while the rest panel is visible, because an active rest does its own registration when it
     * ends. If a rest ended while the screen was away, its onFinish hid the panel and skipped
     * registration, so this check passes and counting starts again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        if (restcounterBg_d5.getVisibility() != View.VISIBLE) {
            sensorManager5.registerListener(sensorEventListener5, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Pausing stops sensor delivery, so no near reading counts while the screen is away. The rest
     * countdown is not stopped here and keeps running in the background until it finishes, is
     * cancelled by the button, or is cancelled by onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
        sensorManager5.unregisterListener(sensorEventListener5);
    }


    /**
     * Makes a tap anywhere on the main layout count the same way a near reading does. Taps have no
     * effect while the layout is unclickable. The sensor listener sets that state while something
     * is near, and the check methods set it during rests, so during those periods only the sensor
     * can count, or nothing can.
     */
    public void fullActivityFunction5() {
        fullActivity_d5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counting happens only in the completion callback, after the tick finishes.
                // setOnCompletionListener replaces the player's single listener each time, and
                // start on a player that is already playing does not restart it. As a result,
                // several taps during one tick produce a single completion and therefore a single
                // count.
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Both counters rise together. Only totalCount is compared with the
                        // thresholds, and only repCount is shown.
                        totalCount++;
                        repCount++;
                        PushCount_d5.setText(String.valueOf(repCount));
                        // The dispatch uses the same level tests as onCreate, so the check method
                        // always matches the targets shown on the buttons. Any other level string
                        // falls through all three tests, and the counts then rise without any rest
                        // or end.
                        if (lev5.equals("intermediate")){
                            checkIntermediate5();
                        }else if (lev5.equals("advanced")){
                            checkAdvanced5();
                        }else if (lev5.isEmpty() || lev5.equals("beginner")){
                            checkBeginner5();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds, but does not register, the proximity listener that counts push-ups. Registration
     * happens in onResume and at the end of each rest. Removal happens in onPause, at each
     * boundary, on back, on skip and in onDestroy.
     */
    public void sensorFunction5() {
        sensorEventListener5 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Something close to the proximity sensor counts as one push-up
                if (event.values[0] < proximitySensor.getMaximumRange()) {
                    // While the sensor reads near, taps are turned off so that only the sensor
                    // counts. Each near reading plays the tick and installs the completion
                    // listener. A reading that arrives while the tick is still playing does not
                    // start a second playback, so it adds no extra count.
                    fullActivity_d5.setClickable(false);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            totalCount++;
                            repCount++;

                            PushCount_d5.setText(String.valueOf(repCount));
                            if (lev5.equals("intermediate")){
                                checkIntermediate5();
                            }else if (lev5.equals("advanced")){
                                checkAdvanced5();
                            }else if (lev5.isEmpty() || lev5.equals("beginner")){
                                checkBeginner5();
                            }
                        }
                    });
                } else {
                    // A far reading makes the layout tappable again, so taps work whenever nothing
                    // is covering the sensor.
                    fullActivity_d5.setClickable(true);
                }
            }

            // Accuracy changes are ignored; only the distance value in values[0] matters.
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    /**
     * Called after every beginner count. Only an exact total acts, and values between boundaries
     * do nothing. Each boundary but the last starts one 60-second rest whose end marks the next
     * set, and 40 ends the session. For example, after 6 + 6 + 7 = 19 counts the third branch
     * rests and then marks set 4.
     */
    public void checkBeginner5() {
        // First boundary. The sensor is removed and taps are turned off before the rest panel
        // appears, so neither source adds to the total while resting.
        if (totalCount == 6) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            fullActivity_d5.setClickable(false);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            // A 60000 ms countdown with a tick every 1000 ms. The same timer goes into the final
            // local, for the early-finish button, and into restTimer, for onDestroy. A later rest
            // overwrites restTimer, and by then the earlier rest has already ended or been
            // cancelled.
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, by integer division. For example, 45300 ms shows 45, and
                    // anything under 1000 ms shows 0.
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                // Natural end of the rest: the screen returns to working mode with set 2 marked
                // and the per-set count back at 0.
                @Override
                public void onFinish() {
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    // Only the per-set count resets. totalCount keeps the running total so the next
                    // threshold, 12, is reached after 6 more pushups.
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    // Registers with a sampling period of 2000000 microseconds, two seconds, and
                    // only while the screen is in front. Otherwise onPause has already removed the
                    // listener, and onResume will add it back at the normal rate.
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            }.start();

            // The early-finish button gets a fresh handler at each rest, bound through the final
            // local to that rest's own timer.
            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling first stops the pending onFinish, so the reset below does not run
                    // a second time when the 60 seconds would have run out.
                    countDownTimer.cancel();
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    // Uses the same two-second sampling period as the timed end, so the sensor
                    // behaves the same whichever way the rest finishes.
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });


        } else if (totalCount == 12) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            // Each branch declares its own final local, so this branch's button handler cancels
            // the timer started here and not an earlier one.
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 19) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 26) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });


        } else if (totalCount == 33) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 40) {
            repCount = 0;
            totalCount = 0;
            sensorManager5.unregisterListener(sensorEventListener5);

            PushCount_d5.setText(String.valueOf(repCount));

            // Stores the same value and navigates the same way as the skip button, so finishing
            // and skipping end in the same state.
            SharedPreferences shared = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("text", "75");
            editor.apply();
            startActivity(new Intent(DayFiveFive.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Intermediate counterpart of checkBeginner5, with boundaries 10, 25, 40, 55, 67 and 85 and
     * the same rest handling. For example, with set 3 marked the total is already 25, so 15 more
     * counts reach 40 and the third branch starts a rest that ends by marking set 4.
     */
    public void checkIntermediate5() {
        // First boundary: 10. The rest's end marks set 2.
        if (totalCount == 10) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            fullActivity_d5.setClickable(false);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 25) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 40) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 55) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 67) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 85) {
            repCount = 0;
            totalCount = 0;
            sensorManager5.unregisterListener(sensorEventListener5);

            PushCount_d5.setText(String.valueOf(repCount));

            SharedPreferences shared = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("text", "75");
            editor.apply();
            startActivity(new Intent(DayFiveFive.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Advanced counterpart, with boundaries 20, 40, 60, 85, 110 and 135. For example, once set 4
     * is marked at a total of 60, 25 more counts reach 85 and the fourth branch rests, then marks
     * set 5.
     */
    public void checkAdvanced5() {
        // First boundary: 20. The rest's end marks set 2.
        if (totalCount == 20) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            fullActivity_d5.setClickable(false);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 40) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 60) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 85) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 110) {
            sensorManager5.unregisterListener(sensorEventListener5);
            completeD1_d5.setVisibility(View.VISIBLE);
            restCounterText_d5.setVisibility(View.VISIBLE);
            restcounterBg_d5.setVisibility(View.VISIBLE);
            steps_of_pushups_d5.setVisibility(View.GONE);
            fullActivity_d5.setClickable(false);
            final CountDownTimer countDownTimer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d5.setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {

                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    if (inFront) sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    restCounterText_d5.setVisibility(View.GONE);
                    restcounterBg_d5.setVisibility(View.GONE);
                    steps_of_pushups_d5.setVisibility(View.VISIBLE);
                    set1_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d5.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d5.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d5.setText(String.valueOf(repCount));

                    fullActivity_d5.setClickable(true);
                    completeD1_d5.setVisibility(View.GONE);
                    sensorManager5.registerListener(sensorEventListener5, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 135) {
            repCount = 0;
            totalCount = 0;
            sensorManager5.unregisterListener(sensorEventListener5);

            PushCount_d5.setText(String.valueOf(repCount));

            SharedPreferences shared = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("text", "75");
            editor.apply();
            startActivity(new Intent(DayFiveFive.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Final teardown, which also runs after finish from skip or a final boundary and after the
     * back arrow.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the counters here covers a destroy that came from neither the back arrow, skip
        // nor a final boundary.
        repCount = 0;
        totalCount = 0;
        sensorManager5.unregisterListener(sensorEventListener5);
        // restTimer stays null until the first boundary is reached, hence the null test.
        if (restTimer != null) restTimer.cancel();
        // The player is released last, after the listener and timer are stopped. Both could
        // otherwise lead to a start call on it: the listener directly, and the timer by
        // registering the listener when a rest ends.
        mediaPlayer.release();
    }
}
