/*
 * Runs one push-up session of six sets, with each set's rep target chosen by a level string read
 * from shared preferences. A rep is counted when the proximity sensor reports a near reading or
 * when the full-screen layout is tapped. Both paths play a tick sound and raise the counters only
 * when the sound completes, then pass the running total to the check method for the level. When
 * the total reaches the end of a set, the check method stops sensing and shows a 60-second rest
 * countdown with a complete button; the countdown's end or a button press highlights the next set
 * and restarts sensing. Reaching the last total writes a value to shared preferences, opens
 * TrainingActivity and finishes this screen. The counters and sensor objects are static, so each
 * way out zeroes the counters and unregisters the listener.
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

import com.seldenix.pushups.R;

/**
 * The handlers switch the screen between two states. In the counting state the set panel is shown
 * and taps count. In the rest state the rest panel and complete button are shown, taps are
 * disabled and the sensor listener is unregistered.
 */
public class DayTwoTwo extends AppCompatActivity {
    TextView skip22;
    /**
     * steps_of_pushups_d2 is the panel shown while counting, and restcounterBg_d2 with
     * restCounterText_d2 form the rest panel. fullActivity_d2 is the tap target for manual
     * counting. Every transition below shows one group and hides the other, so changing one
     * without the other leaves both panels on screen or neither.
     */
    RelativeLayout steps_of_pushups_d2, restcounterBg_d2, restCounterText_d2, fullActivity_d2;

    ImageView back_22;
    /**
     * The six set buttons show each set's target rep count. The current set is marked only by
     * giving its button the stepactivebg background while the others get stepsbg. completeD1_d2 is
     * visible only during a rest and ends that rest early.
     */
    Button set1_D1_d2,set2_D1_d2,set3_D1_d2,set4_D1_d2,set5_D1_d2,set6_D1_d2,completeD1_d2;
    /**
     * PushCount_d2 mirrors repCount after every change to it. CounterTextCount_d2 shows the whole
     * seconds left in the running rest and is written only by the timers' onTick.
     */
    TextView PushCount_d2, CounterTextCount_d2;
    /**
     * repCount is the count inside the current set and goes back to 0 after every rest. totalCount is the
     * running total for the whole session and is never reset between sets, so the check methods
     * compare it against cumulative sums. Both are static and outlive this instance, which is why
     * back, skip, finish and onDestroy all zero them.
     */
    static int repCount,totalCount;
    /**
     * This is the level read in onCreate. It is static so the sound-completion callbacks can
     * choose a check method. Both an empty string and "beginner" select the beginner plan, in
     * onCreate and in each dispatch.
     */
    static String lev2 = "";

    /**
     * Because these three are static, every onCreate overwrites them. Each register and unregister
     * call then acts on whichever listener the latest sensorFunction2 call stored.
     */
    static SensorManager sensorManager2;
    static SensorEventListener sensorEventListener2;
    static Sensor proximitySensor;
    /**
     * The tick player is created in onCreate and released in onDestroy. Its completion callback,
     * set anew on each near reading or tap, is the only place where the counters are raised.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_two_two);

        sensorManager2 = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The sensor is kept in a field because the listener compares each reading with this
        // sensor's maximum range to decide near or far.
        proximitySensor = sensorManager2.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // MediaPlayer.create returns a player that is already prepared, which is why the listeners
        // can call start() on it without a prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.tick);

        skip22 = findViewById(R.id.skip2);
        back_22 = findViewById(R.id.back22);
        fullActivity_d2 = findViewById(R.id.T_rl_day2C);
        steps_of_pushups_d2 = findViewById(R.id.steps_count_bg_d2);
        restcounterBg_d2 = findViewById(R.id.rest_count_bg_d2);
        restCounterText_d2 = findViewById(R.id.T_rl_restText_d2);
        completeD1_d2 = findViewById(R.id.btnD1_com_d2);
        set1_D1_d2 = findViewById(R.id.d1_11_d2);
        set2_D1_d2 = findViewById(R.id.d1_22_d2);
        set3_D1_d2 = findViewById(R.id.d1_33_d2);
        set4_D1_d2 = findViewById(R.id.d1_44_d2);
        set5_D1_d2 = findViewById(R.id.d1_55_d2);
        set6_D1_d2 = findViewById(R.id.d1_66_d2);
        PushCount_d2 = findViewById(R.id.StepstextCounter_d2);
        CounterTextCount_d2 = findViewById(R.id.textCounter_d2);

        // The local named getIntent holds a SharedPreferences, not an intent. Mode 0 equals
        // MODE_PRIVATE. A missing "text_text" key yields the empty string, which the branches
        // below treat as beginner.
        SharedPreferences getIntent = getSharedPreferences("level", 0);
        lev2   =    getIntent.getString("text_text", "");

        // Zeroing the static counters here means a later visit starts from zero even before
        // onDestroy runs. The listener is unregistered before leaving so that no reading counts a
        // rep on a screen that is going away.
        back_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repCount = 0;
                totalCount = 0;
                sensorManager2.unregisterListener(sensorEventListener2);
                onBackPressed();
            }
        });

        // Skip ends the session as if it were finished: it zeroes the counters, stops sensing,
        // writes the same preference and opens the same screen as the final total in each check
        // method.
        skip22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repCount = 0;
                totalCount = 0;
                sensorManager2.unregisterListener(sensorEventListener2);
                // repCount was just zeroed, so the display shows 0 before the screen changes.
                PushCount_d2.setText(String.valueOf(repCount));
                SharedPreferences sharedPreferences = getSharedPreferences("shared", 0);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                // Every way the session completes, whether skip or the last total of any level,
                // writes this same string under "text" in the "shared" file. apply() writes it in
                // the background without blocking the click.
                myEdit.putString("text", "30");
                myEdit.apply();
                // finish() right after startActivity removes this screen, so going back from
                // TrainingActivity does not return to a half-run session.
                startActivity(new Intent(DayTwoTwo.this, TrainingActivity.class));
                finish();
            }
        });

        // Beginner targets are 3, 3, 5, 5, 5 and 4, which add up to 25. checkBeginner2 therefore
        // acts at the running totals 3, 6, 11, 16, 21 and 25. An empty level also lands here.
        if (lev2.isEmpty() || lev2.equals("beginner")) {
            set1_D1_d2.setText("3");
            set2_D1_d2.setText("3");
            set3_D1_d2.setText("5");
            set4_D1_d2.setText("5");
            set5_D1_d2.setText("5");
            set6_D1_d2.setText("4");

            // This is the initial counting state: complete button and rest panel hidden, set panel
            // shown, and only the first set highlighted. The same block repeats in each level
            // branch.
            completeD1_d2.setVisibility(View.GONE);
            restCounterText_d2.setVisibility(View.GONE);
            restcounterBg_d2.setVisibility(View.GONE);
            steps_of_pushups_d2.setVisibility(View.VISIBLE);
            set1_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            // The count shows repCount rather than 0 so the display agrees with the static field.
            // onDestroy normally leaves that field at 0 anyway.
            PushCount_d2.setText(String.valueOf(repCount));
            // These calls only build the sensor listener and attach the tap handler. Registration
            // is left to onResume, which always follows onCreate, so sensing starts once the
            // screen is in front.
            sensorFunction2();
            fullActivityFunction2();
        } else if (lev2.equals("intermediate")) {
            set1_D1_d2.setText("8");
            set2_D1_d2.setText("8");
            set3_D1_d2.setText("10");
            set4_D1_d2.setText("10");
            set5_D1_d2.setText("12");
            set6_D1_d2.setText("12");

            completeD1_d2.setVisibility(View.GONE);
            restCounterText_d2.setVisibility(View.GONE);
            restcounterBg_d2.setVisibility(View.GONE);
            steps_of_pushups_d2.setVisibility(View.VISIBLE);
            set1_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            PushCount_d2.setText(String.valueOf(repCount));
            sensorFunction2();
            fullActivityFunction2();
        } else if (lev2.equals("advanced")) {
            set1_D1_d2.setText("15");
            set2_D1_d2.setText("15");
            set3_D1_d2.setText("20");
            set4_D1_d2.setText("20");
            set5_D1_d2.setText("20");
            set6_D1_d2.setText("20");

            completeD1_d2.setVisibility(View.GONE);
            restCounterText_d2.setVisibility(View.GONE);
            restcounterBg_d2.setVisibility(View.GONE);
            steps_of_pushups_d2.setVisibility(View.VISIBLE);
            set1_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);
            PushCount_d2.setText(String.valueOf(repCount));
            sensorFunction2();
            fullActivityFunction2();
        }
    }

    /**
     * Builds the proximity listener and stores it in the static field without registering it.
     * onResume, the rest transitions and the exit paths register or unregister whatever this
     * method stored last.
     */
    public void sensorFunction2()
    {
        // Registered without a Handler, the listener receives its events on the main thread. That
        // is the same thread as the click handlers, timer callbacks and sound completion, so the
        // counter updates here never run at the same time as each other.
        sensorEventListener2 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {

                // a near reading from the proximity sensor counts as one push-up
                if (sensorEvent.values[0] < proximitySensor.getMaximumRange()) {
                    // While the reading is near, taps on the layout are ignored, so the tap path
                    // cannot add a count during the same movement.
                    fullActivity_d2.setClickable(false);

                    // Calling start() while the tick is still playing leaves the player in its
                    // started state, so several near readings within one tick end in a single
                    // completion and a single count.
                    mediaPlayer.start();
                    // setOnCompletionListener replaces any earlier callback, so only one callback
                    // is attached at a time, and each completion runs it once.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override public void onCompletion(MediaPlayer mp) {
                            // Both counters move together: totalCount drives the set and rest
                            // thresholds, and repCount drives the on-screen count for the current
                            // set.
                            totalCount++;
                            repCount++;
                            PushCount_d2.setText(String.valueOf(repCount));

                            // The dispatch repeats onCreate's level test. The order differs from
                            // onCreate, but the three strings are distinct, so each level reaches
                            // the same check method either way.
                            if (lev2.equals("intermediate")) {
                                checkIntermediate2();
                            } else if (lev2.equals("advanced")) {
                                checkAdvance2();
                            } else if (lev2.isEmpty() || lev2.equals("beginner")) {
                                checkBeginner2();
                            }
                        }
                    });
                } else {
                    // A far reading makes the layout clickable again, so manual taps work while
                    // nothing is near the sensor. This branch cannot run during a rest because the
                    // listener is unregistered then.
                    fullActivity_d2.setClickable(true);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
    }

    /**
     * Attaches the manual counting path. It runs the same count-then-check sequence as the sensor
     * path but without the near or far test. setOnClickListener also makes the layout clickable.
     */
    public void fullActivityFunction2()
    {
        fullActivity_d2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only after its tick finishes playing. Each rest start sets the
                // layout non-clickable, so taps during a rest play no sound and add nothing.
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override public void onCompletion(MediaPlayer mp) {
                        // These three steps match the sensor path, so both paths move totalCount
                        // through the same thresholds. Example: a tap at totalCount 2 at beginner
                        // level makes it 3, and checkBeginner2 then starts the first rest.
                        totalCount++;
                        repCount++;
                        PushCount_d2.setText(String.valueOf(repCount));

                        if (lev2.equals("intermediate")) {
                            checkIntermediate2();
                        } else if (lev2.equals("advanced")) {
                            checkAdvance2();
                        } else if (lev2.isEmpty() || lev2.equals("beginner")) {
                            checkBeginner2();
                        }
                    }
                });
            }
        });
    }
    /**
     * This is called after every counted push-up at beginner level. A branch acts only when totalCount
     * equals one of the running sums 3, 6, 11, 16, 21 or 25. Every other value falls through with
     * no effect, so the set simply continues.
     */
    public void checkBeginner2()
    {
        // Example: after the third counted rep of set one, totalCount and repCount are both 3, so
        // this branch starts the first rest. The counters are left as they are until the rest
        // ends.
        if (totalCount == 3) {
            // Unregistering stops reps from being counted during the rest. It also stops the
            // far-reading branch from making the layout clickable again in the middle of the rest.
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            // Disabling clicks closes the tap path for the rest, matching the unregistered sensor
            // path. Both paths are reopened only together when the rest ends.
            fullActivity_d2.setClickable(false);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);

            // The timer is kept in two places. The final local lets this rest's button handler
            // cancel exactly this timer, and the field lets onDestroy cancel it. The timer runs
            // for 60000 ms with a tick every 1000 ms.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction. Example: 42500 ms left shows "42", so
                    // the display counts down in whole seconds. The empty-string prefix turns the
                    // long into text.
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    // After the first rest only set two carries stepactivebg. Each rest end sets
                    // all six backgrounds, so no earlier highlight is left behind.
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    // Only the per-set counter is cleared. totalCount keeps the session total so the
                    // next threshold, 6, still applies.
                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    // Clicks are re-enabled together with the sensor so that both counting paths
                    // return at the same moment.
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    // 2000000 is a sampling period in microseconds, two seconds, and the system
                    // treats it only as a hint. onResume registers with SENSOR_DELAY_NORMAL
                    // instead.
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            // Each rest installs a new click handler that replaces the earlier one. The complete
            // button therefore cancels the timer of the rest now showing, not one from an earlier
            // set.
            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling first stops onFinish from also firing later. Otherwise it would
                    // zero repCount and register the listener again in the middle of the next set.
                    timer.cancel();

                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    // No inFront check is needed here, because a click can only arrive while the
                    // screen is in front.
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 6) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            // Every rest at every level uses the same 60-second length. Changing one rest's length
            // means editing that branch's constructor alone.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 11) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 16) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 21) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 25) {
            // Both static counters are zeroed before leaving so that a new session starts at zero.
            // Without this, the equality checks would never match on a later visit.
            repCount = 0;
            totalCount = 0;
            sensorManager2.unregisterListener(sensorEventListener2);
            PushCount_d2.setText(String.valueOf(repCount));
            // Context.MODE_PRIVATE is 0, so this opens the same "shared" file as the skip
            // handler's mode-0 call.
            SharedPreferences sharedPreferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("text", "30");
            myEdit.apply();
            startActivity(new Intent(DayTwoTwo.this, TrainingActivity.class));
            // finish() leads to onDestroy, which zeroes the counters and unregisters again,
            // cancels the stored rest timer and releases the tick player.
            finish();
        }
    }
    /**
     * This method has the same structure as checkBeginner2 but uses the intermediate totals 8, 16,
     * 26, 36, 48 and 60. Any other total falls through, so the current set simply goes on.
     */
    public void checkIntermediate2()
    {
        // Example: eight counted reps at intermediate level make totalCount 8, which starts the
        // first rest and later highlights set two.
        if (totalCount == 8) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            fullActivity_d2.setClickable(false);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);

            // Intermediate rests last 60 seconds, the same as the other levels. The field
            // assignment lets onDestroy cancel this countdown.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling first keeps this rest's onFinish from running later. Otherwise it
                    // would reset the set count and register the listener a second time during the
                    // next set.
                    timer.cancel();

                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 16) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 26) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 36) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 48) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                }
            });
        } else if (totalCount == 60) {
            repCount = 0;
            totalCount = 0;
            sensorManager2.unregisterListener(sensorEventListener2);
            PushCount_d2.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("text", "30");
            myEdit.apply();
            startActivity(new Intent(DayTwoTwo.this, TrainingActivity.class));
            finish();
        }
    }
    /**
     * This method has the same structure as the other check methods and uses the advanced totals
     * 15, 30, 50, 70, 90 and 110. Any other total leaves the set running.
     */
    public void checkAdvance2()
    {
        // Example: fifteen counted reps make totalCount 15, which starts the first advanced rest
        // and later highlights set two.
        if (totalCount == 15) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            fullActivity_d2.setClickable(false);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    // In the advanced branches the listener is registered before the text update.
                    // Sensor events and this callback both run on the main thread, so no reading
                    // can arrive between these lines, and the order has no effect.
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    // The button path registers without an inFront check, the same as the other
                    // levels, because a click comes only from a screen in front.
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            });
        } else if (totalCount == 30) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            });
        } else if (totalCount == 50) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            });
        } else if (totalCount == 70) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            });
        } else if (totalCount == 90) {
            sensorManager2.unregisterListener(sensorEventListener2);
            completeD1_d2.setVisibility(View.VISIBLE);
            restCounterText_d2.setVisibility(View.VISIBLE);
            restcounterBg_d2.setVisibility(View.VISIBLE);
            steps_of_pushups_d2.setVisibility(View.GONE);
            fullActivity_d2.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d2.setText("" + millisUntilFinished / 1000);
                }
                public void onFinish() {
                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    if (inFront) sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            }.start();

            completeD1_d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();

                    restCounterText_d2.setVisibility(View.GONE);
                    restcounterBg_d2.setVisibility(View.GONE);
                    steps_of_pushups_d2.setVisibility(View.VISIBLE);
                    set1_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d2.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d2.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    sensorManager2.registerListener(sensorEventListener2,proximitySensor,2000000);
                    PushCount_d2.setText(String.valueOf(repCount));
                    fullActivity_d2.setClickable(true);
                    completeD1_d2.setVisibility(View.GONE);
                }
            });
        } else if (totalCount == 110) {
            repCount = 0;
            totalCount = 0;
            sensorManager2.unregisterListener(sensorEventListener2);
            PushCount_d2.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("text", "30");
            myEdit.apply();
            startActivity(new Intent(DayTwoTwo.this, TrainingActivity.class));
            finish();
        }
    }
    /**
     * Runs after onCreate and after every return to the screen, so it is the point where sensing
     * starts or restarts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        // The rest panel's visibility is the only record of being in a rest. Checking it keeps a
        // return during a rest from restarting reps before the countdown or the complete button
        // ends that rest.
        if (restcounterBg_d2.getVisibility() != View.VISIBLE) {
            sensorManager2.registerListener(sensorEventListener2,proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
    /**
     * Sensing stops whenever the screen is hidden. Clearing inFront tells a rest that ends in the
     * background not to register the listener again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
        sensorManager2.unregisterListener(sensorEventListener2);
    }

    /**
     * Zeroing the static counters here covers exits that do not go through the back, skip or final
     * branches.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        repCount = 0;
        totalCount = 0;
        sensorManager2.unregisterListener(sensorEventListener2);
        // restTimer stays null if no rest ever started in this instance, so the null test is
        // needed before cancelling.
        if (restTimer != null) restTimer.cancel();
        // The player is released last, after the listener is unregistered and the timer cancelled,
        // so no later near reading or rest end leads to a start() call on the released player.
        mediaPlayer.release();
    }
}
