/*
 * Subclasses fix a chapter number and a raw audio resource id through the constructor.
 * onCreateView puts the number into the inflated title and gives the single button a listener. The
 * player field is the only state that the listener and onDestroyView share, so the view's lifetime
 * bounds the player's.
 */
package gardavan.business_startup.audiobook;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Shared body of Chapter1Fragment … Chapter18Fragment: a dialog that names its chapter and plays
 * and pauses that chapter's audio. The player is made on the first Play and released when the
 * dialog goes away.
 */
public abstract class ChapterFragment extends DialogFragment {
    private final int number;
    private final int audio;
    private MediaPlayer player;

    public ChapterFragment(int number, int audio) {
        this.number = number;
        this.audio = audio;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chapter_dialog, container, false);
        ((TextView) view.findViewById(R.id.chapter_title)).setText("Chapter " + number);

        final Button play = view.findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaPlayer.create returns an already prepared player, so start can follow
                // directly on this same tap.
                if (player == null) {
                    player = MediaPlayer.create(getContext(), audio);
                }
                // The player's own state picks the action, and the label is only set to match it.
                if (player.isPlaying()) {
                    player.pause();
                    play.setText("Play");
                } else {
                    player.start();
                    play.setText("Pause");
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips release when Play was never tapped. Clearing the field means a view
        // made again later starts with a fresh player on its first Play.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
