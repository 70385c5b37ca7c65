/*
 * Shows the saved sessions from SQLiteHelper.GetUsers in a list, with one row per map. Tapping a
 * row only shows a toast, and the back button starts HomeActivity.
 */
package com.seldenix.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.seldenix.pushups.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordsActivity extends AppCompatActivity {
    SQLiteHelper controller;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        controller= new SQLiteHelper(this,"",null,1);

        ArrayList<HashMap<String, String>> users = controller.GetUsers();
        final ListView userList =(ListView)findViewById(R.id.user_list);
        // Keys and view ids pair by position: ID goes to name, POINTS to email, DATE to date and
        // TIME to time1. Any renamed key must be changed in both arrays.
        ListAdapter adapter = new SimpleAdapter(this, users , R.layout.list_row,
                new String[] { "ID","POINTS","DATE","TIME"}, new int[] {R.id.name,R.id.email,R.id.date,R.id.time1});

        userList.setAdapter(adapter);
        final Button btnBack=(Button)findViewById(R.id.btnBack);


        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(RecordsActivity.this,"Item Clicked",Toast.LENGTH_SHORT).show();

            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new HomeActivity without finishing this screen, so RecordsActivity
                // stays on the back stack beneath it.
                intent= new Intent(RecordsActivity.this,HomeActivity.class);
                startActivity(intent);
            }
        });
    }
}
