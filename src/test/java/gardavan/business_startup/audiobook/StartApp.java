package gardavan.business_startup.audiobook;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start example, not part of the test suite: launches MainActivity under Robolectric
 * and prints what the main screen shows. Run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The host's part: Robolectric's MediaPlayer plays only media it has been told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        CollapsingToolbarLayout bar = activity.findViewById(R.id.collapsing_toolbar);
        System.out.println(bar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TipAdapter adapter = (TipAdapter) list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            TipAdapter.TipViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, position);
            System.out.println(row.mTextView1.getText() + " | " + row.mTextView2.getText());
        }
    }
}
