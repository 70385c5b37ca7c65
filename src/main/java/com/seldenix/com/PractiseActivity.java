/*
 * Counts push-ups in the static count, which a tap on the full-page layout or a near reading from
 * the proximity sensor raises, each time only once the tick sound has finished. The 1, 10 and 50
 * buttons and the seek bar change the count directly, and the seek bar listener keeps count equal
 * to the bar's progress. Either complete button saves the count with the date and time through
 * SQLiteHelper, reads the best and total from HomeActivity's static views, and then shows a reward
 * dialog or returns home. Back, the dialog buttons, the completion path and onDestroy reset the
 * count and unregister the sensor listener.
 */
package com.seldenix.com;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.seldenix.pushups.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PractiseActivity extends AppCompatActivity {
    ImageView plus1, minus1,back,plusFifty,plusTen,minTen,minFifty,completeOpen; //ImageViews
    /**
     * Static, so the value is shared by every instance of this screen. The increment handlers cap
     * it at 300 and the decrement handlers floor it at 0, and the seek bar listener also writes
     * the bar's progress into it.
     */
    static int count=0; //Integer Variables
    TextView txt_count;
    SeekBar seekbar;//Field for SeekBar
    /**
     * bestPrac and totalPrac hold text copied from HomeActivity's record views when a session is
     * completed.
     */
    static String msg="",bestPrac="",totalPrac=""; //String Variables
    final Context context = this; //Context
    RelativeLayout rl_bottom,rl_full,rl_bottomOpen; //RelativeLayout for Bottom section and Full screen.
    ImageView complete;   //ImageView for Completing the day
    AdView madviewP;
    SQLiteHelper controller;  //Field of SqLiteHelper class
    RelativeLayout speakerOn,speakerOff;
    static Sensor proximitySensor;
    SensorEventListener sensorEventListener;
    static SensorManager sensorManager;
    Integer pushUps;
    /**
     * One player serves both the tap path and the sensor path, so a tick from either one replaces
     * the other's completion listener. It is released in onDestroy.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practise);

        // These static fields are overwritten on every onCreate. The listener belongs to each
        // instance, so every instance unregisters its own.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // Used only by the complete handlers, which insert the session and then call the stats
        // methods.
        controller= new SQLiteHelper(this,"",null,1); //Controller is responsible for database
        madviewP = (AdView)findViewById(R.id.adViewPra);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        seekbar=(SeekBar)findViewById(R.id.seek); //here we are finding Seek bar by its ID
        back=(ImageView)findViewById(R.id.arr_back_practise); //here we are finding back arrow by its ID
        plus1=(ImageView)findViewById(R.id.plus1);  //here we are finding +1 ImageView by its ID
        minus1=(ImageView)findViewById(R.id.min1);  //here we are finding -1 by its ID

        rl_bottomOpen=(RelativeLayout) findViewById(R.id.bottomPractiseOpen);
        rl_bottom=(RelativeLayout) findViewById(R.id.bottomPractise); //here we are finding Bottom section by its ID
        rl_full=(RelativeLayout) findViewById(R.id.fullPagePractise);//here we are finding Full screen by its ID
        complete=(ImageView)findViewById(R.id.complete); //here we are finding Complete ImageView by its ID
        minFifty=(ImageView)findViewById(R.id.minusfif);  //here we are finding -50 ImageView by its ID
        minTen=(ImageView)findViewById(R.id.minusten);  //here we are finding -10 ImageView by its ID
        plusFifty=(ImageView)findViewById(R.id.plusfif);  //here we are finding +50 ImageView by its ID
        plusTen=(ImageView)findViewById(R.id.plusten);  //here we are finding +10 ImageView by its ID
        completeOpen= (ImageView)findViewById(R.id.completeOpen);

        txt_count=(TextView)findViewById(R.id.textCount); //it is textView which show number of pushUps
        mp=MediaPlayer.create(this,R.raw.tick); //Create an object of MediaPlayer for Tick sound effect

        txt_count.setText(String.valueOf(count));
        // The bottom panel starts collapsed. The two click listeners below toggle rl_bottom and
        // rl_bottomOpen, so only one of them is visible at a time.
        rl_bottomOpen.setVisibility(View.GONE);

//Banner Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();// Load ads into Banner Ads
        madviewP.loadAd(adRequest1);

        //Here we are working over proximity sensor and making it ready for use//

         sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // values[0] is the reported distance, and any reading below the sensor's maximum
                // range is treated as near. A sensor that only reports near or far gives a value
                // under the maximum for near and the maximum itself for far.
                if(sensorEvent.values[0]<proximitySensor.getMaximumRange())
                {
                    // Detected
                    rl_full.setClickable(false);
                    // The completion listener sets white again.
                    rl_full.setBackgroundColor(Color.GREEN);
                    // Calling start while the tick is still playing does not begin a second
                    // playback, so each completed tick adds exactly one to the count.
                    mp.start();
                    // This replaces any completion listener set earlier, including the tap path's
                    // listener, so only the latest source's listener runs.
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            count++;
                            // setProgress fires the seek bar listener, which writes the bar's
                            // clamped progress back into count. The bar's own range therefore
                            // bounds count as well.
                            seekbar.setProgress(count);
                            // Caps the count after the increment, for example 300 becomes 301 and
                            // then 300.
                            if (count>300){
                                count=300;
                                txt_count.setText(String.valueOf(count));
                            }
                            txt_count.setText(String.valueOf(count));
                            rl_full.setBackgroundColor(Color.WHITE);
                        }
                    });
                }
                else
                { // NOT IN CONTACT
                    // Taps count again only while the sensor reads far. While it reads near, the
                    // full page ignores clicks, so a tap and a sensor reading do not count the
                    // same push-up twice.
                    rl_full.setClickable(true);
                }
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };

        // The last argument is a sampling period in microseconds, so 2000000 asks for about one
        // reading every 2 s. The system may deliver readings faster.
        sensorManager.registerListener(sensorEventListener, proximitySensor,2000000);


        //Back Arrow functionality
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resets before leaving so the next session starts at 0. Unregistering stops
                // sensor events from reaching this screen after it closes.
                count=0;
                sensorManager.unregisterListener(sensorEventListener);
                txt_count.setText(String.valueOf(count));
                onBackPressed();
            }
        });


        // Collapsed and expanded panels swap on click. Each panel's listener hides itself and
        // shows the other.
        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_bottom.setVisibility(View.GONE);
                rl_bottomOpen.setVisibility(View.VISIBLE);
            }
        });

        rl_bottomOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_bottom.setVisibility(View.VISIBLE);
                rl_bottomOpen.setVisibility(View.GONE);
            }
        });



//Click on full screen to accept touch or click for counting pushUps
        rl_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the sensor path but without the green flash. The count rises only
                // when the tick completes, and each completion adds one.
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        count++;
                        seekbar.setProgress(count);
                        if (count>300){
                            count=300;
                            txt_count.setText(String.valueOf(count));
                        }
                        txt_count.setText(String.valueOf(count));
                    }
                });
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The record takes today's date and the time from the clock.
                Date d = new Date();
                // The date is the full month name, a two-digit day and a four-digit year. The time
                // is 24-hour with seconds. Both use the device's default locale.
                SimpleDateFormat format1 = new SimpleDateFormat("MMMM dd, yyyy");
                String actualDate = format1.format(d);

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss");
                String actualTime = format2.format(calendar.getTime());
                // The row is inserted before the stats calls below, so the recomputed best and
                // total include this session.
                controller.insert_point(count,actualTime,actualDate);

                controller.max();
                controller.sum();
                controller.average();
                // The best is read from HomeActivity's static bestRecord view rather than from any
                // value the controller calls return, so it depends on that view already existing.
                bestPrac = HomeActivity.bestRecord.getText().toString();
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.reward_dialogue);
                // Stretches the dialog window to fill the screen in both directions.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                TextView text1_dialogue = (TextView) dialog.findViewById(R.id.text1_dialogue);
                TextView totalnum = (TextView) dialog.findViewById(R.id.totalnum);
                TextView img_text2 = (TextView) dialog.findViewById(R.id.img_text2);
                TextView img_total2 = (TextView) dialog.findViewById(R.id.img_total2);
                ImageView bacDia = dialog.findViewById(R.id.bacDia);

                final ImageView share_dialogue = dialog.findViewById(R.id.share_dialogue);//this is main share button

                // Closing the dialog resets the count and returns home. The count is 0 before
                // HomeActivity starts.
                bacDia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        
                        count=0;
                        sensorManager.unregisterListener(sensorEventListener);
                        seekbar.setProgress(count);
                        txt_count.setText(String.valueOf(count));
                        startActivity(new Intent(PractiseActivity.this, HomeActivity.class));
                        // Finishing this screen leads to onDestroy, which resets count and
                        // unregisters the listener again. The second unregister has no further
                        // effect.
                        finish();
                    }
                });



                bestPrac = HomeActivity.bestRecord.getText().toString();
                // totalPrac is taken from HomeActivity's static totalRecord view, after the insert
                // above.
                totalPrac = HomeActivity.totalRecord.getText().toString();
                text1_dialogue.setText("Congratulations !");
                totalnum.setText(String.valueOf(count));
                img_text2.setText(bestPrac);
                img_total2.setText(totalPrac);

                share_dialogue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "PushUps");
                            // The count is read when share is tapped, which is before the reset
                            // below sets it to 0.
                            String sAux = "\nMy new record :" + count + " (";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + ")\n\n Broke my personal record !";
                            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "Share via"));

                        } catch (Exception e) {
                            Toast.makeText(PractiseActivity.this, "Can't Share Due To Some Problem", Toast.LENGTH_SHORT).show();

                        }

                        count=0;
                        sensorManager.unregisterListener(sensorEventListener);
                        // This screen stays open after sharing, so the sensor counts on from 0.
                        sensorManager.registerListener(sensorEventListener, proximitySensor,2000000);
                        // Setting the progress to 0 fires the seek bar listener, which also writes
                        // 0 into count.
                        seekbar.setProgress(count);
                        txt_count.setText(String.valueOf(count));

                        dialog.dismiss();
                    }
                });
                // Integer.valueOf parses the best-record text and throws NumberFormatException if
                // that text is not a plain integer. If the count equals or beats the best, the
                // dialog opens: with a best of 40, a count of 40 shows the dialog and 39 goes
                // straight home.
                if (count>=Integer.valueOf(bestPrac)) {
                    dialog.show();
                }else{
                    // A count below the best gets no dialog. The count is reset and the user is
                    // sent home.
                    count=0;
                    sensorManager.unregisterListener(sensorEventListener);
                    seekbar.setProgress(count);
                    txt_count.setText(String.valueOf(count));
                    startActivity(new Intent(PractiseActivity.this, HomeActivity.class));
                    finish();
                }
            }
        });

        plusTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i runs from 0 to 9, so this adds ten, one step at a time. The cap comes after
                // the loop, for example 295 goes to 305 and then 300, unless the bar's range has
                // already bounded it through the listener.
                for (int i = 0; i <= 9; i++) {
                    count++;
                    seekbar.setProgress(count);
                }
                if(count>300){
                    count=300;
                    txt_count.setText(String.valueOf(count));
                }
                txt_count.setText(String.valueOf(count));
            }
        });
        plusFifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fifty passes, from i = 0 to 49. The 300 cap is applied once after the loop.
                for (int i = 0; i <= 49; i++) {
                    count++;
                    seekbar.setProgress(count);
                }
                if(count>300){
                    count=300;
                    txt_count.setText(String.valueOf(count));
                }
                txt_count.setText(String.valueOf(count));
            }
        });
        minFifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fifty decrements with the floor checked inside the loop. Starting from 20, count
                // reaches 0 after 20 passes, and each remaining pass drops it to -1 and clamps it
                // back to 0.
                for (int i = 0; i <= 49; i++) {
                    count--;
                    seekbar.setProgress(count);
                    if (count < 0) {
                        count = 0;
                        txt_count.setText(String.valueOf(count));
                    }
                }
                txt_count.setText(String.valueOf(count));
            }
        });
        minTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ten decrements with the floor applied after the loop, for example 4 goes to -6
                // and then 0.
                for (int i = 0; i <= 9; i++) {
                    count--;
                    seekbar.setProgress(count);
                }
                if (count < 0) {
                    count = 0;
                    txt_count.setText(String.valueOf(count));
                }
                txt_count.setText(String.valueOf(count));
            }
        });


        plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single step up, with the same 300 cap as the other increment handlers.
                count++;
                seekbar.setProgress(count);
                if (count>300){
                    count=300;
                    txt_count.setText(String.valueOf(count));
                }
                txt_count.setText(String.valueOf(count));
            }
        });
        minus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single step down, clamped to a floor of 0.
                count--;
                seekbar.setProgress(count);
                if (count<0) {
                    count = 0;
                    txt_count.setText(String.valueOf(count));
                }
                txt_count.setText(String.valueOf(count));
            }
        });
        // Does the same as the complete button above, for the open bottom panel.
        completeOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Date d = new Date();
                SimpleDateFormat format1 = new SimpleDateFormat("MMMM dd, yyyy");
                String actualDate = format1.format(d);

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss");
                String actualTime = format2.format(calendar.getTime());
                // Saves the session the same way as the complete button.
                controller.insert_point(count,actualTime,actualDate);

                controller.max();
                controller.sum();
                controller.average();
                bestPrac = HomeActivity.bestRecord.getText().toString();
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.reward_dialogue);
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                TextView text1_dialogue = (TextView) dialog.findViewById(R.id.text1_dialogue);
                TextView totalnum = (TextView) dialog.findViewById(R.id.totalnum);
                TextView img_text2 = (TextView) dialog.findViewById(R.id.img_text2);
                TextView img_total2 = (TextView) dialog.findViewById(R.id.img_total2);
                ImageView bacDia = dialog.findViewById(R.id.bacDia);

                final ImageView share_dialogue = dialog.findViewById(R.id.share_dialogue);

                bacDia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        count=0;
                        sensorManager.unregisterListener(sensorEventListener);
                        seekbar.setProgress(count);
                        txt_count.setText(String.valueOf(count));
                        startActivity(new Intent(PractiseActivity.this, HomeActivity.class));
                        finish();
                    }
                });



                bestPrac = HomeActivity.bestRecord.getText().toString();
                totalPrac = HomeActivity.totalRecord.getText().toString();
                text1_dialogue.setText("Congratulations !");
                totalnum.setText(String.valueOf(count));
                img_text2.setText(bestPrac);
                img_total2.setText(totalPrac);

                share_dialogue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "PushUps");
                            String sAux = "\nMy new record :" + count + " (";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + ")\n\n Broke my personal record !";
                            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "Share via"));

                        } catch (Exception e) {
                            Toast.makeText(PractiseActivity.this, "Can't Share Due To Some Problem", Toast.LENGTH_SHORT).show();

                        }

                        count=0;
                        sensorManager.unregisterListener(sensorEventListener);
                        // This screen stays open after sharing, so the sensor counts on from 0.
                        sensorManager.registerListener(sensorEventListener, proximitySensor,2000000);
                        seekbar.setProgress(count);
                        txt_count.setText(String.valueOf(count));

                        dialog.dismiss();
                    }
                });
                // Same rule as the complete button: a count equal to or above the parsed best
                // opens the dialog, and a lower count returns home.
                if (count>=Integer.valueOf(bestPrac)) {
                    dialog.show();
                }else{
                    count=0;
                    sensorManager.unregisterListener(sensorEventListener);
                    seekbar.setProgress(count);
                    txt_count.setText(String.valueOf(count));
                    startActivity(new Intent(PractiseActivity.this, HomeActivity.class));
                    finish();
                }
            }
        });


        //SeekBar on change listener functionality is done here

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The flag for a user change is ignored, so both drags and programmatic
                // setProgress calls write the progress into count. That keeps the bar and the
                // count equal.
                count=i;
                // The progress is already i here, so this call does not change it and does not
                // fire the listener again.
                seekBar.setProgress(count);
                txt_count.setText(String.valueOf(count));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resume adds the keep-screen-on flag and pause clears it, so the screen stays on while
        // this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag on pause means a screen that is not in the foreground no longer keeps
        // the display on.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static count so a new instance starts at 0. The listener is unregistered so
        // no sensor events reach a destroyed screen.
        count=0;
        sensorManager.unregisterListener(sensorEventListener);
        txt_count.setText(String.valueOf(count));
        // Frees the player. It must not be started after this.
        mp.release();
    }
}
