/*
 * Runs one day of a push-up workout made of six sets, counting each repetition from a tap on the
 * layout or from a near reading of the proximity sensor, and only once the tick sound has finished
 * playing. onCreate reads the level from preferences, writes that level's repetition counts onto
 * the six set buttons, builds the sensor listener and attaches the tap handler; onResume and
 * onPause register and unregister that listener. After each counted repetition, the check method
 * for the level compares the running total with the cumulative end of each set. A match starts a
 * 60-second rest that moves the highlight to the next set. A match on the last total clears the
 * counters, writes a preference and shows a full-screen congratulation dialog. The counters, the
 * level string and the sensor objects are static, so they are shared with any other instance of
 * this screen.
 */
package com.seldenix.com;

import android.app.Dialog;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.seldenix.pushups.R;

/**
 * Each instance handles one pass through the day. It switches between a counting state and a
 * resting state by swapping view visibility, the clickable flag of the tap layout and the sensor
 * registration.
 */
public class DaySevenSeven extends AppCompatActivity {
   /**
    * The sensor, its manager and the listener are static, so they are shared by every instance of
    * this screen. Each call of sensorFunction7 replaces the stored listener, and every register
    * and unregister call in this class acts on whichever listener is stored at that moment.
    */
   static Sensor proximitySensor;
   static SensorEventListener sensorEventListener7;
   static SensorManager sensorManager7;
    /**
     * One player for the tick sound serves both counting paths. A rep is counted in its completion
     * callback, not at the tap or sensor reading itself. setOnCompletionListener replaces the
     * previous callback, so the callback set most recently does the counting. onDestroy releases
     * the player.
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
    AdView madview7;
    /**
     * These views alternate between two states. While counting, the step strip is visible and the
     * rest views are gone; during a rest it is the other way round. fullActivity_d7 takes the
     * counting taps, and its clickable flag is turned off during rests and while the proximity
     * sensor reads near.
     */
    RelativeLayout restCounterText_d7,restcounterBg_d7,steps_of_pushups_d7,fullActivity_d7;
    TextView skip77,CounterTextCount_d7,PushCount_d7;
    /**
     * The activity itself, kept as a Context for the dialogs, toasts and intents built inside
     * anonymous listeners, where this would refer to the listener instead.
     */
    final Context d7context=this;
    ImageView back_77;
    /**
     * The six set buttons show each set's repetition count as text, and their background marks the
     * current set: stepactivebg on one, stepsbg on the others. completeD1_d7 is made visible only
     * during a rest and ends that rest early.
     */
    Button completeD1_d7, set1_D1_d7, set2_D1_d7, set3_D1_d7, set4_D1_d7, set5_D1_d7, set6_D1_d7;
    /**
     * lev7 is the level name read in onCreate. The tick completion listeners compare it again to
     * choose which check method runs. repCount and totalCount below are static as well, so every way out
     * of the day sets them back to 0; otherwise a new instance would resume from the old totals.
     */
    static String lev7="";
    static int repCount,totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_seven_seven);

        // The sensor objects are fetched on every creation and overwrite the static fields shared
        // with earlier instances.
        sensorManager7 = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor =sensorManager7.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        skip77=(TextView)findViewById(R.id.skip7);
        back_77=(ImageView)findViewById(R.id.back77);

        fullActivity_d7= (RelativeLayout) findViewById(R.id.T_rl_day7C);

        steps_of_pushups_d7 =(RelativeLayout)findViewById(R.id.steps_count_bg_d7);

        restCounterText_d7 =(RelativeLayout)findViewById(R.id.T_rl_restText_d7);

        completeD1_d7=(Button)findViewById(R.id.btnD1_com_d7);

        set1_D1_d7=(Button) findViewById(R.id.d1_11_d7);
        set2_D1_d7=(Button) findViewById(R.id.d1_22_d7);
        set3_D1_d7=(Button) findViewById(R.id.d1_33_d7);
        set4_D1_d7=(Button) findViewById(R.id.d1_44_d7);
        set5_D1_d7=(Button) findViewById(R.id.d1_55_d7);
        set6_D1_d7=(Button) findViewById(R.id.d1_66_d7);

        restcounterBg_d7 = (RelativeLayout) findViewById(R.id.rest_count_bg_d7);
        PushCount_d7=(TextView)findViewById(R.id.StepstextCounter_d7);
        CounterTextCount_d7=(TextView)findViewById(R.id.textCounter_d7);
        // MediaPlayer.create returns a player already prepared for the raw tick resource, so the
        // tap and sensor handlers can call start on it directly.
        mediaPlayer=MediaPlayer.create(this,R.raw.tick);
        // Mode 0 is the private mode. The level string stored under text_text picks one of three
        // set plans; an empty or missing value falls back to beginner, both here and in the
        // completion callbacks.
        SharedPreferences sp= getSharedPreferences("level", 0);
        lev7 =sp.getString("text_text","");



        // The back arrow zeroes the shared counters and stops sensor readings before leaving, so a
        // later instance does not continue from this day's totals.
        back_77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repCount =0;
                totalCount =0;
                sensorManager7.unregisterListener(sensorEventListener7);
          // onBackPressed leaves through the normal back handling, after the static state has
          // already been cleared.
          onBackPressed();
            }
        });

        // Skipping ends the day at once with the same outcome as reaching the final total:
        // counters zeroed, sensor stopped, the preference written and the congratulation dialog
        // shown.
        skip77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repCount =0;
                totalCount =0;
                sensorManager7.unregisterListener(sensorEventListener7);
                // The display is refreshed after the counters are cleared, so it shows 0.
                PushCount_d7.setText(String.valueOf(repCount));
                // Writes the string "0" under the key text in the shared preferences file. The
                // skip handler and the three finishing branches all write this same value.
                SharedPreferences shared= getSharedPreferences("shared", 0);
                SharedPreferences.Editor editor= shared.edit();
                editor.putString("text","0");
                editor.apply();

                // The dialog uses the reward layout. Its views are looked up from the dialog, not
                // the activity, because they exist only in that layout.
                final Dialog dialog = new Dialog(d7context);
                dialog.setContentView(R.layout.reward_dialogue);
                // Stretches the dialog window to match its parent in both directions, so the
                // dialog covers the whole screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                TextView text = (TextView) dialog.findViewById(R.id.text1_dialogue);
                TextView text2 = (TextView) dialog.findViewById(R.id.totalnum);
                TextView img_text2=(TextView)dialog.findViewById(R.id.img_text2);
                TextView img_total2=(TextView)dialog.findViewById(R.id.img_total2);
                ImageView back=(ImageView)dialog.findViewById(R.id.bacDia);
                ImageView share=(ImageView)dialog.findViewById(R.id.share_dialogue);

                // The dialog's back icon opens TrainingActivity and finishes this activity, which
                // then runs onDestroy and its cleanup.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sensorManager7.unregisterListener(sensorEventListener7);
                        Intent b= new Intent(DaySevenSeven.this,TrainingActivity.class);
                        startActivity(b);
                        finish();
                    }
                });
                // Share builds a plain-text ACTION_SEND intent and lets the user pick the target
                // through a chooser. Any exception thrown while doing so is caught and shown as a
                // short toast, so the screen stays open.
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sensorManager7.unregisterListener(sensorEventListener7);
                        try {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = "";
                            String shareSub = "PushUps";
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                            // The message embeds getPackageName(), so the text names whatever
                            // package is installed. shareBody is empty, so the text starts with
                            // the newline.
                            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody + "\nI have completed seven day training successfully(https://play.google.com/store/apps/details?id="+getPackageName()+")\n\n Try it !");
                            startActivity(Intent.createChooser(sharingIntent,"Share via"));
                        } catch (Exception e) {

                            Toast.makeText(DaySevenSeven.this,"Can't Share Due To Some Problem",Toast.LENGTH_SHORT).show();
                        }
                        // The dialog closes after the share attempt whether it worked or not,
                        // leaving this activity open with the sensor unregistered and the counters
                        // at zero.
                        dialog.dismiss();
                    }
                });

                sensorManager7.unregisterListener(sensorEventListener7);

                text.setText("Congratulations !");
                text2.setText("7 Days");
                // The two record lines copy the current text of HomeActivity's static bestRecord
                // and totalRecord views at the moment the dialog is built.
                img_text2.setText(HomeActivity.bestRecord.getText().toString());
                img_total2.setText(HomeActivity.totalRecord.getText().toString());
                sensorManager7.unregisterListener(sensorEventListener7);

                dialog.show();
                // With cancelling turned off, the back key and taps outside do not close the
                // dialog, so its back and share icons are the only ways out.
                dialog.setCancelable(false);

            }
        });

        // An empty level string counts as beginner. A stored value other than the three names
        // matches no branch, so onCreate leaves the set labels as they are in the layout, does not
        // build the sensor listener and does not attach the tap handler.
        if(lev7.isEmpty() || lev7.equals("beginner")){
            // Beginner plan: 8, 9, 9, 9, 9 and 6 reps, 50 in all. The running sums 8, 17, 26, 35,
            // 44 and 50 are the totals tested in checkBeginner7, so changing a label here needs
            // the matching change there.
            set1_D1_d7.setText("8");
            set2_D1_d7.setText("9");
            set3_D1_d7.setText("9");
            set4_D1_d7.setText("9");
            set5_D1_d7.setText("9");
            set6_D1_d7.setText("6");
            // Every level starts in this state: the complete button and rest views are hidden, the
            // step strip is shown and set 1 is highlighted.
            completeD1_d7.setVisibility(View.GONE);
            restCounterText_d7.setVisibility(View.GONE);
            restcounterBg_d7.setVisibility(View.GONE);
            steps_of_pushups_d7.setVisibility(View.VISIBLE);
            set1_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            // Shows the current repCount, which is normally 0 at this point because each way out
            // of the day clears it.
            PushCount_d7.setText(String.valueOf(repCount));

            // The listener has to exist before onResume registers it, which is why it is built
            // here in onCreate. The tap handler is attached right after it.
            sensorFunction7();
            fullActivityFunction7();

        }
        else if(lev7.equals("intermediate")) {
            // Intermediate plan: 15, 15, 20, 20, 15 and 15 reps. Their running sums 15, 30, 50,
            // 70, 85 and 100 are the totals tested in checkIntermediate7.
            set1_D1_d7.setText("15");
            set2_D1_d7.setText("15");
            set3_D1_d7.setText("20");
            set4_D1_d7.setText("20");
            set5_D1_d7.setText("15");
            set6_D1_d7.setText("15");
            completeD1_d7.setVisibility(View.GONE);
            restCounterText_d7.setVisibility(View.GONE);
            restcounterBg_d7.setVisibility(View.GONE);
            steps_of_pushups_d7.setVisibility(View.VISIBLE);
            set1_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            PushCount_d7.setText(String.valueOf(repCount));
            sensorFunction7();
            fullActivityFunction7();

        }
        else if(lev7.equals("advanced")) {
            // Advanced plan: 20, 20, 25, 25, 30 and 30 reps. Their running sums 20, 40, 65, 90,
            // 120 and 150 are the totals tested in checkAdvanced7.
            set1_D1_d7.setText("20");
            set2_D1_d7.setText("20");
            set3_D1_d7.setText("25");
            set4_D1_d7.setText("25");
            set5_D1_d7.setText("30");
            set6_D1_d7.setText("30");
            completeD1_d7.setVisibility(View.GONE);
            restCounterText_d7.setVisibility(View.GONE);
            restcounterBg_d7.setVisibility(View.GONE);
            steps_of_pushups_d7.setVisibility(View.VISIBLE);
            set1_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
            set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
            PushCount_d7.setText(String.valueOf(repCount));
            sensorFunction7();
            fullActivityFunction7();

        }

    }

    /**
     * Readings start at the normal delay whenever the screen is in front outside a rest. onPause
     * removes the listener, so the sensor is not read while the activity is in the background.
     */
    @Override
    protected void onResume(){
        super.onResume();
        inFront = true;
        // The rest background is visible only between a set's last rep and the end of its rest, so
        // returning to the screen mid-rest leaves counting off. Once the rest is over, onFinish or
        // the complete button registers the listener.
        if (restcounterBg_d7.getVisibility() != View.VISIBLE) {
            // This path asks for the normal delay, while the paths after a rest pass 2000000, so
            // the reading rate depends on which path registered the listener last.
            sensorManager7.registerListener(sensorEventListener7, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
        // Unregistering here pairs with the register in onResume. The rest timer is not stopped,
        // so a rest can still end while the screen is paused.
        sensorManager7.unregisterListener(sensorEventListener7);
    }

    /**
     * Installs the tap counter on fullActivity_d7. Taps reach it only while that view is
     * clickable, and the sensor listener and the rest transitions switch that flag off and on.
     */
    public void fullActivityFunction7() {
        fullActivity_d7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap plays the tick. The rep is counted only when the sound finishes, in the
                // callback below.
                mediaPlayer.start();
                // This replaces any completion callback the sensor path set earlier. Both
                // callbacks do the same counting and dispatch, so which path started the sound
                // makes no difference to the count.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // totalCount is the running total compared against the thresholds. repCount is
                        // only displayed, and it goes back to 0 after each rest.
                        totalCount++;
                        repCount++;
                        PushCount_d7.setText(String.valueOf(repCount));
                        // The check method is chosen on each call from the static lev7, matching
                        // the branches in onCreate. Any other level string still counts reps but
                        // never reaches a set's end.
                        if (lev7.equals("intermediate")) {
                            checkIntermediate7();
                        } else if (lev7.equals("advanced")) {
                            checkAdvanced7();

                        } else if (lev7.isEmpty() || lev7.equals("beginner")) {
                            checkBeginner7();
                        }

                    }
                });

            }
        });
    }

    /**
     * Creates a fresh proximity listener and stores it in the static field. This only defines the
     * listener; registration happens in onResume and at the end of each rest.
     */
    public void sensorFunction7() {

        sensorEventListener7 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // A reading below the sensor's maximum range counts as near. For example, with a
                // maximum range of 5.0, a reading of 0.0 plays the tick and leads to a count,
                // while a reading of 5.0 takes the else branch.
                if (sensorEvent.values[0] < proximitySensor.getMaximumRange()) {
                    // While something is near, taps on the layout are ignored. The next far
                    // reading makes the layout clickable again.
                    fullActivity_d7.setClickable(false);
                    mediaPlayer.start();
                    // This callback replaces the one set by the tap path and does the same
                    // counting. The count happens when the tick finishes playing, not at the
                    // moment of the reading.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            totalCount++;
                            repCount++;
                            PushCount_d7.setText(String.valueOf(repCount));
                            if (lev7.equals("intermediate")) {
                                checkIntermediate7();
                            } else if (lev7.equals("advanced")) {
                                checkAdvanced7();

                            } else if (lev7.isEmpty() || lev7.equals("beginner")) {
                                checkBeginner7();
                            }

                        }
                    });

                } else {
                    // On a far reading, taps are accepted again. During a rest the listener is
                    // unregistered, so this branch cannot undo the rest's setClickable(false).
                    fullActivity_d7.setClickable(true);
                }
            }

            // Accuracy changes are ignored; only the distance value affects counting.
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };

    }

    /**
     * Called after every counted push-up. It acts only when totalCount exactly equals a running-total
     * threshold and does nothing in between. totalCount only rises by one at a time while counting, so
     * each threshold is met once and in order.
     */
    public void checkBeginner7() {

        // End of set 1, at 8 reps. The sensor and taps are turned off first, so nothing is counted
        // during the rest.
        if (totalCount == 8) {
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            fullActivity_d7.setClickable(false);

            // The rest panel replaces the step strip. onResume checks restcounterBg_d7 to tell
            // whether a rest is running.
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);
            // Starts one 60000 ms countdown that ticks every 1000 ms. The same object goes into
            // timer2, for this rest's complete button, and into restTimer, for onDestroy.
            final CountDownTimer timer2=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    // l is the time left in milliseconds; integer division shows whole seconds, so
                    // 42730 becomes 42.
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // End of rest: the step strip returns with set 2 highlighted. repCount restarts
                    // at 0 while totalCount keeps its total of 8, then taps and the sensor are enabled
                    // again.
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    // Registers again with a requested sampling period of 2000000 microseconds,
                    // that is two seconds, but only while the screen is in front; otherwise
                    // onResume does it.
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();

            // The complete button ends the rest early. A new click listener is set at the end of
            // every set, each bound to its own timer, so a click cancels the rest that is running.
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling first keeps onFinish from running later and repeating the switch
                    // to set 2 after counting has resumed.
                    timer2.cancel();
                    // From here on these are the same end-of-rest steps as in onFinish above.
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    // Unlike onFinish, this registers without checking inFront, since a click on
                    // the button arrives while the screen is shown.
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
      });

        } else if (totalCount == 17) {
            // 17 = 8 + 9, the end of set 2. The same rest sequence runs as after set 1.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            // timer3 is captured by this rest's complete button, and restTimer now points to this
            // timer instead of the earlier one.
            final CountDownTimer timer3=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // After this rest, set 3 is highlighted. repCount returns to 0 while
                    // totalCount stays at 17, so 9 more counts reach 26.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancels this rest's timer and makes the same switch to set 3 that onFinish
                    // makes.
                    timer3.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 26) {
            // 26 = 17 + 9, the end of set 3.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);
            // Every rest in this class uses the same 60000 ms length and 1000 ms tick.
            final CountDownTimer timer12= restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {

                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Leaving this rest highlights set 4. The next total to test, 35, lies 9
                    // counts ahead.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the third rest early and leads to set 4, just as onFinish does.
                    timer12.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 35) {
            // 35 = 26 + 9, the end of set 4.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer4=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {

                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 5 becomes active, and 9 more counts reach 44.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the fourth rest early, with the same switch to set 5.
                    timer4.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });


        } else if (totalCount == 44) {
            // 44 = 35 + 9, the end of set 5 and the last rest of the beginner plan.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer5=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 6 becomes active. repCount restarts at 0, and 6 more counts bring
                    // totalCount from 44 to 50.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the last beginner rest early, with the same switch to set 6.
                    timer5.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 50) {
            // 50 = 44 + 6, the end of set 6 and of the day. No rest follows; the counters are
            // zeroed first, then the same finishing steps run as for the skip button.
            repCount =0;
            totalCount =0;
            sensorManager7.unregisterListener(sensorEventListener7);
            PushCount_d7.setText(String.valueOf(repCount));
            // The same preference write as in the skip handler.
            SharedPreferences shared= getSharedPreferences("shared", 0);
            SharedPreferences.Editor editor= shared.edit();
            editor.putString("text","0");
            editor.apply();

            // Builds the same full-screen congratulation dialog as the skip handler.
            final Dialog dialog = new Dialog(d7context);
            dialog.setContentView(R.layout.reward_dialogue);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            TextView text = (TextView) dialog.findViewById(R.id.text1_dialogue);
            TextView text2 = (TextView) dialog.findViewById(R.id.totalnum);
            TextView img_text2=(TextView)dialog.findViewById(R.id.img_text2);
            TextView img_total2=(TextView)dialog.findViewById(R.id.img_total2);
            ImageView back=(ImageView)dialog.findViewById(R.id.bacDia);
            ImageView share=(ImageView)dialog.findViewById(R.id.share_dialogue);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sensorManager7.unregisterListener(sensorEventListener7);
                    // d7context is this activity, so this intent matches the one built with
                    // DaySevenSeven.this in the skip dialog.
                    Intent b= new Intent(d7context,TrainingActivity.class);
                    startActivity(b);
                    finish();

                }
            });
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sensorManager7.unregisterListener(sensorEventListener7);
                    try {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "";
                        String shareSub = "PushUps";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody + "\nI have completed seven day training successfully(https://play.google.com/store/apps/details?id="+getPackageName() +")\n\n Try it !");
                        startActivity(Intent.createChooser(sharingIntent,"Share via"));
                    } catch (Exception e) {

                        Toast.makeText(d7context,"Can't Share Due To Some Problem",Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is dismissed after the share attempt, whatever its outcome.
                    dialog.dismiss();
                }
            });

            sensorManager7.unregisterListener(sensorEventListener7);

            text.setText("Congratulations !");
            text2.setText("7 Days");
            // The record lines are copied from HomeActivity's views when this dialog is built, not
            // when it is shown later.
            img_text2.setText(HomeActivity.bestRecord.getText().toString());
            img_total2.setText(HomeActivity.totalRecord.getText().toString());
            sensorManager7.unregisterListener(sensorEventListener7);

            dialog.show();
            // Cancelling is turned off after show, so back and taps outside do not close this
            // dialog.
            dialog.setCancelable(false);
        }
    }

    /**
     * Intermediate thresholds 15, 30, 50, 70, 85 and 100 come from the set sizes 15, 15, 20, 20,
     * 15 and 15 shown in onCreate. As with beginner, only exact matches of totalCount trigger
     * anything.
     */
    public void checkIntermediate7() {

        // 15, the end of set 1 of the intermediate plan. This method runs only when lev7 is
        // intermediate, so a total that ends the day at another level means something else here.
        if (totalCount == 15) {
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            fullActivity_d7.setClickable(false);

            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            // timer6 serves this rest's complete button, and restTimer holds it for onDestroy.
            final CountDownTimer timer6=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    // The same seconds display: 15200 ms left shows 15.
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // After the first rest, set 2 becomes active, and 15 more counts reach 30.
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the first intermediate rest early, with the same switch to set 2.
                    timer6.cancel();
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 30) {
            // 30 = 15 + 15, the end of set 2.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer8=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 3 becomes active; its 20 reps take totalCount from 30 to 50.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this rest early and leads to set 3 as onFinish does.
                    timer8.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 50) {
            // 50 = 30 + 20, the end of set 3. Here 50 starts a rest, while in checkBeginner7 the
            // same total finishes the day; only the method matching lev7 is called.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);
            final CountDownTimer timer10= restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 4 becomes active, and 20 more counts reach 70.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this rest early, with the same switch to set 4.
                    timer10.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 70) {
            // 70 = 50 + 20, the end of set 4.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);
            final CountDownTimer timer18= restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {

                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 5 becomes active, and 15 more counts reach 85.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this rest early, with the same switch to set 5.
                    timer18.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });


        } else if (totalCount == 85) {
            // 85 = 70 + 15, the end of set 5 and the last intermediate rest.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer14=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {

                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 6 becomes active, and 15 more counts reach 100.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();

            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the last intermediate rest early, with the same switch to set 6.
                    timer14.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 100) {
            // 100 = 85 + 15, the end of the day at this level. The counters are zeroed before the
            // dialog, as in the other finishing paths.
            repCount =0;
            totalCount =0;
            sensorManager7.unregisterListener(sensorEventListener7);
            PushCount_d7.setText(String.valueOf(repCount));
            // The same "0" is written under the key text as in every finishing path.
            SharedPreferences shared= getSharedPreferences("shared", 0);
            SharedPreferences.Editor editor= shared.edit();
            editor.putString("text","0");
            editor.apply();

            // The same full-screen congratulation dialog as the beginner finish and the skip
            // button.
            final Dialog dialog = new Dialog(d7context);
            dialog.setContentView(R.layout.reward_dialogue);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            TextView text = (TextView) dialog.findViewById(R.id.text1_dialogue);
            TextView text2 = (TextView) dialog.findViewById(R.id.totalnum);
            TextView img_text2=(TextView)dialog.findViewById(R.id.img_text2);
            TextView img_total2=(TextView)dialog.findViewById(R.id.img_total2);
            ImageView back=(ImageView)dialog.findViewById(R.id.bacDia);
            ImageView share=(ImageView)dialog.findViewById(R.id.share_dialogue);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sensorManager7.unregisterListener(sensorEventListener7);
                    // Leaving through the dialog opens TrainingActivity, and finish leads to
                    // onDestroy and its cleanup.
                    Intent b= new Intent(DaySevenSeven.this,TrainingActivity.class);
                    startActivity(b);
                    finish();
                }
            });
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sensorManager7.unregisterListener(sensorEventListener7);
                    try {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "";
                        String shareSub = "PushUps";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody + "\nI have completed seven day training successfully(https://play.google.com/store/apps/details?id="+getPackageName() +")\n\n Try it !");
                        startActivity(Intent.createChooser(sharingIntent,"Share via"));
                    } catch (Exception e) {

                        Toast.makeText(DaySevenSeven.this,"Can't Share Due To Some Problem",Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes after the share attempt, with the sensor already
                    // unregistered.
                    dialog.dismiss();
                }
            });

            sensorManager7.unregisterListener(sensorEventListener7);

            text.setText("Congratulations !");
            text2.setText("7 Days");
            // The record lines are copied from HomeActivity's static views at build time.
            img_text2.setText(HomeActivity.bestRecord.getText().toString());
            img_total2.setText(HomeActivity.totalRecord.getText().toString());
            sensorManager7.unregisterListener(sensorEventListener7);

            dialog.show();
            // Cancelling is turned off, so only the dialog's icons close it.
            dialog.setCancelable(false);


        }

    }

    /**
     * Advanced totals 20, 40, 65, 90, 120 and 150 are the running sums of the sets 20, 20, 25, 25,
     * 30 and 30. Like the other two check methods, it acts only when totalCount matches one of
     * them exactly.
     */
    public void checkAdvanced7() {

        // 20, the end of set 1 of the advanced plan.
        if (totalCount == 20) {
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            fullActivity_d7.setClickable(false);

            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            // timer7 is bound to this rest's complete button, and restTimer is updated for
            // onDestroy.
            final CountDownTimer timer7=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 2 becomes active, and 20 more counts reach 40.
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the first advanced rest early, with the same switch to set 2.
                    timer7.cancel();
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 40) {
            // 40 = 20 + 20, the end of set 2.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer9=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 3 becomes active; its 25 reps take totalCount from 40 to 65.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this rest early, with the same switch to set 3.
                    timer9.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 65) {
            // 65 = 40 + 25, the end of set 3.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer11=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {
                    CounterTextCount_d7.setText("" +l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 4 becomes active, and 25 more counts reach 90.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this rest early, with the same switch to set 4.
                    timer11.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 90) {
            // 90 = 65 + 25, the end of set 4.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer15=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {

                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 5 becomes active, and 30 more counts reach 120.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this rest early, with the same switch to set 5.
                    timer15.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 120) {
            // 120 = 90 + 30, the end of set 5 and the last advanced rest.
            sensorManager7.unregisterListener(sensorEventListener7);
            completeD1_d7.setVisibility(View.VISIBLE);
            restCounterText_d7.setVisibility(View.VISIBLE);
            restcounterBg_d7.setVisibility(View.VISIBLE);
            steps_of_pushups_d7.setVisibility(View.GONE);

            fullActivity_d7.setClickable(false);

            final CountDownTimer timer17=   restTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long l) {

                    CounterTextCount_d7.setText("" + l / 1000);
                }

                @Override
                public void onFinish() {

                    // Set 6 becomes active, and 30 more counts reach 150.
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    if (inFront) sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the last advanced rest early, with the same switch to set 6.
                    timer17.cancel();
                    restCounterText_d7.setVisibility(View.GONE);
                    restcounterBg_d7.setVisibility(View.GONE);
                    steps_of_pushups_d7.setVisibility(View.VISIBLE);

                    set1_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set2_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set3_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set4_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set5_D1_d7.setBackgroundResource(R.drawable.stepsbg);
                    set6_D1_d7.setBackgroundResource(R.drawable.stepactivebg);
                    repCount = 0;
                    PushCount_d7.setText(String.valueOf(repCount));

                    fullActivity_d7.setClickable(true);
                    completeD1_d7.setVisibility(View.GONE);
                    sensorManager7.registerListener(sensorEventListener7, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 150) {
            // 150 = 120 + 30, the end of the advanced day. The counters are cleared before the
            // dialog is built.
            repCount =0;
            totalCount =0;
            sensorManager7.unregisterListener(sensorEventListener7);
            PushCount_d7.setText(String.valueOf(repCount));
            // The same preference write as the other finishing paths.
            SharedPreferences shared= getSharedPreferences("shared", 0);
            SharedPreferences.Editor editor= shared.edit();
            editor.putString("text","0");
            editor.apply();

            // The same full-screen congratulation dialog as at the other levels.
            final Dialog dialog = new Dialog(d7context);
            dialog.setContentView(R.layout.reward_dialogue);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            TextView text = (TextView) dialog.findViewById(R.id.text1_dialogue);
            TextView text2 = (TextView) dialog.findViewById(R.id.totalnum);
            TextView img_text2=(TextView)dialog.findViewById(R.id.img_text2);
            TextView img_total2=(TextView)dialog.findViewById(R.id.img_total2);
            ImageView back=(ImageView)dialog.findViewById(R.id.bacDia);
            ImageView share=(ImageView)dialog.findViewById(R.id.share_dialogue);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sensorManager7.unregisterListener(sensorEventListener7);
                    // This intent is built with d7context, which is this activity.
                    Intent b= new Intent(d7context,TrainingActivity.class);
                    startActivity(b);
                    finish();

                }
            });
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sensorManager7.unregisterListener(sensorEventListener7);
                    try {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "";
                        String shareSub = "PushUps";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody + "\nI have completed seven day training successfully(https://play.google.com/store/apps/details?id="+getPackageName() +")\n\n Try it !");
                        startActivity(Intent.createChooser(sharingIntent,"Share via"));
                    } catch (Exception e) {

                        Toast.makeText(d7context,"Can't Share Due To Some Problem",Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes after the share attempt whatever its outcome.
                    dialog.dismiss();
                }
            });

            sensorManager7.unregisterListener(sensorEventListener7);

            text.setText("Congratulations !");
            text2.setText("7 Days");
            // The record lines are copied from HomeActivity's static views.
            img_text2.setText(HomeActivity.bestRecord.getText().toString());
            img_total2.setText(HomeActivity.totalRecord.getText().toString());
            sensorManager7.unregisterListener(sensorEventListener7);

            dialog.show();
            // Cancelling is turned off, leaving the dialog's back and share icons as the ways out.
            dialog.setCancelable(false);
        }

    }

    /**
     * Final cleanup when the activity goes away: zero the shared counters, drop the sensor
     * listener, stop the latest rest timer and free the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        repCount = 0;
        totalCount = 0;
        sensorManager7.unregisterListener(sensorEventListener7);
        // restTimer is null if no rest ever started; otherwise it holds the most recent rest's
        // timer, which cancel stops if it is still running.
        if (restTimer != null) restTimer.cancel();
        // The player is released last, after the listener and the timer that could start it again
        // have been stopped.
        mediaPlayer.release();
    }
}
