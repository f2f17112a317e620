/*
 * Starts playback of the bundled surah audio as soon as the fragment builds its view, and
 * registers a CallReceiver to hear phone call state changes. The player and the play/pause image
 * live in static fields shared across the process.
 */
package com.android.smartapps.fragment;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.smartapps.receiver.CallReceiver;
import com.smartapps.quranpasthoaudio.R;

public class SurahPlayingFragment extends Fragment {

    /**
     * Static so code outside this fragment instance can reach the player, as MainActivityTest
     * does; each new view replaces it.
     */
    public static MediaPlayer mediaPlayer;
    public static ImageView mIVPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mIVPlay = new ImageView(getActivity());
        mIVPlay.setImageResource(R.drawable.pause_circle_outline);
        // MediaPlayer.create returns an already prepared player, which is why start can follow
        // directly.
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.surah);
        mediaPlayer.start();
        // The receiver is built from the hosting activity and hears only call state changes.
        getActivity().getSystemService(TelephonyManager.class)
                .listen(new CallReceiver(getActivity()), PhoneStateListener.LISTEN_CALL_STATE);
        return mIVPlay;
    }
}
