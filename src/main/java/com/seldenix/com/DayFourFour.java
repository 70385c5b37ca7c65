/*
 * Runs a six-set push-up session whose per-set targets come from a level string read from
 * preferences when the screen is created. A rep arrives either as a near reading from the
 * proximity sensor or as a tap on the full-screen layout. Both paths play a tick sound, count the
 * rep only once the sound completes, and then call the check method for the level. That method
 * compares the running total with cumulative thresholds: every boundary before the last starts a
 * 60 s rest that a button can end early, and the last one stores a preference value and opens
 * TrainingActivity. Sensor registration follows onResume and onPause, and onDestroy resets the
 * static counters and frees the timer and player.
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
 * Drives one workout screen: reps are counted from the proximity sensor or from taps, and a 60 s
 * rest starts after each of six sets. repCount counts reps in the current set and totalCount counts reps
 * for the whole session.
 */
public class DayFourFour extends AppCompatActivity {
    /**
     * PushCount_d4 shows repCount after every change, CounterTextCount_d4 shows the whole seconds
     * left in a rest, and a tap on skip44 ends the session at once.
     */
    TextView PushCount_d4,CounterTextCount_d4,skip44;
    ImageView back_44;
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
     * Two views swap throughout the code: steps_of_pushups_d4 is visible while a set is running,
     * and restcounterBg_d4 with restCounterText_d4 is visible during a rest. fullActivity_d4 is
     * the tap target that counts reps by hand. onResume reads restcounterBg_d4's visibility to
     * tell whether a rest is running.
     */
    RelativeLayout fullActivity_d4,steps_of_pushups_d4,restcounterBg_d4,restCounterText_d4;
    /**
     * The six set buttons show the target reps per set, and the one for the current set carries
     * step_active_bg while the rest carry steps_bg. completeD1_d4 is visible only during a rest,
     * and its click handler is replaced at each set boundary so that it cancels that rest's own
     * timer.
     */
    Button set1_D1_d4,set2_D1_d4,set3_D1_d4,set4_D1_d4,set5_D1_d4,set6_D1_d4,completeD1_d4;
    /**
     * These are static, so every instance of this activity shares them. sensorFunction4 replaces
     * the listener each time it runs, and every register and unregister call in the class goes
     * through whichever listener was stored last.
     */
    static SensorEventListener sensorEventListener4;
    static SensorManager sensorManager4;
    static Sensor proximitySensor;
    /**
     * Because both counters are static, they outlive a single instance. The back button, the skip
     * control, the final threshold of each level and onDestroy are the places that set both to 0.
     */
    static int repCount=0,totalCount=0;
    /**
     * Read once in onCreate and then read again by every rep callback to choose the check method.
     * An empty string is handled the same as "beginner" in both places.
     */
    static String lev4="";
    AdView madview4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_four_four);
        // The manager and sensor are fetched before sensorFunction4 builds the listener, because
        // that listener reads proximitySensor's maximum range on every event.
        sensorManager4=(SensorManager)getSystemService(SENSOR_SERVICE);
        proximitySensor=sensorManager4.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        skip44=(TextView)findViewById(R.id.skip4);
        back_44=(ImageView)findViewById(R.id.back44);

        fullActivity_d4=(RelativeLayout)findViewById(R.id.T_rl_day4C);
        steps_of_pushups_d4=(RelativeLayout)findViewById(R.id.steps_count_bg_d4);
        restcounterBg_d4=(RelativeLayout)findViewById(R.id.rest_count_bg_d4);
        restCounterText_d4=(RelativeLayout)findViewById(R.id.T_rl_restText_d4);
        completeD1_d4=(Button)findViewById(R.id.btnD1_com_d4);
        set1_D1_d4=(Button)findViewById(R.id.d1_11_d4);
        set2_D1_d4=(Button)findViewById(R.id.d1_22_d4);
        set3_D1_d4=(Button)findViewById(R.id.d1_33_d4);
        set4_D1_d4=(Button)findViewById(R.id.d1_44_d4);
        set5_D1_d4=(Button)findViewById(R.id.d1_55_d4);
        set6_D1_d4=(Button)findViewById(R.id.d1_66_d4);
        PushCount_d4=(TextView)findViewById(R.id.StepstextCounter_d4);
        CounterTextCount_d4=(TextView)findViewById(R.id.textCounter_d4);
        // A single player serves the whole screen. Each rep restarts it, each rep is counted in
        // its completion callback, and onDestroy releases it.
        mediaPlayer=MediaPlayer.create(DayFourFour.this, R.raw.tick);
        // The level is read from the "level" preferences under "text_text" and defaults to an
        // empty string, which the branches below treat as beginner. A stored value that is none of
        // the three names matches no branch, so no set labels are written and neither input path
        // is built.
        SharedPreferences prefLevel=getSharedPreferences("level", Context.MODE_PRIVATE);
        lev4=prefLevel.getString("text_text","");
        back_44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counters are zeroed here because they are static and would otherwise carry
                // into the next session. The sensor is unregistered before leaving.
                repCount=0;
                totalCount=0;
                sensorManager4.unregisterListener(sensorEventListener4);
                onBackPressed();
            }
        });
        skip44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping follows the same exit path as reaching the last threshold. It zeroes
                // both counters, stops the sensor, writes "60" under "text" in the "shared"
                // preferences, opens TrainingActivity and finishes this screen.
                repCount=0;
                totalCount=0;
                sensorManager4.unregisterListener(sensorEventListener4);
                PushCount_d4.setText(String.valueOf(repCount));
                SharedPreferences.Editor editor=getSharedPreferences("shared", Context.MODE_PRIVATE).edit();
                editor.putString("text","60");
                editor.apply();
                Intent in=new Intent(DayFourFour.this,TrainingActivity.class);
                startActivity(in);
                finish();
            }
        });
        // Each level branch sets the six labels and the same starting layout, with the rest
        // hidden, the set panel shown and set 1 highlighted. The beginner labels sum as
        // 5+5+6+6+6+7 = 35, the total at which checkBeginner4 ends the session.
        if (lev4.isEmpty() || lev4.equals("beginner")){
            set1_D1_d4.setText("5");
            set2_D1_d4.setText("5");
            set3_D1_d4.setText("6");
            set4_D1_d4.setText("6");
            set5_D1_d4.setText("6");
            set6_D1_d4.setText("7");
            // The complete button and the rest views start hidden, so only the set panel and the
            // counter are shown until the first threshold is reached.
            completeD1_d4.setVisibility(View.GONE);
            restCounterText_d4.setVisibility(View.GONE);
            restcounterBg_d4.setVisibility(View.GONE);
            steps_of_pushups_d4.setVisibility(View.VISIBLE);
            set1_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
            set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            // This shows whatever repCount holds as the screen opens. It is 0 after any of the
            // resets described at the field.
            PushCount_d4.setText(String.valueOf(repCount));
            // The listener is only built here, not registered. Registration happens in onResume,
            // which runs after onCreate, so the listener already exists when it is registered.
            sensorFunction4();
            fullActivityFunction4();
        }
        else if (lev4.equals("intermediate")){
            // The intermediate labels sum as 10+10+13+13+14+15 = 75, the final threshold in
            // checkIntermediate4.
            set1_D1_d4.setText("10");
            set2_D1_d4.setText("10");
            set3_D1_d4.setText("13");
            set4_D1_d4.setText("13");
            set5_D1_d4.setText("14");
            set6_D1_d4.setText("15");
            completeD1_d4.setVisibility(View.GONE);
            restCounterText_d4.setVisibility(View.GONE);
            restcounterBg_d4.setVisibility(View.GONE);
            steps_of_pushups_d4.setVisibility(View.VISIBLE);
            set1_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
            set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            PushCount_d4.setText(String.valueOf(repCount));
            sensorFunction4();
            fullActivityFunction4();
        }
        else if (lev4.equals("advanced")){
            // The advanced labels sum as 20*5 + 25 = 125, the final threshold in checkAdvanced4.
            set1_D1_d4.setText("20");
            set2_D1_d4.setText("20");
            set3_D1_d4.setText("20");
            set4_D1_d4.setText("20");
            set5_D1_d4.setText("20");
            set6_D1_d4.setText("25");
            completeD1_d4.setVisibility(View.GONE);
            restCounterText_d4.setVisibility(View.GONE);
            restcounterBg_d4.setVisibility(View.GONE);
            steps_of_pushups_d4.setVisibility(View.VISIBLE);
            set1_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
            set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
            PushCount_d4.setText(String.valueOf(repCount));
            sensorFunction4();
            fullActivityFunction4();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        // Re-registers at the platform's normal rate each time the screen comes back outside a
        // rest. The paired unregister in onPause stops sensor reads while the screen is not in
        // front.
        if (restcounterBg_d4.getVisibility() != View.VISIBLE) {
            sensorManager4.registerListener(sensorEventListener4,proximitySensor,SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
        sensorManager4.unregisterListener(sensorEventListener4);
    }
    /**
     * Builds a new anonymous listener and stores it in the static field without registering it.
     * Registration is left to onResume and to the end of each rest, and unregistration happens at
     * pause, at each set boundary and on every exit.
     */
    public  void sensorFunction4(){
        sensorEventListener4 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // A reading below the sensor's maximum range counts as near. Sensors that report
                // only near and far give 0 or the maximum, so for example 0 < 5 counts as near and
                // 5 < 5 does not.
                if(sensorEvent.values[0] < proximitySensor.getMaximumRange()) {
                    // While something is near, the layout stops taking clicks, so a tap during the
                    // same push-up is not counted a second time. The far branch below turns clicks
                    // back on.
                    fullActivity_d4.setClickable(false);
                    mediaPlayer.start();
                    // The rep is counted only when the tick finishes playing, not when the near
                    // reading arrives. The completion listener is set again on each near event and
                    // replaces the previous one.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // The total is raised first, because the check methods compare totalCount
                            // to running totals, not to per-set counts.
                            totalCount++;
                            repCount++;
                            PushCount_d4.setText(String.valueOf(repCount));
                            // Routing goes by lev4 in the same way as onCreate, with an empty
                            // value sent to the beginner thresholds.
                            if (lev4.equals("intermediate")){
                                checkIntermediate4();
                            }
                            else if (lev4.equals("advanced")){
                                checkAdvanced4();
                            }
                            else if (lev4.isEmpty() || lev4.equals("beginner")){
                                checkBeginner4();
                            }
                        }
                    });
                } else {
                    // A far reading re-enables taps, so the user can switch between the sensor and
                    // the screen from one rep to the next.
                    fullActivity_d4.setClickable(true);

                }
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
                // we can ignore
            }
        };
    }
    /**
     * Sets up the manual path, which mirrors the sensor path: a tap plays the tick and the rep is
     * counted on completion. Taps have no effect during a rest, because every set boundary makes
     * the layout unclickable until the rest ends.
     */
    public void fullActivityFunction4(){
        fullActivity_d4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Both counters rise together, so repCount always equals totalCount minus
                        // the threshold that was passed last. For example, after the beginner
                        // threshold of 10, three more reps give totalCount 13 and repCount 3.
                        totalCount++;
                        repCount++;
                        PushCount_d4.setText(String.valueOf(repCount));
                        if (lev4.equals("intermediate")){
                            checkIntermediate4();
                        }
                        else if (lev4.equals("advanced")){
                            checkAdvanced4();
                        }
                        else if (lev4.isEmpty() || lev4.equals("beginner")){
                            checkBeginner4();
                        }
                    }
                });
            }
        });
    }
    /**
     * The beginner thresholds are the cumulative sums of the labels set in onCreate: 5, 10, 16,
     * 22, 28 and 35. Each of the first five opens a rest and then highlights the next set. For
     * example, the third set's 6 reps take the total from 10 to 16, which starts the rest before
     * set 4. Reaching 35 ends the session without a rest.
     */
    public void checkBeginner4(){
        // totalCount goes up by exactly one per rep, so an equality test hits every threshold once.
        if (totalCount==5){
            // A rest begins by unregistering the sensor and making the layout unclickable, so
            // neither input can add reps while the countdown runs. The views then swap from the
            // set panel to the rest panel.
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            fullActivity_d4.setClickable(false);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            // The timer is stored twice. The field lets onDestroy cancel it, and the final local
            // lets the complete button's handler, created just below, cancel exactly this rest. It
            // runs for 60,000 ms and ticks about every 1,000 ms.
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    // The remaining milliseconds are truncated to whole seconds, so for example
                    // 59,400 ms left shows as 59.
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    // When the rest ends, the set panel comes back with set 2 highlighted and the
                    // per-set counter cleared, and taps are allowed again.
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    // Only the per-set count resets to 0. totalCount keeps the running total that the
                    // next threshold is compared against.
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    // The sensor comes back only if the screen is in front. The value 2,000,000 is
                    // the sampling period in microseconds, which asks for events about every 2 s,
                    // unlike the normal rate that onResume uses.
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            // Ending the rest early runs the same restore steps as onFinish. It cancels the
            // captured timer first, so that onFinish does not run this rest's restore a second
            // time later.
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    // Unlike onFinish, this register call is not guarded by inFront. It uses the
                    // same 2 s sampling period.
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==10){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==16){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==22){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==28){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==35){
            // At the final total there is no rest. The static counters are zeroed before leaving,
            // the same "60" value is written under "text" as in the skip handler, and
            // TrainingActivity replaces this screen. finish() leads on to onDestroy, which zeroes
            // the counters again.
            repCount=0;
            totalCount=0;
            sensorManager4.unregisterListener(sensorEventListener4);
            PushCount_d4.setText(String.valueOf(repCount));
            SharedPreferences.Editor editor=getSharedPreferences("shared", Context.MODE_PRIVATE).edit();
            editor.putString("text","60");
            editor.apply();
            Intent in=new Intent(DayFourFour.this,TrainingActivity.class);
            startActivity(in);
            finish();
        }

    }
    /**
     * The intermediate thresholds are the running sums of 10, 10, 13, 13, 14 and 15: 10, 20, 33,
     * 46, 60 and 75. The steps at each boundary match checkBeginner4 branch for branch. Only the
     * totals differ.
     */
    public void checkIntermediate4(){
        if (totalCount==10){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            fullActivity_d4.setClickable(false);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });

        }
        else if (totalCount==20){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==33){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });

        }
        else if (totalCount==46){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==60){
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer=restTimer=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long l) {
                    long s=l/1000;
                    CounterTextCount_d4.setText(""+s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    repCount=0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4,proximitySensor,2000000);
                }
            });
        }
        else if (totalCount==75){
            // The final intermediate total of 75 leaves the screen in the same way as the beginner
            // total of 35.
            repCount=0;
            totalCount=0;
            sensorManager4.unregisterListener(sensorEventListener4);
            PushCount_d4.setText(String.valueOf(repCount));
            SharedPreferences.Editor editor=getSharedPreferences("shared", Context.MODE_PRIVATE).edit();
            editor.putString("text","60");
            editor.apply();
            Intent in=new Intent(DayFourFour.this,TrainingActivity.class);
            startActivity(in);
            finish();

        }

    }
    /**
     * The advanced thresholds grow by 20 per set and then by 25 for the last set: 20, 40, 60, 80,
     * 100 and 125. Every branch before 125 follows the same rest pattern as the other check
     * methods.
     */
    public void checkAdvanced4() {
        if (totalCount == 20) {
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            fullActivity_d4.setClickable(false);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    long s = l / 1000;
                    CounterTextCount_d4.setText("" + s);
                }

                @Override
                public void onFinish() {
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 40) {
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    long s = l / 1000;
                    CounterTextCount_d4.setText("" + s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 60) {
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    long s = l / 1000;
                    CounterTextCount_d4.setText("" + s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            });
        } else if (totalCount == 80) {
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    long s = l / 1000;
                    CounterTextCount_d4.setText("" + s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 100) {
            sensorManager4.unregisterListener(sensorEventListener4);
            completeD1_d4.setVisibility(View.VISIBLE);
            restCounterText_d4.setVisibility(View.VISIBLE);
            restcounterBg_d4.setVisibility(View.VISIBLE);
            steps_of_pushups_d4.setVisibility(View.GONE);
            fullActivity_d4.setClickable(false);
            final CountDownTimer timer = restTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    long s = l / 1000;
                    CounterTextCount_d4.setText("" + s);
                }

                @Override
                public void onFinish() {
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    if (inFront) sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            }.start();
            completeD1_d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timer.cancel();
                    restCounterText_d4.setVisibility(View.GONE);
                    restcounterBg_d4.setVisibility(View.GONE);
                    steps_of_pushups_d4.setVisibility(View.VISIBLE);
                    set1_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set2_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set3_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set4_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set5_D1_d4.setBackgroundResource(R.drawable.steps_bg);
                    set6_D1_d4.setBackgroundResource(R.drawable.step_active_bg);
                    repCount = 0;
                    PushCount_d4.setText(String.valueOf(repCount));
                    fullActivity_d4.setClickable(true);
                    completeD1_d4.setVisibility(View.GONE);
                    sensorManager4.registerListener(sensorEventListener4, proximitySensor, 2000000);
                }
            });

        } else if (totalCount == 125) {
            // The final advanced total of 125 zeroes both counters and opens TrainingActivity, the
            // same as the other levels.
            repCount = 0;
            totalCount = 0;
            sensorManager4.unregisterListener(sensorEventListener4);
            PushCount_d4.setText(String.valueOf(repCount));
            SharedPreferences.Editor editor = getSharedPreferences("shared", Context.MODE_PRIVATE).edit();
            editor.putString("text", "60");
            editor.apply();
            Intent in = new Intent(DayFourFour.this, TrainingActivity.class);
            startActivity(in);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static counters are reset here as well, so a new instance starts from 0 however this
        // one closed.
        repCount=0;
        totalCount=0;
        sensorManager4.unregisterListener(sensorEventListener4);
        if (restTimer != null) restTimer.cancel();
        // The player is released last, after the sensor is unregistered and any rest timer is
        // cancelled, so neither a sensor event nor a finishing rest runs code on this screen
        // afterward.
        mediaPlayer.release();
    }
}
