package com.seldenix.com;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.seldenix.pushups.R;

/**
 * A plain about page, opened from the settings screen.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
