/*
 * Fills the result screen from the starting intent: four labels go to type1 to type4 and a code
 * string goes to code, each read by the key of the same name and shown exactly as sent.
 */
package com.selmebex.azmoon.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.selmebex.azmoon.R;

/**
 * Shows the four axis labels and the code that ExamActivity puts in its extras.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Any missing key yields a null extra, which a TextView shows as empty text rather than
        // failing.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.type1)).setText(intent.getStringExtra("type1"));
        ((TextView) findViewById(R.id.type2)).setText(intent.getStringExtra("type2"));
        ((TextView) findViewById(R.id.type3)).setText(intent.getStringExtra("type3"));
        ((TextView) findViewById(R.id.type4)).setText(intent.getStringExtra("type4"));
        ((TextView) findViewById(R.id.code)).setText(intent.getStringExtra("code"));
    }
}
