/*
 * Checks that an incoming call pauses the surah and that ending the call resumes it, using
 * Robolectric shadows for the media player and telephony service.
 */
package com.android.smartapps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.android.smartapps.fragment.SurahPlayingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void answeredCallPausesAndResumesSurah() {
        // Gives every data source a default MediaInfo so the shadow player can be created and
        // prepared without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Drives the activity through creation and resume, so the fragment transaction commits and
        // onCreateView starts playback and registers the call listener.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowTelephonyManager phone = shadowOf(activity.getSystemService(TelephonyManager.class));
        // Pushing a call state through the shadow notifies registered listeners, so ringing should
        // leave the player paused.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(SurahPlayingFragment.mediaPlayer.isPlaying());
        // Answering then hanging up is the full call cycle; after returning to idle the player is
        // expected to be playing again.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(SurahPlayingFragment.mediaPlayer.isPlaying());
    }
}
