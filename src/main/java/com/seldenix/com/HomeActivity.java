package com.seldenix.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seldenix.pushups.R;

/**
 * The launcher screen: shows the best, total and average push-ups of the saved records and opens
 * the practise, training, settings and records screens.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Static, because SQLiteHelper's max(), sum() and average() write their results straight into
     * them, and the practise and day seven screens read them back.
     */
    static TextView bestRecord, totalRecord, averageRecord;
    Button practise, training, settings, records;
    SQLiteHelper controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        bestRecord = (TextView) findViewById(R.id.bestRecord);
        totalRecord = (TextView) findViewById(R.id.totalRecord);
        averageRecord = (TextView) findViewById(R.id.averageRecord);
        practise = (Button) findViewById(R.id.btnPractise);
        training = (Button) findViewById(R.id.btnTraining);
        settings = (Button) findViewById(R.id.btnSettings);
        records = (Button) findViewById(R.id.btnRecords);

        controller = new SQLiteHelper(this,"",null,1);
        controller.max();
        controller.sum();
        controller.average();

        practise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, PractiseActivity.class));
            }
        });
        training.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, TrainingActivity.class));
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
            }
        });
        records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, RecordsActivity.class));
            }
        });
    }
}
