/*
 * Robolectric tests that drive MainActivity through its screen and check what each action
 * produces. They cover the collapsing bar's title and scrim colour, the eighteen chapter rows and
 * their dividers, and chapter dialogs with their audio. They also cover share, store, about and
 * feedback actions, the rating prompt counted over launches, menu rebuilding when the bar flips,
 * and app indexing across start and stop. Each test gets a fresh, resumed activity from start(),
 * with media info and the async executor set before setup. Helpers open the drawer, idle the main
 * looper and fetch started intents or the latest dialog, and tests mostly go tap, idle, inspect.
 */
package gardavan.business_startup.audiobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The expected store page: share text must end with it, and the menu and rate actions must
     * open it as their data.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook";

    /**
     * Kept so a test can pause and stop the same activity that the activity field refers to.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Every media source is reported as 400 ms long with no preparation delay, so
        // MediaPlayer.create succeeds and start plays under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Palette's background task runs inline, so its result is in place once setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup runs create, start, post-create, resume and visible, so each test begins on a
        // laid-out screen with bound rows.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Runs every task queued on the main looper, which fragment transactions and posted dialog
     * shows need before they can be inspected.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Taps a drawer item with the drawer open, then checks that the drawer closes. */
    private void drawerItem(int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer fully open at once, so the item tap starts
        // from a known state.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Selecting by id reaches the navigation item listener without needing a view for the
        // item.
        nav.getMenu().performIdentifierAction(id, 0);
        // The close animation advances only when computeScroll runs and time passes, so the loop
        // steps 20 ms at a time; 100 steps cap the wait at two simulated seconds before the
        // assertion fails.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent inside a chooser that was just started. */
    private Intent chosen() {
        // Share and mail actions are wrapped in a chooser, so the intent worth checking is the one
        // it carries in EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private AlertDialog latestAlert() {
        // Idles first so that a dialog shown by a posted task is already the latest one.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String title(AlertDialog dialog) {
        // The title is read through the AlertDialog's own title view id, since the dialog offers
        // no getter for it.
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    @Test
    public void startShowsTheTitledBarAndEighteenChapterRows() {
        CollapsingToolbarLayout bar = activity.findViewById(R.id.collapsing_toolbar);
        assertEquals("Business Audiobook", bar.getTitle().toString());
        // The theme id is fetched by reflection because the activity offers no public getter for
        // it.
        assertEquals(R.style.NoActionBar,
                (int) ReflectionHelpers.<Integer>callInstanceMethod(activity, "getThemeResId"));

        // The expected scrim colour is worked out the same way: Palette's vibrant colour of bg2,
        // with primary_700 as the fallback. The next check makes sure the fallback was not what
        // came back, so the scrim comparison proves something.
        int bg2 = Palette.from(BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg2))
                .generate().getVibrantColor(activity.getResources().getColor(R.color.primary_700));
        assertNotEquals(activity.getResources().getColor(R.color.primary_700), bg2);
        // The scrim is faded out while the bar is expanded: only its colour is compared.
        assertEquals(bg2 & 0xFFFFFF, ((ColorDrawable) bar.getContentScrim()).getColor() & 0xFFFFFF);

        // Layout has run after setup, so row 0 already has a holder bound to chapter 1's title and
        // subtitle.
        assertEquals(18, list().getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list().findViewHolderForAdapterPosition(0);
        assertEquals("Chapter 1", ((TextView) first.itemView.findViewById(R.id.textView)).getText());
        assertEquals("Why Start a Business?",
                ((TextView) first.itemView.findViewById(R.id.textView2)).getText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDividerIsDrawnUnderEachRow() {
        // Native graphics mode makes draw produce real pixels. The divider colour is the top-left
        // pixel of line_divider, and each child's bottom edge, half-way across, must show it. The
        // loop condition skips rows cut off by the list's bottom.
        RecyclerView list = list();
        Bitmap bitmap = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        int divider = BitmapFactory.decodeResource(activity.getResources(), R.drawable.line_divider)
                .getPixel(0, 0);
        for (int i = 0; i < list.getChildCount() && list.getChildAt(i).getBottom() < list.getHeight(); i++) {
            assertEquals(divider, bitmap.getPixel(list.getWidth() / 2, list.getChildAt(i).getBottom()));
        }
    }

    @Test
    public void aTappedRowOpensItsChapterWhichPlaysPausesAndReleasesItsAudio() {
        // Idling lets the fragment transaction commit, so the tag t1 finds a shown
        // Chapter1Fragment.
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        DialogFragment chapter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("t1");
        assertTrue(chapter instanceof Chapter1Fragment);
        assertEquals("Chapter 1",
                ((TextView) chapter.getDialog().findViewById(R.id.chapter_title)).getText());

        Button play = chapter.getDialog().findViewById(R.id.play);
        assertEquals("Play", play.getText());
        play.performClick();
        // Read only after the first tap, because ChapterFragment creates the player then.
        MediaPlayer player = ReflectionHelpers.getField(chapter, "player");
        assertTrue(player.isPlaying());
        assertEquals("Pause", play.getText());
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals("Play", play.getText());

        // Once idle has run, dismissing destroys the dialog's view, and the shadow then reports
        // END, which a released player is in.
        chapter.dismiss();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void theLastRowOpensChapterEighteen() {
        // Row 17 is off screen after setup, so it is scrolled in and laid out before its holder
        // exists; tags are position plus one, here t18.
        list().scrollToPosition(17);
        idle();
        list().findViewHolderForAdapterPosition(17).itemView.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("t18") instanceof Chapter18Fragment);
    }

    @Test
    public void theShareButtonAndDrawerItemShareTheSameText() {
        // The floating button and the nav_gallery drawer item must each start a chooser around a
        // plain-text send, and both texts must be equal.
        activity.findViewById(R.id.fabA).performClick();
        Intent fab = chosen();
        assertEquals(Intent.ACTION_SEND, fab.getAction());
        assertEquals("text/plain", fab.getType());
        assertTrue(fab.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        drawerItem(R.id.nav_gallery);
        assertEquals(fab.getStringExtra(Intent.EXTRA_TEXT), chosen().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMenuAndTheRateDialogOpenTheStore() {
        // The overflow item opens the store directly with ACTION_VIEW, with no chooser around it.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());

        drawerItem(R.id.nav_manage);
        AlertDialog rate = latestAlert();
        assertEquals("Rate App", title(rate));
        assertEquals("CANCEL", rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel must start nothing, so after idle no activity is queued.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(nextStarted());

        // The dialog is opened again because Cancel closed the first one; this time Rate App must
        // open the store.
        drawerItem(R.id.nav_manage);
        rate = latestAlert();
        assertEquals("RATE APP", rate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE, nextStarted().getDataString());
    }

    @Test
    public void theMenuAndTheDrawerShowAbout() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings2));
        assertEquals("Releases | About", title(latestAlert()));
        // Closes the menu's dialog so the drawer's dialog becomes the latest one.
        latestAlert().dismiss();

        drawerItem(R.id.nav_slideshow);
        assertEquals("Releases | About", title(latestAlert()));
    }

    @Test
    public void feedbackStartsAMailChooserOrToastsTheAddressWithoutOne() {
        drawerItem(R.id.feedback);
        Intent mail = chosen();
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Idea/Issue", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Your Message To Us", mail.getStringExtra(Intent.EXTRA_TEXT));
        // When the mail chooser can be started, no toast is shown.
        assertNull(ShadowToast.getLatestToast());

        // With activity checking on, starting an intent that nothing resolves throws. The activity
        // must then answer with a toast naming the address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        drawerItem(R.id.feedback);
        assertEquals("Contact developer at developer@mail.example", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRatingPromptShowsOnTheSeventhLaunchAndLogsItsFeedback() {
        // start() was the first launch.
        for (int launch = 2; launch <= 6; launch++) {
            // Launches two to six each build a new activity, and none may show the prompt.
            Robolectric.buildActivity(MainActivity.class).setup();
            assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        }
        // The seventh launch must show a RatingDialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        RatingDialog prompt = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        ((RatingBar) prompt.findViewById(R.id.dialog_rating_rating_bar)).setRating(1);
        ((EditText) prompt.findViewById(R.id.dialog_rating_feedback)).setText("More chapters");
        // A one-star rating with text takes the feedback submit path, which must log the text
        // under the MainActivity tag after the Feedback: prefix.
        prompt.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("Feedback:More chapters")));
    }

    @Test
    public void collapsingAndExpandingTheBarReprepareTheMenuOnlyWhenTheStateFlips() {
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_settings);

        // A relayout that leaves the state unchanged must keep the same MenuItem object, showing
        // that the menu was not rebuilt.
        appBar.requestLayout();
        idle();
        assertSame(item, toolbar.getMenu().findItem(R.id.action_settings));

        // Collapsing without animation flips appBarExpanded to false, and the rebuilt menu yields
        // a new MenuItem object.
        appBar.setExpanded(false, false);
        idle();
        assertFalse(ReflectionHelpers.<Boolean>getField(activity, "appBarExpanded"));
        MenuItem collapsed = toolbar.getMenu().findItem(R.id.action_settings);
        assertNotSame(item, collapsed);

        // Expanding flips the flag back, and the menu is rebuilt again.
        appBar.setExpanded(true, false);
        idle();
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "appBarExpanded"));
        assertNotSame(collapsed, toolbar.getMenu().findItem(R.id.action_settings));
    }

    @Test
    public void appIndexingStartsWithTheScreenAndEndsWhenItStops() {
        // After setup the client must be connected, and the first AppIndex log must be a start for
        // the main page.
        GoogleApiClient client = ReflectionHelpers.getField(activity, "client");
        assertTrue(client.isConnected());
        assertTrue(ShadowLog.getLogsForTag("AppIndex").get(0).msg.startsWith("start "));
        assertTrue(ShadowLog.getLogsForTag("AppIndex").get(0).msg.contains("Main Page " + STORE));

        // Pausing and then stopping must disconnect the client and write the matching end as the
        // second AppIndex log.
        controller.pause().stop();
        assertFalse(client.isConnected());
        assertTrue(ShadowLog.getLogsForTag("AppIndex").get(1).msg.startsWith("end "));
        assertTrue(ShadowLog.getLogsForTag("AppIndex").get(1).msg.contains("Main Page " + STORE));
    }
}
