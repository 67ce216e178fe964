package com.belmelio.infish;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belmelio.infish.utilities.PreferenceManager;

/**
 * The app's start: hosts the navigation graph, whose start destination is the home screen, and
 * counts the launch that the home screen's review prompt waits for.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            PreferenceManager.setLaunches(this, PreferenceManager.getLaunches(this) + 1);
        }
    }
}
