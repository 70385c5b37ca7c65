/*
 * Runs a guided push-up session of six sets. A rep is counted when a tick sound finishes, and the
 * sound is started either by a tap anywhere on the screen layout or by a near reading from the
 * proximity sensor. onCreate picks the six per-set targets from the stored level and sets up both
 * rep paths, which feed the same level check method. That method compares a running total against
 * the end of each set; at each boundary it swaps the counting views for a 60-second rest, which
 * ends on its own or through the complete button and then highlights the next set. After the last
 * set, or on skip, it writes a preference value and opens TrainingActivity. The rep counters and
 * sensor objects are static, so the back, skip, finish and destroy paths each clear the counters
 * themselves.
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

public class DayThreeThree extends AppCompatActivity {
    /**
     * Back arrow. Its handler clears the session counters and stops the sensor before the normal
     * back navigation runs.
     */
    ImageView back_33;
    TextView skip33;
    /**
     * These layouts are switched as a group. fullActivity_d3 is the tap target for reps and
     * steps_of_pushups_d3 is shown while counting. At each set boundary the two rest layouts
     * become VISIBLE and the step layout becomes GONE, and the reverse happens when the rest ends.
     */
    RelativeLayout fullActivity_d3, steps_of_pushups_d3, restcounterBg_d3, restCounterText_d3;
    /**
     * PushCount_d3 shows repCount and is rewritten after every change to it. CounterTextCount_d3
     * shows the whole seconds left in the current rest.
     */
    TextView PushCount_d3, CounterTextCount_d3;
    /**
     * Reps done in the current set. It is reset to 0 when a rest ends or is cut short, so each set
     * counts up from zero. Because it is static it outlives a single instance of this activity,
     * which is why back, skip, the final branch of each check and onDestroy all clear it.
     */
    static int repCount = 0;
    /**
     * Reps done across all sets of the session. The check methods compare it for equality against
     * running sums of the set targets, so it must rise by exactly one per counted rep. A total
     * that stepped past a boundary value would match no branch, so that set's rest would not start
     * and, at the top, the session would not finish.
     */
    static int totalCount = 0;
    /**
     * The six set buttons only display targets and mark the active set with stepactivebg against
     * stepsbg. This code gives them no click handler. completeD1_d3 is shown only while a rest
     * runs and ends that rest early.
     */
    Button completeD1_d3, set1_D1_d3, set2_D1_d3, set3_D1_d3, set4_D1_d3, set5_D1_d3, set6_D1_d3;
    /**
     * Level read in onCreate from the "level" preferences key "text_text". An empty value is
     * treated as beginner in onCreate and in both count handlers. Any value other than empty,
     * "beginner", "intermediate" or "advanced" matches no branch, so no targets are set and no tap
     * or sensor handler is built.
     */
    static String lev3 = "";
    /**
     * Plays the tick. Counting waits for its completion callback, so a rep is added when the tick
     * ends rather than at the tap or the sensor reading. onDestroy releases it.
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
     * These three are static and shared with any other instance of this activity. onCreate fills
     * the manager and the sensor, and sensorFunction3 builds the listener once per onCreate. After
     * that the same listener object is only registered and unregistered around rests and around
     * the screen leaving and returning to the front.
     */
    static SensorManager sensorManager3;
    static SensorEventListener sensorEventListener3;
    static Sensor proximitySensor;
    AdView madview3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_three_three);


        sensorManager3 = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no proximity sensor. The listener
        // reads the maximum range from this object on every event to tell near from far.
        proximitySensor = sensorManager3.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // A single player is created here and reused for every rep of the session; it is not
        // created per tap.
        mediaPlayer = MediaPlayer.create(DayThreeThree.this, R.raw.tick);

        skip33 = (TextView) findViewById(R.id.skip3);
        back_33 = (ImageView) findViewById(R.id.back33);
        fullActivity_d3 = (RelativeLayout) findViewById(R.id.T_rl_day3C);
        steps_of_pushups_d3 = (RelativeLayout) findViewById(R.id.steps_count_bg_d3);

        restcounterBg_d3 = (RelativeLayout) findViewById(R.id.rest_count_bg_d3);
        restCounterText_d3 = (RelativeLayout) findViewById(R.id.T_rl_restText_d3);

        completeD1_d3 = (Button) findViewById(R.id.btnD1_com_d3);

        set1_D1_d3 = (Button) findViewById(R.id.d1_11_d3);
        set2_D1_d3 = (Button) findViewById(R.id.d1_22_d3);
        set3_D1_d3 = (Button) findViewById(R.id.d1_33_d3);
        set4_D1_d3 = (Button) findViewById(R.id.d1_44_d3);
        set5_D1_d3 = (Button) findViewById(R.id.d1_55_d3);
        set6_D1_d3 = (Button) findViewById(R.id.d1_66_d3);


        PushCount_d3 = (TextView) findViewById(R.id.StepstextCounter_d3);
        CounterTextCount_d3 = (TextView) findViewById(R.id.textCounter_d3);

        // The level is read once, when the screen is created. A level changed elsewhere while this
        // screen is open is not seen until the screen is created again.
        SharedPreferences level = getSharedPreferences("level", MODE_PRIVATE);
        lev3 = level.getString("text_text", "");

        back_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both static counters before leaving makes the next opening of this
                // screen start at set one with zero reps. Unregistering stops sensor counting at
                // once instead of waiting for onPause.
                repCount = 0;
                totalCount = 0;
                sensorManager3.unregisterListener(sensorEventListener3);
                onBackPressed();
            }
        });

        skip33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip takes the same exit as finishing the last set: counters reset, the sensor
                // is released, the "shared" key "text" is written and TrainingActivity is opened
                // before this screen finishes.
                repCount = 0;
                totalCount = 0;
                sensorManager3.unregisterListener(sensorEventListener3);
                PushCount_d3.setText(String.valueOf(repCount));
                SharedPreferences shared = getSharedPreferences("shared", MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                // The same key and value are written in four places: here and in the final branch
                // of each of the three check methods. A change to what this screen reports must be
                // made in all four.
                editor.putString("text", "45");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the value is already readable when TrainingActivity starts.
                editor.apply();
                startActivity(new Intent(DayThreeThree.this, TrainingActivity.class));
                // finish() removes this screen from the back stack, so going back from
                // TrainingActivity does not return to a session whose counters are already zero.
                finish();
            }

        });

        // An empty level counts as beginner, so a first run with no saved level gets the lightest
        // targets. The three branches differ only in the six labels. The running sums of those
        // labels are the thresholds in the matching check method, so a label and its threshold
        // must change together. Beginner 4, 4, 5, 5, 6, 6 gives 4, 8, 13, 18, 24 and 30.
        if (lev3.isEmpty() || lev3.equals("beginner")) {
            set1_D1_d3.setText("4");
            set2_D1_d3.setText("4");
            set3_D1_d3.setText("5");
            set4_D1_d3.setText("5");
            set5_D1_d3.setText("6");
            set6_D1_d3.setText("6");


            // The complete button and both rest views start hidden and the step layout starts
            // shown. onResume reads the rest background's visibility to decide whether a rest is
            // running, so hiding it here lets the first resume register the sensor.
            completeD1_d3.setVisibility(View.GONE);

            restCounterText_d3.setVisibility(View.GONE);
            restcounterBg_d3.setVisibility(View.GONE);
            steps_of_pushups_d3.setVisibility(View.VISIBLE);

            // Only the first set button gets the active background. Each rest end moves it one
            // button along, from set 1 through set 6.
            set1_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

            // repCount is static, so this shows whatever value it holds when the screen is
            // created. Every exit path leaves it at 0.
            PushCount_d3.setText(String.valueOf(repCount));

            // sensorFunction3 only builds the listener. onResume, which runs after onCreate,
            // registers it, so the listener must exist before that call. The tap handler is
            // attached next so that both rep paths are ready before the first resume.
            sensorFunction3();
            fullActivityFunction3();
        } else if (lev3.equals("intermediate")) {

            // Targets 10, 10, 10, 11, 11 and 13 add up step by step to 10, 20, 30, 41, 52 and 65,
            // the totals checkIntermediate3 tests.
            set1_D1_d3.setText("10");
            set2_D1_d3.setText("10");
            set3_D1_d3.setText("10");
            set4_D1_d3.setText("11");
            set5_D1_d3.setText("11");
            set6_D1_d3.setText("13");


            completeD1_d3.setVisibility(View.GONE);

            restCounterText_d3.setVisibility(View.GONE);
            restcounterBg_d3.setVisibility(View.GONE);
            steps_of_pushups_d3.setVisibility(View.VISIBLE);

            set1_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

            PushCount_d3.setText(String.valueOf(repCount));

            sensorFunction3();
            fullActivityFunction3();
        } else if (lev3.equals("advanced")) {

            // Targets 15, 15, 20, 20, 20 and 25 add up step by step to 15, 30, 50, 70, 90 and 115,
            // the totals checkAdvanced3 tests.
            set1_D1_d3.setText("15");
            set2_D1_d3.setText("15");
            set3_D1_d3.setText("20");
            set4_D1_d3.setText("20");
            set5_D1_d3.setText("20");
            set6_D1_d3.setText("25");


            completeD1_d3.setVisibility(View.GONE);

            restCounterText_d3.setVisibility(View.GONE);
            restcounterBg_d3.setVisibility(View.GONE);
            steps_of_pushups_d3.setVisibility(View.VISIBLE);

            set1_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

            PushCount_d3.setText(String.valueOf(repCount));

            sensorFunction3();
            fullActivityFunction3();
        }
    }

    /**
     * Makes the whole layout a tap target for reps. Each tap starts the tick and installs a new
     * completion listener, replacing the one left by an earlier tap or by the sensor path, so
     * whichever path started the sound last supplies the listener; both listeners do the same
     * work. During a rest the layout is set not clickable, and that is what stops taps from
     * reaching this handler.
     */
    public void fullActivityFunction3() {

        fullActivity_d3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap itself changes no count. The rep is counted only in onCompletion, after
                // the tick has played to its end.
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        // Both counters rise together. totalCount drives the set boundaries and repCount
                        // drives the on-screen count.
                        totalCount++;
                        repCount++;
                        // The counter is updated before the check, so at a set boundary it still
                        // shows the last rep of that set while the rest runs, for example 4 after
                        // the first beginner set. The final branch then overwrites it with 0.
                        PushCount_d3.setText(String.valueOf(repCount));


                        // The level is matched in the same order, with the same
                        // empty-means-beginner rule, as in onCreate, so the count goes to the
                        // check whose thresholds match the labels shown.
                        if (lev3.equals("intermediate")) {
                            checkIntermediate3();
                        } else if (lev3.equals("advanced")) {
                            checkAdvanced3();
                        } else if (lev3.isEmpty() || lev3.equals("beginner")) {
                            checkBeginner3();
                        }

                    }
                });

            }
        });
    }

    /**
     * Called once per counted rep. Because it tests equality, only the rep that closes a set does
     * anything and every other total falls through all branches. At each of the first five
     * boundaries it stops the sensor, blocks taps, shows the rest views and the complete button,
     * starts a 60-second countdown and binds the complete button to that countdown. The sixth
     * boundary, 65, ends the session.
     */
    public void checkIntermediate3() {
        if (totalCount == 10) {
            // First boundary, after ten reps. Unregistering the sensor before the rest stops near
            // readings from counting during the rest. It also stops far readings, whose branch
            // would set the layout clickable again, from undoing the tap block below.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);


            // Blocking taps together with the unregistered sensor stops both rep paths, so
            // totalCount cannot move while the rest runs.
            fullActivity_d3.setClickable(false);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);


            // The countdown lasts 60,000 ms and ticks every 1,000 ms. The same object goes into
            // the local, for the complete button, and into restTimer, for onDestroy. No later
            // boundary can overwrite restTimer while this rest runs, because counting is off until
            // the rest ends.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates to whole seconds: 59,400 ms left shows 59 and
                    // 1,999 ms shows 1.
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    // The rest has ended without the button. The counting views come back and the
                    // highlight moves from set 1 to set 2.
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    // Only the per-set count is reset. totalCount keeps its total so the next
                    // threshold (20) is still reachable.
                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    // Taps are re-enabled here and not at the boundary, so the tap path stays
                    // closed for the whole rest.
                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    // The sensor is registered again only if the screen is in front. If the rest
                    // ends while the screen is paused, the rest background is already hidden, so
                    // onResume registers it on return. SensorManager reads 2000000 as a sampling
                    // period in microseconds, which is two seconds and differs from the
                    // SENSOR_DELAY_NORMAL used in onResume.
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            // Setting the handler replaces any earlier one on the button, so a click acts on the
            // countdown started in this branch. The button is visible only from this boundary
            // until the rest ends.
            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling is required. Otherwise onFinish would run later and reset repCount
                    // and the highlight again in the middle of the next set.
                    timer.cancel();
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 2, the same result the countdown's own end would
                    // give, so skipping the rest changes only its length.
                    set2_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    // No inFront check is needed here, because the button can only be clicked
                    // while the screen is in front.
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 20) {
            // Second boundary: ten more reps, 20 in total. The steps are the same as at the first
            // boundary; after this rest, set 3 is highlighted.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);
            fullActivity_d3.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The countdown display works as in the first rest, starting near 60 and
                    // falling once a second.
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // After the second rest the highlight moves to set 3, whose target is again
                    // 10, so the next boundary is 30.
                    set3_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this branch's countdown is cancelled. The earlier rest's countdown has
                    // already finished or been cancelled before this boundary could be reached.
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 30) {
            // Third boundary at 30 total. The next set's target is 11, so the following boundary
            // is 30 + 11 = 41.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);
            fullActivity_d3.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 4 when this rest ends.
                    set4_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cutting the rest short gives the same state as letting it run out: set 4
                    // active, repCount 0, taps and sensor back on.
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 41) {
            // Fourth boundary at 41 total: the 11-rep set has just closed with repCount at 11. The
            // next target is again 11, so the next boundary is 52.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);

            fullActivity_d3.setClickable(false);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 5 when this rest ends.
                    set5_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This cancels the countdown started for the fourth rest, so its onFinish
                    // cannot later reset the rep count during set 5.
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 52) {
            // Fifth boundary at 52 total. The last set's target is 13, so the session ends at 52 +
            // 13 = 65.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);
            fullActivity_d3.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 6, the last one; no rest follows it.
                    set6_D1_d3.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After this handler runs, the button is hidden and is shown again only at
                    // another boundary, which here is the finish.
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 65) {
            // Last set done at 65 total; no rest follows. The counters are cleared before leaving
            // so the next opening starts fresh. The preference write and navigation match the skip
            // button.
            repCount = 0;
            totalCount = 0;

            sensorManager3.unregisterListener(sensorEventListener3);
            PushCount_d3.setText(String.valueOf(repCount));


            SharedPreferences shared = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("text", "45");
            editor.apply();
            startActivity(new Intent(DayThreeThree.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Same structure as checkIntermediate3, with boundaries 15, 30, 50, 70 and 90 and the finish
     * at 115. For example, after the 50th total rep, the third set ends with repCount at 20, the
     * rest starts and set 4 is highlighted when it ends.
     */
    public void checkAdvanced3() {
        if (totalCount == 15) {
            // First boundary after 15 reps. The sensor stops and taps are blocked for the rest, as
            // in the other levels.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);


            fullActivity_d3.setClickable(false);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Seconds left are shown truncated, as in every rest on this screen.
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // After the first rest, set 2, which also has a 15-rep target, is highlighted,
                    // so the next boundary is 30.
                    set2_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click ends this rest's countdown before its 60 seconds are up, then
                    // restores the same state its onFinish would.
                    timer.cancel();
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 30) {
            // Second boundary at 30 total. The next set's target is 20, so the following boundary
            // is 50.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);
            fullActivity_d3.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 3 when this rest ends.
                    set3_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without this cancel, this rest's onFinish would fire during set 3 and set
                    // repCount back to 0 partway through it.
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 50) {
            // Third boundary at 50 total. The next boundary is 70, another 20 reps.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);

            fullActivity_d3.setClickable(false);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 4 when this rest ends.
                    set4_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 70) {
            // Fourth boundary at 70 total. The next boundary is 90, another 20 reps.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);
            fullActivity_d3.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 5 when this rest ends.
                    set5_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 90) {
            // Fifth boundary at 90 total. The last set's target is 25, so the session ends at 115.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);


            fullActivity_d3.setClickable(false);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 6, the last one.
                    set6_D1_d3.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 115) {
            // Last set done at 115 total. The counters are reset, the sensor is released and the
            // same preference value is written before moving to TrainingActivity.
            repCount = 0;
            totalCount = 0;

            sensorManager3.unregisterListener(sensorEventListener3);
            PushCount_d3.setText(String.valueOf(repCount));


            SharedPreferences shared = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("text", "45");
            editor.apply();
            startActivity(new Intent(DayThreeThree.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Same structure as the other two checks, with boundaries 4, 8, 13, 18 and 24 and the finish
     * at 30. For example, the third set starts at total 8 with repCount 0; five reps later the
     * total is 13 and repCount is 5, so the rest before set 4 begins.
     */
    public void checkBeginner3() {
        if (totalCount == 4) {
            // First boundary after four reps. The sensor stops and taps are blocked until this
            // rest ends.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);

            fullActivity_d3.setClickable(false);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {

                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 2, whose target is also 4, so the next boundary
                    // is 8.
                    set2_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);
                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling keeps this rest's onFinish from running during set 2.
                    timer.cancel();
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 8) {
            // Second boundary at 8 total. The next set's target is 5, so the following boundary is
            // 13.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);

            fullActivity_d3.setClickable(false);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 3 when this rest ends.
                    set3_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 13) {
            // Third boundary at 13 total. The next boundary is 18, another 5 reps.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);
            fullActivity_d3.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 4 when this rest ends.
                    set4_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 18) {
            // Fourth boundary at 18 total. The next set's target is 6, so the following boundary
            // is 24.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);

            fullActivity_d3.setClickable(false);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 5 when this rest ends.
                    set5_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 24) {
            // Fifth boundary at 24 total. The last set adds 6, so the session ends at 30.
            sensorManager3.unregisterListener(sensorEventListener3);
            completeD1_d3.setVisibility(View.VISIBLE);
            restCounterText_d3.setVisibility(View.VISIBLE);
            restcounterBg_d3.setVisibility(View.VISIBLE);
            steps_of_pushups_d3.setVisibility(View.GONE);

            fullActivity_d3.setClickable(false);


            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d3.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    // The highlight moves to set 6, the last one.
                    set6_D1_d3.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    if (inFront) sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d3.setVisibility(View.GONE);
                    restcounterBg_d3.setVisibility(View.GONE);
                    steps_of_pushups_d3.setVisibility(View.VISIBLE);
                    set1_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d3.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d3.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d3.setText(String.valueOf(repCount));

                    fullActivity_d3.setClickable(true);


                    completeD1_d3.setVisibility(View.GONE);
                    sensorManager3.registerListener(sensorEventListener3, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 30) {
            // Last set done at 30 total. This is the same exit as the other levels' final branch
            // and the skip button.
            repCount = 0;
            totalCount = 0;

            sensorManager3.unregisterListener(sensorEventListener3);
            PushCount_d3.setText(String.valueOf(repCount));


            SharedPreferences shared = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("text", "45");
            editor.apply();
            startActivity(new Intent(DayThreeThree.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Builds, but does not register, the proximity listener that is the hands-free rep path. A
     * reading below the sensor's maximum range counts as near. Some proximity sensors report only
     * two values, with far equal to the maximum range, so the strict less-than comparison
     * separates the two. Registration is left to onResume and to the end of each rest.
     */
    public void sensorFunction3() {

        sensorEventListener3 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.values[0] < proximitySensor.getMaximumRange()) {
                    // Detected something nearby

                    fullActivity_d3.setClickable(false);
                    // While something is near, taps on the layout are ignored and the tick starts.
                    // The rep is counted on completion, as on the tap path.
                    mediaPlayer.start();

                    // The completion listener is installed again on each near reading, replacing
                    // the one a tap may have set; both run the same counting and level check.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                            totalCount++;
                            repCount++;
                            // As on the tap path, the counter is updated before the level check,
                            // so a boundary or the finish sees the new total.
                            PushCount_d3.setText(String.valueOf(repCount));

                            if (lev3.equals("intermediate")) {
                                checkIntermediate3();
                            } else if (lev3.equals("advanced")) {
                                checkAdvanced3();
                            } else if (lev3.isEmpty() || lev3.equals("beginner")) {
                                checkBeginner3();
                            }

                        }
                    });

                } else {

                    // A far reading lets taps count again. This cannot run during a rest, because
                    // the listener is unregistered then, so it never lifts the rest's tap block.
                    fullActivity_d3.setClickable(true);

                }
            }

            // Accuracy changes are ignored; only the distance value in onSensorChanged is used.
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
    }
    /**
     * Runs after onCreate and on every return to the screen. The rest background's visibility is
     * used as the sign that a rest is running. During a rest, registration is left to that rest's
     * onFinish or complete button; otherwise the sensor resumes at once.
     */
    protected void onResume() {
        super.onResume();
        // inFront is set before registering, so a rest whose onFinish runs from now on registers
        // the sensor itself.
        inFront = true;
        if (restcounterBg_d3.getVisibility() != View.VISIBLE) {
            // After a rest that ended while the screen was paused, the rest background is GONE, so
            // this call restores the sensor path that onFinish skipped.
            sensorManager3.registerListener(sensorEventListener3, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * The countdown is not stopped here and keeps running while the screen is away.
     */
    protected void onPause() {
        super.onPause();
        // Clearing inFront makes a rest that ends while the screen is paused skip sensor
        // registration. Unregistering stops sensor counting while the screen is hidden.
        inFront = false;
        sensorManager3.unregisterListener(sensorEventListener3);
    }

    /**
     * Resets the static counters so a new instance begins at zero, for example after the system
     * closes the screen during set 3.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        repCount = 0;
        totalCount = 0;
        sensorManager3.unregisterListener(sensorEventListener3);
        // restTimer stays null until a first set boundary is reached, for example when the screen
        // is closed during set 1.
        if (restTimer != null) restTimer.cancel();
        // The player is released last, after the sensor that could start the tick has been
        // unregistered.
        mediaPlayer.release();
    }

}
