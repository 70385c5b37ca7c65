/*
 * Runs a six-set push-up workout, counting reps from the proximity sensor or from taps on the
 * whole screen. onCreate reads the stored level, writes that level's six set sizes onto the set
 * buttons and builds both input paths. Each rep plays a tick; when the tick ends, the shared
 * static counters go up and the level's check method runs. That method compares the running total
 * with the level's cumulative set boundaries. It opens a 60-second rest between sets, and at the
 * last boundary it stores the string "90", starts TrainingActivity and finishes. onResume, onPause
 * and the rest timer share the job of turning the sensor listener on and off.
 */
package com.seldenix.com;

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
 * Screen state lives in instance fields, but the counters, level, sensor manager, sensor and
 * listener are static. They therefore outlive one instance and are shared by any other instance in
 * the process, which is why back, skip, every level's final boundary and onDestroy each zero
 * repCount and totalCount.
 */
public class DaySixSix extends AppCompatActivity {
    /**
     * Looked up in onCreate. Its maximum range is the cut-off between near and far in the listener
     * that sensorFunction6 builds.
     */
    static Sensor proximitySensor;
    /**
     * Set in onCreate. onResume, onPause, the rest handlers, the exit paths and onDestroy all
     * register or unregister through it.
     */
    static SensorManager sensorManager6;
    /**
     * Built by sensorFunction6. The same listener object is passed to every register and
     * unregister call, so one unregister call removes what any earlier register call added.
     */
    static SensorEventListener sensorEventListener6;
    /**
     * Reps in the current set, shown in PushCount_d6. Whenever a rest ends or is cut short it goes
     * back to 0, so the next set counts from 1 again.
     */
    static int repCount = 0;
    AdView madview6;
    /**
     * Reps since the workout began, which are not cleared between sets. The check methods compare
     * it with cumulative boundaries; for beginner these are 7, then 7+7=14, then 14+8=22, and so
     * on.
     */
    static int totalCount = 0;
    /**
     * These are the whole-screen layout that takes taps as reps, the rest backdrop, the row of set
     * buttons and the rest label. During a rest the two rest views are shown and the set row is
     * hidden; otherwise it is the reverse.
     */
    RelativeLayout fullActivity_d6,restcounterBg_d6, steps_of_pushups_d6, restCounterText_d6;
    /**
     * Level name read in onCreate. "beginner" or an empty value selects the beginner table, while
     * "intermediate" and "advanced" select their own tables. Any other text matches no branch in
     * onCreate or in the rep handlers.
     */
    static String lev6 = "";
    /**
     * Plays the tick for every rep. The count is made in the player's completion callback, so a
     * rep registers when the sound ends, not when the sensor or tap fires.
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
     * The rest-skip button and the six set buttons. The set buttons only show each set's target as
     * text and mark the current set with the stepactivebg background; the other sets get stepsbg.
     */
    Button completeD1_d6, set1_D1_d6, set2_D1_d6, set3_D1_d6, set4_D1_d6, set5_D1_d6, set6_D1_d6;
    /**
     * Seconds left in the rest, reps in the current set, and the skip control.
     */
    TextView CounterTextCount_d6, PushCount_d6, skip66;
    /**
     * Back control; its handler clears the counters before leaving.
     */
    ImageView back_66;


    /**
     * Builds the screen in a fixed order: sensor, views, tick player and level first. This order
     * matters because the level branch at the end calls sensorFunction6 and fullActivityFunction6,
     * which use all of them. The sensor is only registered later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_six_six);
        // Both are stored in static fields before anything else, because the listener reads
        // proximitySensor's maximum range on every event.
        sensorManager6 = (SensorManager) getSystemService(SENSOR_SERVICE);
        proximitySensor = sensorManager6.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        //#####find by ids()
        skip66 = findViewById(R.id.skip6);
        // Every view reference below must be set before the level branch runs, since that branch
        // and all later handlers write to these views without checks.
        back_66 = findViewById(R.id.back66);
        fullActivity_d6 = findViewById(R.id.T_rl_day6C);
        steps_of_pushups_d6 = findViewById(R.id.steps_count_bg_d6);
        restcounterBg_d6 = findViewById(R.id.rest_count_bg_d6);
        restCounterText_d6 = findViewById(R.id.T_rl_restText_d6);
        completeD1_d6 = findViewById(R.id.btnD1_com_d6);
        set1_D1_d6 = findViewById(R.id.d1_11_d6);
        set2_D1_d6 = findViewById(R.id.d1_22_d6);
        set3_D1_d6 = findViewById(R.id.d1_33_d6);
        set4_D1_d6 = findViewById(R.id.d1_44_d6);
        set5_D1_d6 = findViewById(R.id.d1_55_d6);
        set6_D1_d6 = findViewById(R.id.d1_66_d6);
        PushCount_d6 = findViewById(R.id.StepstextCounter_d6);
        CounterTextCount_d6 = findViewById(R.id.textCounter_d6);
        // One tick player per instance, released in onDestroy. The sensor path and the tap path
        // both restart this same player.
        mediaPlayer = MediaPlayer.create(this, R.raw.tick);


        // An absent key gives the default empty string, which every level test in this class
        // treats the same as "beginner".
        SharedPreferences sharedPreferences = getSharedPreferences("level", MODE_PRIVATE);
        lev6 = sharedPreferences.getString("text_text", "");


        //#####backPress AND clearinng all the counters()
        back_66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both static counters and stops sensor events before leaving, so the next
                // instance starts from zero and no reading is handled on the way out.
                repCount = 0;
                totalCount = 0;
                sensorManager6.unregisterListener(sensorEventListener6);
                // A rest timer that is still running is not cancelled here; onDestroy cancels it
                // once the screen is gone.
                onBackPressed();
            }
        });

        //###### skip: clearinng all the counters, marking the day as done and going back to training
        skip66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip runs the same steps as reaching the final boundary of any level. It zeroes
                // the counters, stops the sensor and shows 0, then writes "90" under "text" in the
                // "shared" preferences, opens TrainingActivity and finishes.
                repCount = 0;
                totalCount = 0;
                sensorManager6.unregisterListener(sensorEventListener6);
                PushCount_d6.setText(String.valueOf(repCount));
                SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("text", "90");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers in this process see the new value before startActivity
                // runs.
                editor1.apply();
                Intent intent = new Intent(DaySixSix.this, TrainingActivity.class);
                startActivity(intent);
                // finish takes this screen off the back stack, and its onDestroy then cancels any
                // rest timer and releases the player.
                finish();
            }
        });

//######set the days Accoridng to levels
        //###****----###### IF USER WANT TO START IT'S TRAINING FROM BEGINNERS LEVEL
        if (lev6.isEmpty() || lev6.equals("beginner")) {
            // Beginner targets 7, 7, 8, 9, 9 and 5 add up to 45. checkBeginner6 rests at the
            // running totals 7, 14, 22, 31 and 40 and ends at 45, so changing a number here means
            // changing the matching boundary there.
            set1_D1_d6.setText("7");
            set2_D1_d6.setText("7");
            set3_D1_d6.setText("8");
            set4_D1_d6.setText("9");
            set5_D1_d6.setText("9");
            set6_D1_d6.setText("5");

            // Every level starts in the same state: the rest view is hidden, the step row is
            // shown, and only the first set is highlighted. The per-set count starts from whatever
            // repCount holds, which is 0 after any of the resets.
            completeD1_d6.setVisibility(View.GONE);
            restCounterText_d6.setVisibility(View.GONE);
            restcounterBg_d6.setVisibility(View.GONE);
            steps_of_pushups_d6.setVisibility(View.VISIBLE);
            set1_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            // The label is filled from repCount, the same static value both rep handlers increment
            // and display.
            PushCount_d6.setText(String.valueOf(repCount));
            // sensorFunction6 only builds the listener, and registration waits for onResume.
            // fullActivityFunction6 attaches the tap handler right away, so taps can count as soon
            // as the screen shows.
            sensorFunction6();
            fullActivityFunction6();
        }

        //###****----###### IF USER WANT TO START IT'S TRAINING FROM INTERMEDITE LEVEL
        else if (lev6.equals("intermediate")) {

            // Intermediate targets 10, 10, 15, 15, 20 and 20 give the running totals 10, 20, 35,
            // 50, 70 and 90 that checkIntermediate6 tests.
            set1_D1_d6.setText("10");
            set2_D1_d6.setText("10");
            set3_D1_d6.setText("15");
            set4_D1_d6.setText("15");
            set5_D1_d6.setText("20");
            set6_D1_d6.setText("20");


//            DaywisehighlightingDays
            completeD1_d6.setVisibility(View.GONE);
            restCounterText_d6.setVisibility(View.GONE);
            restcounterBg_d6.setVisibility(View.GONE);
            steps_of_pushups_d6.setVisibility(View.VISIBLE);
            set1_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            PushCount_d6.setText(String.valueOf(repCount));
            // Same two setup calls as the beginner branch. Whatever branch ran, both rep handlers
            // test lev6 again on every rep to pick the check method.
            sensorFunction6();
            fullActivityFunction6();

        }

        //###****----###### IF USER WANT TO START IT'S TRAINING FROM ADVANCED LEVEL
        else if (lev6.equals("advanced")) {

            // Advanced targets 20, 25, 25, 25, 25 and 20 give the running totals 20, 45, 70, 95,
            // 120 and 140 that checkAdvanced6 tests.
            set1_D1_d6.setText("20");
            set2_D1_d6.setText("25");
            set3_D1_d6.setText("25");
            set4_D1_d6.setText("25");
            set5_D1_d6.setText("25");
            set6_D1_d6.setText("20");


//            DaywisehighlightingDays

            completeD1_d6.setVisibility(View.GONE);
            restCounterText_d6.setVisibility(View.GONE);
            restcounterBg_d6.setVisibility(View.GONE);
            steps_of_pushups_d6.setVisibility(View.VISIBLE);
            set1_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
            PushCount_d6.setText(String.valueOf(repCount));
            // If lev6 matches none of the three branches, none of this setup runs: the set buttons
            // keep whatever text the layout gives them, and neither rep handler is built here.
            sensorFunction6();
            fullActivityFunction6();
        }
    }

    /**
     * Runs after onCreate and again on each return to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set before the visibility test so that a rest that finishes from now on registers the
        // sensor itself.
        inFront = true;
        // The listener passed here is the one built by sensorFunction6 during onCreate, which
        // always runs before onResume.
        if (restcounterBg_d6.getVisibility() != View.VISIBLE) {
            // Rest visibility decides what happens here. During a rest the sensor stays off, and
            // the rest's onFinish turns it on because inFront is now true. Outside a rest it is
            // turned on here with SENSOR_DELAY_NORMAL, whereas every other registration passes a
            // sampling period of 2 000 000 µs, that is 2 s.
            sensorManager6.registerListener(sensorEventListener6, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Runs whenever the screen leaves the foreground, during a rest or not, and also before
     * onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Cleared first, so a rest that ends while the screen is hidden leaves the sensor off.
        // onResume then sees the rest views gone and registers it.
        inFront = false;
        // Unregistering a listener that is not registered does nothing, so this call also works
        // while a rest has the sensor turned off.
        sensorManager6.unregisterListener(sensorEventListener6);
    }

    //#### calling senser to get the count of pushups for counting THE NUMBER OF REQUIRED PUSHUPS NEEDED TO BE COMPLETED BEFORE IT TAKE YOU TO NEXT DAYS
    public void sensorFunction6() {
        // Builds the listener only; nothing is registered here. Each event compares the reported
        // distance with the sensor's maximum range. A reading below it is near and plays the tick,
        // and a reading at or above it is far and lets taps count again.
        sensorEventListener6 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // values[0] is the distance reported by the proximity sensor, and anything under
                // the maximum range counts as near. For a sensor whose maximum range is 5, a
                // reading of 0 is near and a reading of 5 is far.
                if (sensorEvent.values[0] < proximitySensor.getMaximumRange()) {
                    // While the sensor reads near, taps on the whole-screen layout are off, so a
                    // touch on the screen during the same push-up does not add a second rep.
                    fullActivity_d6.setClickable(false);
                    // Completion is delivered later on the main thread, after this handler
                    // returns, so the listener set on the next line is in place before it can
                    // fire.
                    mediaPlayer.start();
                    // Each near reading replaces the player's completion listener. The counting
                    // happens in that listener, so one rep is counted for each tick that
                    // completes, not for each reading.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            totalCount++;
                            // totalCount runs across all six sets, while repCount is the number shown for
                            // the current set. Both must move together, or the on-screen count and
                            // the set boundaries drift apart.
                            repCount++;
                            // The label is updated before the check method runs, so the last rep
                            // of a set is on screen when the rest opens or the screen closes.
                            PushCount_d6.setText(String.valueOf(repCount));
                            // The level is tested on every rep. An unrecognised level still
                            // increments both counters but calls no check method, so no rest and
                            // no finish ever follows.
                            if (lev6.equals("intermediate"))  //###### IF USER WANT TO START IT'S TRAINING FROM INTERMEDITE LEVEL
                            {
                                checkIntermediate6();
                            } else if (lev6.equals("advanced"))//###### IF USER WANT TO START IT'S TRAINING FROM ADVANCED LEVEL
                            {
                                checkAdvanced6();
                            } else if (lev6.isEmpty() || lev6.equals("beginner")) {//###### IF USER WANT TO START IT'S TRAINING FROM BEGINNERS LEVEL
                                checkBeginner6();
                            }
                        }
                    });
                } else {
                    // A far reading only makes taps count again; it adds no rep.
                    fullActivity_d6.setClickable(true);
                }
            }

            // Only the distance value matters here, so accuracy changes are ignored.
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
    }

    //####COS WE RE ALSO CLICKING THE ACTIVITY THAT'S WHY IT TAKES IT AS PUSHUPS
    public void fullActivityFunction6() {
        // Attaches the tap handler. Every click on the whole-screen layout plays the tick and,
        // when it completes, counts one rep in the same way a near reading does. Near readings and
        // rests turn this handler off through setClickable(false), and rest exits and far readings
        // turn it back on.
        fullActivity_d6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no near or far test here; while the layout is clickable, every tap
                // calls start and replaces the completion listener, just as the sensor path does.
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Counting and level dispatch are identical to the sensor path, so taps
                        // and sensor readings add to the same two counters and can be mixed within
                        // one set.
                        totalCount++;
                        repCount++;
                        PushCount_d6.setText(String.valueOf(repCount));
                        if (lev6.equals("intermediate")) {    //###### IF USER WANT TO START IT'S TRAINING FROM INTERMEDITE LEVEL
                            checkIntermediate6();
                        } else if (lev6.equals("advanced")) { //###### IF USER WANT TO START IT'S TRAINING FROM ADVANCED LEVEL
                            checkAdvanced6();
                        } else if (lev6.isEmpty() || lev6.equals("beginner")) { //###### IF USER WANT TO START IT'S TRAINING FROM BEGINNERS LEVEL
                            checkBeginner6();
                        }
                    }
                });
            }
        });
    }

    // INTERMEDIATE LEVER CONDITION FOR CHECKING COUNT FOR PROCESSING TO NEXT DAYS
    public void checkIntermediate6() {

        // Intermediate boundaries are the running totals 10, 20, 35, 50 and 70, each of which
        // opens a rest before the next set, and 90, which ends the workout. Only equality is
        // tested, so a total between two boundaries, such as 27, does nothing. Each boundary is
        // met once because totalCount goes up by one per rep.
        if (totalCount == 10) {
            // Turning the sensor off and making the layout unclickable a few lines below means new
            // readings and taps are ignored during the rest.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            fullActivity_d6.setClickable(false);
            // The rest views appear and the set row hides. onResume reads restcounterBg_d6's
            // visibility to decide whether to register the sensor, so this visibility also records
            // that a rest is in progress.
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);

            // Rest of 60000 ms with a tick every 1000 ms. The local final copy lets the button
            // handler below cancel exactly this timer, while the field is what onDestroy cancels.
            // Each later rest overwrites the field.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 42 700 ms left is shown as 42.
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    // Ending the rest: the set row returns and set 2 becomes the only highlighted
                    // button, because a total of 10 means set 1 is done.
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    // Only the per-set count is cleared. totalCount keeps the running total the next
                    // threshold is compared against.
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    // Taps count again after being turned off when the rest began.
                    fullActivity_d6.setClickable(true);
                    // The button is hidden outside rests, where pressing it would reset repCount
                    // and highlight set 2 again.
                    completeD1_d6.setVisibility(View.GONE);
                    // Registers with the 2 s sampling period only when the screen is in front;
                    // otherwise onResume registers it once the rest views are gone.
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            // Lets the user end the rest early. setOnClickListener replaces the handler from any
            // earlier rest, so the button always acts on the current timer.
            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling first stops this timer's onFinish from running later and
                    // repeating the same steps.
                    timer.cancel();
                    // Same steps as onFinish above. Both copies end the same rest, so a change to
                    // one must be made to the other.
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    // Registers with the same 2 s sampling period as onFinish, but without the
                    // inFront test.
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 20) {
            // 20 = 10 + 10, so set 2 is done. The rest opens, and set 3 is highlighted when it
            // ends or is cut short.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);

            // A new timer and button handler are built for this rest; restTimer now points here.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 35) {
            // 35 = 20 + 15 ends set 3, and set 4 is highlighted after this rest.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 50) {
            // 50 = 35 + 15 ends set 4, and set 5 is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 70) {
            // 70 = 50 + 20 ends set 5. Set 6 is next, and its 20 reps lead to the final boundary
            // at 90.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });
        } else if (totalCount == 90) {
            // 90 = 70 + 20 ends set 6 and the workout with no rest. Both counters are zeroed
            // first, because they are static and would otherwise carry over to the next time this
            // screen opens.
            repCount = 0;
            totalCount = 0;
            sensorManager6.unregisterListener(sensorEventListener6);
            PushCount_d6.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            // The same "90" under "text" is written by skip and by the final boundary of each
            // level, whichever level was done.
            editor1.putString("text", "90");
            editor1.apply();
            Intent intent = new Intent(DaySixSix.this, TrainingActivity.class);
            startActivity(intent);
            // finish follows startActivity, so this screen leaves the back stack and its onDestroy
            // cancels any timer and releases the player.
            finish();
        }
    }

    // ADVANCED LEVER CONDITION FOR CHECKING COUNT FOR PROCESSING TO NEXT DAYS
    public void checkAdvanced6() {

        // Advanced boundaries are 20, 45, 70, 95 and 120, each starting a 60-second rest, and 140,
        // which ends the workout. Each rest runs the same steps as in checkIntermediate6; only the
        // totals and the highlighted set differ.
        if (totalCount == 20) {
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            fullActivity_d6.setClickable(false);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);

            // Same rest timer as in the other levels, kept both locally for the button and in
            // restTimer for onDestroy.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    // As in every onFinish here, the inFront test leaves registration to onResume
                    // when the rest ends in the background.
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 45) {
            // 45 = 20 + 25 ends set 2, and set 3 is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        }

        else if (totalCount == 70) {
            // 70 = 45 + 25 ends set 3, and set 4 is next. Intermediate also rests at 70, where it
            // ends set 5; each total only has meaning within its own level's table.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });
        }

        else if (totalCount == 95) {
            // 95 = 70 + 25 ends set 4, and set 5 is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });
        }

        else if (totalCount == 120) {
            // 120 = 95 + 25 ends set 5. Set 6, with 20 reps, is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });
        }

        else if (totalCount == 140) {
            // 140 = 120 + 20 ends the last set. The workout closes exactly as it does at the other
            // levels' final boundaries: counters zeroed, sensor off, "90" stored, TrainingActivity
            // started.
            repCount = 0;
            totalCount = 0;
            sensorManager6.unregisterListener(sensorEventListener6);
            PushCount_d6.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            editor1.putString("text", "90");
            editor1.apply();
            Intent intent = new Intent(DaySixSix.this, TrainingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    // BEGINNERS LEVER CONDITION FOR CHECKING COUNT FOR PROCESSING TO NEXT DAYS
    public void checkBeginner6() {

        // Beginner boundaries are 7, 14, 22, 31 and 40, each starting a rest, and 45, which ends
        // the workout. After the seventh rep of set 1, totalCount is 7 and this first branch runs.
        // When the rest ends, repCount goes back to 0 while totalCount stays at 7.
        if (totalCount == 7) {
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            fullActivity_d6.setClickable(false);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);

            // The timer is created on the main thread, so onTick and onFinish run there and can
            // update views directly.
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    // After this the beginner's set 2 begins: the label shows 0 and the next
                    // boundary is 14.
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            // The handler is attached after the timer starts, and the button can only be pressed
            // because it was made visible at the start of this branch.
            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 14) {
            // 14 = 7 + 7 ends set 2, and set 3 is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);

            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 22) {
            // 22 = 14 + 8 ends set 3, and set 4 is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 31) {
            // 31 = 22 + 9 ends set 4, and set 5 is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });

        } else if (totalCount == 40) {
            // 40 = 31 + 9 ends set 5. Set 6, with 5 reps, is next.
            sensorManager6.unregisterListener(sensorEventListener6);
            completeD1_d6.setVisibility(View.VISIBLE);
            restCounterText_d6.setVisibility(View.VISIBLE);
            restcounterBg_d6.setVisibility(View.VISIBLE);
            steps_of_pushups_d6.setVisibility(View.GONE);
            fullActivity_d6.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    CounterTextCount_d6.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    // Same registration rule as the other rests: only when the screen is in front,
                    // otherwise left to onResume.
                    if (inFront) sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            }.start();

            completeD1_d6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timer.cancel();
                    restCounterText_d6.setVisibility(View.GONE);
                    restcounterBg_d6.setVisibility(View.GONE);
                    steps_of_pushups_d6.setVisibility(View.VISIBLE);
                    set1_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d6.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d6.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d6.setText(String.valueOf(repCount));
                    fullActivity_d6.setClickable(true);
                    completeD1_d6.setVisibility(View.GONE);
                    sensorManager6.registerListener(sensorEventListener6, proximitySensor, 2000000);

                }
            });
        } else if (totalCount == 45) {
            // 45 = 40 + 5 ends set 6 and the workout with no rest. Advanced also uses 45 as a
            // boundary, but only in checkAdvanced6, so the two levels do not overlap.
            repCount = 0;
            totalCount = 0;
            sensorManager6.unregisterListener(sensorEventListener6);
            PushCount_d6.setText(String.valueOf(repCount));
            SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            editor1.putString("text", "90");
            editor1.apply();
            Intent intent = new Intent(DaySixSix.this, TrainingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Final cleanup, run however this screen closes: through back, skip, a final boundary or the
     * system.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static counters are zeroed here as well, so a screen closed mid-workout does not
        // pass its reps to the next instance.
        repCount = 0;
        totalCount = 0;
        // Unregistering a listener that is not registered does nothing, so repeating onPause's
        // call here does no harm.
        sensorManager6.unregisterListener(sensorEventListener6);
        // restTimer is null when no rest ever started. Cancelling stops a pending onFinish from
        // updating views or registering the sensor after the screen is gone.
        if (restTimer != null) restTimer.cancel();
        // Frees the tick player. Both rep handlers call this same player, so no tick may start
        // after this point.
        mediaPlayer.release();
    }

}
