/*
 * Pauses the media player held in static fields of SurahPlayingFragment when a call rings or goes
 * off-hook, and resumes it when the phone returns to idle, swapping the play button icon to match.
 * Those static fields are dereferenced directly, so they must be set before a later call event
 * arrives.
 */
package com.android.smartapps.receiver;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.android.smartapps.fragment.SurahPlayingFragment;
import com.smartapps.quranpasthoaudio.R;

public class CallReceiver extends PhoneStateListener {

    /**
     * Set only when this listener paused playback, and cleared on resume, so idle restarts only
     * audio that a call interrupted.
     */
    private boolean playerStatus = false;
    // The listener gets the current state right after it is registered; that first callback is skipped.
    private boolean notRunWhenStart = true;

    private Context context;

    public CallReceiver(Context context){
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if( notRunWhenStart ){
            notRunWhenStart = false;
        }else {
            switch(state){
                case TelephonyManager.CALL_STATE_IDLE:
                    // Audio the user paused before the call stays paused.
                    if( playerStatus )  {
                        SurahPlayingFragment.mIVPlay.setImageResource(R.drawable.pause_circle_outline);
                        SurahPlayingFragment.mediaPlayer.start();
                        playerStatus = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if( SurahPlayingFragment.mediaPlayer.isPlaying() ){
                        SurahPlayingFragment.mIVPlay.setImageResource(R.drawable.play_circle_outline);
                        SurahPlayingFragment.mediaPlayer.pause();
                        playerStatus = true;
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // After ringing has already paused playback, isPlaying is false here, so the
                    // flag stays true for idle.
                    if( SurahPlayingFragment.mediaPlayer.isPlaying() ){
                        SurahPlayingFragment.mIVPlay.setImageResource(R.drawable.play_circle_outline);
                        SurahPlayingFragment.mediaPlayer.pause();
                        playerStatus = true;
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
