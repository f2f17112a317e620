/*
 * Hosts the surah playback screen by adding a SurahPlayingFragment into the window's root content
 * container whenever the activity is created.
 */
package com.android.smartapps.activity;

import android.app.Activity;
import android.os.Bundle;

import com.android.smartapps.fragment.SurahPlayingFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, new SurahPlayingFragment()).commit();
    }
}
