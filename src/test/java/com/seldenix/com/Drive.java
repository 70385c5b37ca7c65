package com.seldenix.com;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldenix.pushups.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would, from Home on. Robolectric's shadows stand in for the device: the
 * tick sound lasts 100 ms, and the proximity sensor reads 0 (near) or its maximum range 5 (far).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Drive {
    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private Sensor proximity;

    @Before
    public void device() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(sensors()).addSensor(proximity);
    }

    /** Closes every screen that the test opened, as the system would. */
    @After
    public void close() {
        for (int i = started.size() - 1; i >= 0; i--) {
            close(started.get(i));
        }
    }

    void close(ActivityController<? extends Activity> screen) {
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    HomeActivity home() {
        return start(HomeActivity.class, new Intent(app, HomeActivity.class)).get();
    }

    TrainingActivity training() {
        return open(home(), R.id.btnTraining, TrainingActivity.class);
    }

    /**
     * Counts {@code pushUps} on Practise with the +10 and +1 buttons, completes, leaves the reward
     * dialog by its back button where it shows, and returns the Home that Practise goes back to.
     */
    HomeActivity save(HomeActivity home, int pushUps) {
        PractiseActivity practise = open(home, R.id.btnPractise, PractiseActivity.class);
        for (int i = 0; i < pushUps / 10; i++) click(practise, R.id.plusten);
        for (int i = 0; i < pushUps % 10; i++) click(practise, R.id.plus1);
        click(practise, R.id.complete);
        Dialog reward = ShadowDialog.getLatestDialog();
        if (reward != null && reward.isShowing()) {
            reward.findViewById(R.id.bacDia).performClick();
        }
        return open(practise, HomeActivity.class);
    }

    /** Opens the screen that the last click on {@code from} started, checking that it is {@code screen}. */
    <T extends Activity> T open(Activity from, Class<T> screen) {
        return opened(from, screen).get();
    }

    /** Clicks {@code button} on {@code from} and opens the screen that it starts, checking that it is {@code screen}. */
    <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        click(from, button);
        return open(from, screen);
    }

    <T extends Activity> ActivityController<T> opened(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    private <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller;
    }

    /** Clicks the view and lets the main looper run 150 ms, long enough for one tick to complete. */
    void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle(150);
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One proximity reading: near (0) or far (the maximum range). */
    void proximity(boolean near) {
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(proximity, new float[] {near ? 0f : 5f}).build());
        idle(150);
    }

    SensorManager sensors() {
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    String progress() {
        return app.getSharedPreferences("shared", Context.MODE_PRIVATE).getString("text", null);
    }
}
