/*
 * Runs one workout of six push-up sets, counting a rep each time a tick sound finishes after a
 * near reading from the proximity sensor or a tap on the root layout. onCreate reads the stored
 * level, writes each set's target onto the six set buttons, and builds the sensor listener and the
 * tap handler. After each counted rep, the level's check method compares the running total with
 * fixed thresholds. On a match it either starts a 60-second rest or, after the last set, saves a
 * preference and opens TrainingActivity. The sensor listener is registered in onResume and at each
 * rest end, and removed at each rest start, on pause and on every exit.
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

public class DayOneOne extends AppCompatActivity {
    /**
     * Root layout. The click listener that fullActivityFunction sets on it counts a rep. The
     * sensor listener and each rest switch whether it accepts clicks at all.
     */
    RelativeLayout fullActivity;
    /**
     * Panel with the set buttons and the rep count. It is shown while reps are counted and hidden
     * for the length of each rest.
     */
    RelativeLayout steps_of_pushups;
    TextView skip11;
    /**
     * Rest backdrop. onResume reads its visibility to tell whether a rest is running. Every rest
     * start and end must therefore keep it in step with the sensor registration.
     */
    RelativeLayout restcounterBg;
    /**
     * Shown and hidden together with restcounterBg at each rest start and end.
     */
    RelativeLayout restCounterText;
    ImageView back_11;
    /**
     * Ends a rest early. Each rest start installs a new click listener on it that cancels that
     * rest's own timer. It is GONE whenever no rest is running.
     */
    Button completeD1;
    /**
     * Static, so these counts outlive this activity object within the process. Every exit path
     * (back, skip, final set, onDestroy) resets both to 0 so the next visit starts fresh.
     */
    static int totalCount;
    static int repCount;
    /**
     * Static like sensorManager and sensorEventListener, and reassigned by each onCreate. Every
     * register and unregister call therefore uses the objects of the most recently created screen.
     */
    static Sensor proximitySensor;
    static SensorManager sensorManager;
    /**
     * The six set buttons. Their text is the target reps of each set for the chosen level, and the
     * stepactivebg background marks the set being counted.
     */
    Button set1_D1;
    Button set2_D1;
    Button set3_D1;
    Button set4_D1;
    Button set5_D1;
    Button set6_D1;
    /**
     * Shows repCount, the reps done in the current set. Each rest end sets it back to 0.
     */
    TextView PushCount;
    /**
     * Shows the whole seconds left in the running rest, rewritten on each timer tick.
     */
    TextView CounterTextCount;
    static SensorEventListener sensorEventListener;
    /**
     * Plays one tick per rep. The rep is added in the completion callback, so a count lands when
     * the sound ends, not when the tap or near reading happens.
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
     * Level read in onCreate. The empty string and "beginner" both select the beginner targets,
     * and the same three-way test picks the check method after each rep.
     */
    static String lev = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_one_one);

        // The proximity sensor is fetched before sensorFunction builds the listener, because that
        // listener reads the sensor's maximum range on every event.
        sensorManager =(SensorManager)getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // One player for the whole screen. It is reused for every rep and released in onDestroy.
        mediaPlayer = MediaPlayer.create(DayOneOne.this,R.raw.tick);

        back_11 = (ImageView) findViewById(R.id.back11);
        skip11 = (TextView) findViewById(R.id.skip1);
        fullActivity = (RelativeLayout) findViewById(R.id.T_rl_day1C);
        steps_of_pushups = (RelativeLayout)findViewById(R.id.steps_count_bg);
        restcounterBg = (RelativeLayout)findViewById(R.id.rest_count_bg);
        restCounterText = (RelativeLayout)findViewById(R.id.T_rl_restText);
        completeD1 = (Button) findViewById(R.id.btnD1_com);

        set1_D1 = (Button)findViewById(R.id.d1_11);
        set2_D1 = (Button)findViewById(R.id.d1_22);
        set3_D1 = (Button)findViewById(R.id.d1_33);
        set4_D1 = (Button)findViewById(R.id.d1_44);
        set5_D1 = (Button)findViewById(R.id.d1_55);
        set6_D1 = (Button)findViewById(R.id.d1_66);
        PushCount = (TextView) findViewById(R.id.StepstextCounter);
        CounterTextCount = (TextView)findViewById(R.id.textCounter);

        // The level is stored under "text_text" in the "level" file. With no stored value, the
        // empty default selects the beginner branch below.
        SharedPreferences sp = getSharedPreferences("level", Context.MODE_PRIVATE);
        lev = sp.getString("text_text","");


        // Back arrow. It zeroes both static counters and stops sensor events before leaving, so no
        // near reading can add a rep while the screen closes.
        back_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repCount = 0;
                totalCount = 0;
                sensorManager.unregisterListener(sensorEventListener);
                // Leaves by the same route as the system back key, which ends in onDestroy.
                DayOneOne.this.onBackPressed();
            }
        });

        // Skip. It ends the workout with the same steps every level runs after its last set: zero
        // the counters, stop the sensor, save the preference and open TrainingActivity.
        skip11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repCount = 0;
                totalCount = 0;
                sensorManager.unregisterListener(sensorEventListener);
                PushCount.setText(String.valueOf(repCount));
                // Stores "15" under "text" in the "shared" file, the same value each level writes
                // on completion. apply updates the in-memory preferences at once and writes to
                // disk in the background, so the next screen can read the value straight away.
                SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("text", "15");
                editor.apply();
                // finish after startActivity takes this screen off the back stack, so going back
                // from TrainingActivity does not return here.
                startActivity(new Intent(DayOneOne.this, TrainingActivity.class));
                finish();
            }
        });

        // The three level branches differ only in the six targets. The check methods hold running
        // sums of these targets as thresholds, so changing a target means changing its thresholds
        // too. For example, beginner 3, 3, 4, 4, 4, 2 gives 3, 6, 10, 14, 18 and 20. If the stored
        // level is anything other than these values, no branch runs and neither the sensor
        // listener nor the tap handler is built.
        if(lev.isEmpty() || lev.equals("beginner")){
            set1_D1.setText("3");
            set2_D1.setText("3");
            set3_D1.setText("4");
            set4_D1.setText("4");
            set5_D1.setText("4");
            set6_D1.setText("2");

            // Starting state: no rest running, counting panel shown, skip-rest button hidden.
            completeD1.setVisibility(View.GONE);
            restCounterText.setVisibility(View.GONE);
            restcounterBg.setVisibility(View.GONE);
            steps_of_pushups.setVisibility(View.VISIBLE);


            // Set 1 is marked as the set in progress. Each rest end moves this mark one set along.
            set1_D1.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1.setBackgroundResource(R.drawable.steps_bg);
            set3_D1.setBackgroundResource(R.drawable.steps_bg);
            set4_D1.setBackgroundResource(R.drawable.steps_bg);
            set5_D1.setBackgroundResource(R.drawable.steps_bg);
            set6_D1.setBackgroundResource(R.drawable.steps_bg);
            // Shows the static repCount, which every earlier visit has left at 0.
            PushCount.setText(String.valueOf(repCount));
            // Builds the sensor listener only. onResume, which the lifecycle runs after onCreate,
            // registers it, so the listener exists by then.
            sensorFunction();
            // Turns on the tap path for counting reps.
            fullActivityFunction();


        }else if(lev.equals("intermediate")){

            // Intermediate targets 8, 8, 8, 8, 8, 10 sum in turn to 8, 16, 24, 32, 40 and 50.
            // checkIntermediate uses these sums as its thresholds.
            set1_D1.setText("8");
            set2_D1.setText("8");
            set3_D1.setText("8");
            set4_D1.setText("8");
            set5_D1.setText("8");
            set6_D1.setText("10");

            // Same starting state as the beginner branch: rest views hidden, counting panel shown.
            completeD1.setVisibility(View.GONE);
            restCounterText.setVisibility(View.GONE);
            restcounterBg.setVisibility(View.GONE);
            steps_of_pushups.setVisibility(View.VISIBLE);


            set1_D1.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1.setBackgroundResource(R.drawable.steps_bg);
            set3_D1.setBackgroundResource(R.drawable.steps_bg);
            set4_D1.setBackgroundResource(R.drawable.steps_bg);
            set5_D1.setBackgroundResource(R.drawable.steps_bg);
            set6_D1.setBackgroundResource(R.drawable.steps_bg);

            PushCount.setText(String.valueOf(repCount));
            sensorFunction();
            fullActivityFunction();

        }else if(lev.equals("advanced")){

            // Advanced targets 15, 15, 15, 15, 20, 20 sum in turn to 15, 30, 45, 60, 80 and 100.
            // checkAdvanced uses these sums as its thresholds.
            set1_D1.setText("15");
            set2_D1.setText("15");
            set3_D1.setText("15");
            set4_D1.setText("15");
            set5_D1.setText("20");
            set6_D1.setText("20");

            completeD1.setVisibility(View.GONE);
            restCounterText.setVisibility(View.GONE);
            restcounterBg.setVisibility(View.GONE);
            steps_of_pushups.setVisibility(View.VISIBLE);


            set1_D1.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1.setBackgroundResource(R.drawable.steps_bg);
            set3_D1.setBackgroundResource(R.drawable.steps_bg);
            set4_D1.setBackgroundResource(R.drawable.steps_bg);
            set5_D1.setBackgroundResource(R.drawable.steps_bg);
            set6_D1.setBackgroundResource(R.drawable.steps_bg);

            PushCount.setText(String.valueOf(repCount));

            sensorFunction();
            fullActivityFunction();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        // Re-registered on every resume because onPause drops it, except during a rest, whose
        // end registers it.
        if (restcounterBg.getVisibility() != View.VISIBLE) {
            sensorManager.registerListener(sensorEventListener,proximitySensor,SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    @Override
    protected void onDestroy() {
        // Runs on every way the screen closes, including the finish after the last set and the
        // system back key.
        super.onDestroy();
        // Zeroed here as well, so the static counters are reset even when the screen closes by a
        // path that does not zero them first, such as the system back key.
        repCount = 0;
        totalCount = 0;
        sensorManager.unregisterListener(sensorEventListener);
        // restTimer holds only the most recent rest and stays null until the first rest starts.
        if (restTimer != null) restTimer.cancel();
        // Released after the sensor listener that starts playback has been unregistered.
        mediaPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
        // Sensor events stop while the screen is away. A rest that ends during that time does not
        // register the listener, because inFront is false.
        sensorManager.unregisterListener(sensorEventListener);
    }

    /**
     * Installs the tap path. Each tap starts the tick and sets a completion listener, and the rep
     * is added only when playback completes, with the same steps the sensor path uses.
     */
    public void fullActivityFunction(){

        fullActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap while a tick is still playing starts no second playback, since start has
                // no effect on a player that is already started. Quick double taps therefore add
                // one rep.
                mediaPlayer.start();
                // Set again on each tap. It matches the listener the sensor path sets, so a tick
                // counts one rep whichever path started it.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // totalCount runs across all sets and drives the thresholds. repCount
                        // covers the current set only and is zeroed at each rest end. Example: in
                        // beginner, after set 1 and its rest, the next rep makes totalCount 4 and
                        // repCount 1.
                        totalCount++;
                        repCount++;
                        PushCount.setText(String.valueOf(repCount));

                        // Picks the check method by level with the same test as onCreate. For any
                        // other level the counts still rise, but nothing reacts to them.
                        if (lev.equals("intermediate")){
                            checkIntermediate();
                        }else if(lev.equals("advanced")){
                            checkAdvanced();
                        }else if (lev.isEmpty() || lev.equals("beginner")){
                            checkBeginner();
                        }

                    }
                });

            }
        });

    }
    /**
     * Builds the proximity listener but does not register it. onResume and each rest end register
     * it. Each rest start, onPause, onDestroy, the back arrow, skip and the last set unregister
     * it.
     */
    public void sensorFunction(){

        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // A reading below the sensor's maximum range counts as near. With a maximum range
                // of 5.0, a reading of 0.0 starts a tick, and a reading of 5.0 takes the else
                // branch.
                if (event.values[0]<proximitySensor.getMaximumRange()){
                    // While something is near, taps on the layout do not reach its click listener,
                    // so the tap path cannot add a rep of its own at the same time.
                    fullActivity.setClickable(false);
                    // Same steps as the tap path: the rep is added only when this tick completes.
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            totalCount++;
                            repCount++;
                            PushCount.setText(String.valueOf(repCount));

                            if (lev.equals("intermediate")){
                                checkIntermediate();
                            }else if(lev.equals("advanced")){
                                checkAdvanced();
                            }else if (lev.isEmpty() || lev.equals("beginner")){
                                checkBeginner();
                            }

                        }
                    });
                }
                else {
                    // A far reading lets taps count again. No rest is ended this way, because the
                    // listener is unregistered for the whole rest.
                    fullActivity.setClickable(true);

                }
            }

            // Accuracy changes are ignored; only the distance value in onSensorChanged is used.
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
    }

    /**
     * Called after every counted rep when the level is advanced. totalCount rises by exactly one
     * before each call, so each threshold matches once. Totals 15, 30, 45, 60 and 80 start a rest
     * before sets 2 to 6, and 100 ends the workout. Any other total does nothing.
     */
    public void checkAdvanced(){
        if (totalCount == 15){
            // Unregistered first, so no near reading can count a rep during the rest.
            sensorManager.unregisterListener(sensorEventListener);


            completeD1.setVisibility(View.VISIBLE);
            // Taps are blocked too, so no rep is added until the rest ends by timer or button.
            fullActivity.setClickable(false);

            // The rest view replaces the counting panel. If the screen pauses and resumes now,
            // onResume sees restcounterBg VISIBLE and leaves the sensor off.
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            // A 60-second rest that ticks every second. The timer is kept in restTimer for
            // onDestroy, and in the final local timer that the skip-rest listener below captures.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000,1000){

                @Override
                public void onTick(long l) {
                    // Whole seconds left, by integer division. For example, 42500 ms shows 42.
                    CounterTextCount.setText(""+l/1000);
                }

                @Override
                public void onFinish() {
                    // Natural end of the first rest. It restores the counting panel and moves the
                    // active mark to set 2.
                    cancel();
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // The new set starts from 0 while totalCount keeps 15, so the next threshold,
                    // 30, comes after 15 more reps.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    // Registered only if the screen is in front; otherwise onResume does it, since
                    // restcounterBg is GONE by then. 2000000 is a requested sampling period in
                    // microseconds, 2 seconds, unlike SENSOR_DELAY_NORMAL in onResume.
                    if (inFront) sensorManager.registerListener(sensorEventListener,proximitySensor,2000000);
                }
            }.start();

            // Skip-rest button. setOnClickListener replaces the previous rest's listener, so a
            // click cancels this rest's timer and then runs the same end steps as onFinish.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    // Registered without the inFront check, because a click can only come while
                    // the screen is in front.
                    sensorManager.registerListener(sensorEventListener,proximitySensor,2000000);
                }
            });

        }
        else if (totalCount == 30) {
            // At 30, the end of set 2. The steps match the rest at 15, except that set 3 becomes
            // active when the rest ends.
            sensorManager.unregisterListener(sensorEventListener);


            completeD1.setVisibility(View.VISIBLE);

            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            // Replaces restTimer. The rest at 15 has ended before this total can be reached,
            // because both counting paths are off during a rest.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the second rest: set 3 becomes the active set.
                    cancel();

                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // totalCount stays at 30, so the next rest comes at 45, after 15 more reps.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();

            // Skip-rest for this rest. The captured timer is this rest's own, not the earlier one.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });

        }else if (totalCount == 45) {
            // At 45, the end of set 3. After the rest, set 4 becomes active.
            sensorManager.unregisterListener(sensorEventListener);


            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            // Same 60-second rest, kept in restTimer for onDestroy.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the third rest: set 4 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);

                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // The next threshold is 60, after 15 more reps.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this timer and runs the same end steps as onFinish above.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });

        }

        else if (totalCount == 60) {
            // At 60, the end of set 4. After the rest, set 5 becomes active; its advanced target
            // is 20.
            sensorManager.unregisterListener(sensorEventListener);


            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the fourth rest: set 5 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // The next threshold is 80, 20 reps on, which matches set 5's target.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this timer, then marks set 5 active like onFinish.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });

        }

        else if (totalCount == 80) {
            // At 80, the end of set 5. This is the last rest, after which set 6 becomes active.
            sensorManager.unregisterListener(sensorEventListener);


            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the last rest: set 6 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepactivebg);

                    // Set 6 adds 20 more reps, so the workout ends at 100.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest for the last rest: cancels this timer, then marks set 6 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });

        }

        else if (totalCount == 100) {
            // At 100, all six sets are done (15+15+15+15+20+20). No rest follows. The counters are
            // zeroed before leaving, then the same preference write and screen change as skip run.
            repCount = 0;
            totalCount = 0;
            sensorManager.unregisterListener(sensorEventListener);
            PushCount.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("text", "15");
            editor.apply();
            // finish follows startActivity so this screen leaves the back stack.
            startActivity(new Intent(DayOneOne.this, TrainingActivity.class));
            finish();
        }
    }

    /**
     * Same scheme as checkAdvanced with the intermediate sums. Rests start at 8, 16, 24, 32 and
     * 40, and 50 ends the workout because set 6 targets 10 reps. Between thresholds a call does
     * nothing.
     */
    public void checkIntermediate(){
        if (totalCount == 8 ) {
            // Unregistered before the rest view appears, so no near reading counts during the
            // rest.
            sensorManager.unregisterListener(sensorEventListener);
            completeD1.setVisibility(View.VISIBLE);
            fullActivity.setClickable(false);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);

            // 60-second rest. restTimer keeps it for onDestroy, and the local timer keeps it for
            // the skip-rest listener.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the first rest: set 2 is marked active.
                    cancel();
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // repCount restarts at 0 for set 2. totalCount stays at 8, so the next rest
                    // starts at 16.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    // Registered only if the screen is in front; otherwise onResume does it once
                    // the rest view is gone.
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer, then runs the same end steps as onFinish.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if(totalCount == 16){
            // set 3
            sensorManager.unregisterListener(sensorEventListener);
            // Rest after set 2, at 16 = 8 + 8. Taps are blocked below as well.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the second rest: set 3 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // totalCount stays at 16, so the next rest starts at 24.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 3 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if(totalCount == 24){
            // set 4
            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 3, at 24 = 8 + 8 + 8.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the third rest: set 4 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // totalCount stays at 24, so the next rest starts at 32.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 4 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if(totalCount == 32){
            // set 5
            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 4, at 32.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the fourth rest: set 5 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);

                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);


                    // totalCount stays at 32, so the next rest starts at 40.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 5 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if(totalCount == 40){
            // Set 6
            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 5, at 40. Set 6 comes next, with a target of 10.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the last rest: set 6 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepactivebg);

                    // Set 6 ends when totalCount reaches 50, ten reps later.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 6 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if( totalCount == 50){
            // At 50, the workout ends with no rest. The counters are zeroed, the preference is
            // saved, TrainingActivity opens and this screen finishes.
            repCount = 0;
            totalCount = 0;
            sensorManager.unregisterListener(sensorEventListener);
            PushCount.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("text", "15");
            editor.apply();
            startActivity(new Intent(DayOneOne.this, TrainingActivity.class));
            finish();
        }

    }

    /**
     * Same scheme for beginner or no stored level. Running sums of 3, 3, 4, 4, 4, 2 give rests at
     * 3, 6, 10, 14 and 18, and 20 ends the workout.
     */
    public void checkBeginner(){
        if (totalCount == 3){
            // set 2
            sensorManager.unregisterListener(sensorEventListener);


            // The sensor is already off from the line above, and taps are blocked here, so nothing
            // counts until the rest ends.
            completeD1.setVisibility(View.VISIBLE);
            fullActivity.setClickable(false);

            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            // 60-second rest. restTimer keeps it for onDestroy, and the local timer keeps it for
            // the skip-rest listener.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000,1000){

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText(""+l/1000);
                }

                @Override
                public void onFinish() {
                    // End of the first rest: set 2 is marked active.
                    cancel();
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // totalCount stays at 3, so set 2 ends at 6.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    // Registered only if the screen is in front; otherwise onResume does it.
                    if (inFront) sensorManager.registerListener(sensorEventListener,proximitySensor,2000000);
                }
            }.start();

            // Skip-rest: cancels this rest's timer and runs the same end steps as onFinish.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener,proximitySensor,2000000);
                }
            });

        }
        else if (totalCount == 6){
            // set 3

            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 2, at 6 = 3 + 3.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the second rest: set 3 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // Set 3 targets 4 reps, so the next rest starts at 10.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 3 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));

                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });

        }
        else if(totalCount == 10){
            // set 4
            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 3, at 10 = 3 + 3 + 4.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the third rest: set 4 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // Set 4 targets 4 reps, so the next rest starts at 14.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 4 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if(totalCount == 14){
            // set 5
            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 4, at 14.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the fourth rest: set 5 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    // Set 5 targets 4 reps, so the next rest starts at 18.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 5 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1.setBackgroundResource(R.drawable.stepsbg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if(totalCount == 18){
            // Set 6
            sensorManager.unregisterListener(sensorEventListener);


            // Rest after set 5, at 18. Set 6 follows, with a target of 2.
            completeD1.setVisibility(View.VISIBLE);
            restCounterText.setVisibility(View.VISIBLE);
            restcounterBg.setVisibility(View.VISIBLE);
            steps_of_pushups.setVisibility(View.GONE);
            fullActivity.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long l) {
                    CounterTextCount.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {
                    // End of the last rest: set 6 becomes active.
                    cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);

                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepactivebg);

                    // The workout ends at 20, two reps later.
                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    if (inFront) sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            }.start();
            // Skip-rest: cancels this rest's timer and marks set 6 active.
            completeD1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText.setVisibility(View.GONE);
                    restcounterBg.setVisibility(View.GONE);
                    steps_of_pushups.setVisibility(View.VISIBLE);
                    set1_D1.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1.setBackgroundResource(R.drawable.stepactivebg);

                    repCount = 0;
                    PushCount.setText(String.valueOf(repCount));
                    fullActivity.setClickable(true);
                    completeD1.setVisibility(View.GONE);
                    sensorManager.registerListener(sensorEventListener, proximitySensor, 2000000);
                }
            });
        }
        else if( totalCount == 20){
            // All sets completed for beginner.
            repCount = 0;
            // Zeroed before leaving, as at the other levels' last set; onDestroy zeroes them once
            // more.
            totalCount = 0;
            sensorManager.unregisterListener(sensorEventListener);
            PushCount.setText(String.valueOf(repCount));
            // Same preference write as skip and the other levels' last sets.
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("text", "15");
            editor.apply();
            // finish follows startActivity so this screen leaves the back stack.
            startActivity(new Intent(DayOneOne.this, TrainingActivity.class));
            finish();
        }

    }
}
