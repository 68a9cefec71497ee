/*
 * Sets up the main screen: a collapsing toolbar with a navigation drawer, a floating share button
 * and a list of 18 chapters, each opening its own dialog fragment when tapped. onCreate wires
 * these up in order, and later steps rely on the views and toolbar set up earlier in it. The app
 * bar's scroll offset drives the appBarExpanded flag, which re-prepares the options menu when the
 * flag flips. onStart and onStop bracket an App Indexing session, each passing a view action built
 * by getIndexApiAction. The drawer and the options menu repeat the share intent, the store link
 * and the about text.
 */
package gardavan.business_startup.audiobook;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The activity is itself the drawer listener, so taps on drawer items arrive in
 * onNavigationItemSelected once onCreate registers it with the navigation view.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * The list view, layout manager and adapter are all created in onCreate, and the adapter also
     * receives the chapter click listener there.
     */
    private RecyclerView mRecyclerView;
    private TipAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private Timer timer;
    ViewPager viewPager;

    private int current_position = 0;
    // App Indexing API client
    private GoogleApiClient client;

    private AppBarLayout appBarLayout;
    /**
     * Holds the menu given to onCreateOptionsMenu so that onPrepareOptionsMenu can use it; it
     * stays null until the options menu is first created.
     */
    private Menu collapsedMenu;
    /**
     * Starts true because the bar opens expanded; only the offset listener changes it, and only
     * when the expanded state flips.
     */
    private boolean appBarExpanded = true;




    NavigationView navigationView = null;
    boolean isRotate = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView, otherwise the
        // layout inflates with the manifest theme.
        setTheme(R.style.NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        appBarLayout = findViewById(R.id.appbar);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the options menu inflates into it and the drawer
        // toggle below can drive its navigation icon.
        setSupportActionBar(toolbar);

        final CollapsingToolbarLayout collapsebar = findViewById(R.id.collapsing_toolbar);
        // The title is set on the collapsing layout, so it is drawn large while expanded and
        // shrinks into the toolbar as the bar collapses.
        collapsebar.setTitle("Business Audiobook");



        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Aligns the toolbar's drawer icon with the drawer's current open or closed state now that
        // the toggle is attached as the drawer listener.
        toggle.syncState();




        // init dialog
        new RatingDialog.Builder(this)
                .threshold(3).session(7)
                .ratingBarColor(R.color.primary_500)
                .playstoreUrl("https://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // The rating dialog is built and shown on every onCreate, and the
                        // threshold and session values given to the builder are passed to the
                        // library to decide its behaviour. Submitted feedback text is only written
                        // to the log here.
                        Log.i(TAG, "Feedback:" + feedback);
                    }
                }).build().show();




        // share button
        final FloatingActionButton fabA = findViewById(R.id.fabA);
        // A fresh plain-text ACTION_SEND is built on each click and wrapped in a chooser so the
        // user picks the target app; the drawer's share entry builds the same intent with the same
        // text.
        fabA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //create intent
                //to set action to 'share'
                //setType to 'text/plain' to include only text in sharing
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "This Business App has been very" +
                        " helpful to me, please give it a try " +
                        "\n\nBusiness Audiobook App\n\nhttps://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook");
                //start activity
                startActivity(Intent.createChooser(intent, "Share using"));
            }
        });


        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Marks the rate entry as the checked drawer item when the screen is created.
        navigationView.setCheckedItem(R.id.nav_manage);


        // Palette generation runs asynchronously, so the scrim colours below are applied only when
        // onGenerated fires; the header bitmap is decoded again on every onCreate.
        Palette.from(
                BitmapFactory.decodeResource(getResources(),R.drawable.bg2)
        ).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {

                // Falls back to primary_700 when the bitmap yields no vibrant swatch.
                int gotPrimaryColor = palette.getVibrantColor(
                        getResources().getColor(R.color.primary_700)
                );

                // The content scrim tints the toolbar area once the bar has collapsed, while the
                // status bar scrim is always the fixed translucent black.
                collapsebar.setContentScrimColor(gotPrimaryColor);
                collapsebar.setStatusBarScrimColor(getResources().getColor(R.color.black_trans80));

            }
        });




        // app bar layout
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TAG, "onOffsetChanged: verticalOffset: "+verticalOffset);

                //  Vertical offset == 0 indicates appBar is fully expanded. Every layout reports
                //  an offset, so the menu is re-prepared only when the state flips.
                boolean expanded = Math.abs(verticalOffset) <= 200;
                // Example: offsets 0, -120 and -200 all count as expanded, and -201 or beyond
                // counts as collapsed. Scrolling from -150 to -250 therefore flips the flag and
                // invalidates the menu once, while scrolling within either range does nothing.
                if (expanded != appBarExpanded) {
                    appBarExpanded = expanded;
                    invalidateOptionsMenu();
                }
            }
        });







        /*=============================================*/
        ArrayList<TipItem> tipList = new ArrayList<>();
        // Each item's index in this list is the position that the click switch below maps to a
        // chapter fragment, so reordering or inserting items also means updating those cases.
        tipList.add(new TipItem(R.drawable.juliex, "Chapter 1", "Why Start a Business?"));
        tipList.add(new TipItem(R.drawable.matthewx, "Chapter 2", "Creating a Valuable Partnership"));
        tipList.add(new TipItem(R.drawable.shutixe, "Chapter 3", "Growing Into a Company"));
        tipList.add(new TipItem(R.drawable.jonesx, "Chapter 4", "Working with Business Capital"));
        tipList.add(new TipItem(R.drawable.collinsx, "Chapter 5", "Commencement of Activities"));
        tipList.add(new TipItem(R.drawable.katerinex, "Chapter 6", "Budgeting the Finances"));
        tipList.add(new TipItem(R.drawable.rajix, "Chapter 7", "Managing the Cash Flow"));
        tipList.add(new TipItem(R.drawable.matthewx, "Chapter 8", "Problem Solving Techniques"));
        tipList.add(new TipItem(R.drawable.juliex, "Chapter 9", "Examples of Profitable Ideas"));
        tipList.add(new TipItem(R.drawable.doreenx, "Chapter 10", "Marketing and Strategy"));
        tipList.add(new TipItem(R.drawable.sharonx, "Chapter 11", "Location of Business"));
        tipList.add(new TipItem(R.drawable.amalax, "Chapter 12", "Sales"));
        tipList.add(new TipItem(R.drawable.collinsx, "Chapter 13", "Product Development and Branding"));
        tipList.add(new TipItem(R.drawable.juliex, "Chapter 14", "Pricing and Quality Control"));
        tipList.add(new TipItem(R.drawable.jonesx, "Chapter 15", "Customer base"));
        tipList.add(new TipItem(R.drawable.shutixe, "Chapter 16", "Outsourcing and Networking"));
        tipList.add(new TipItem(R.drawable.bridgetx, "Chapter 17", "Inventory Management and Delivery"));
        tipList.add(new TipItem(R.drawable.jacksonx, "Chapter 18", "Integrity and Trust"));



        mRecyclerView = findViewById(R.id.recyclerView);
        // Tells the list that item changes never resize the RecyclerView itself, so updates such
        // as notifyItemChanged need no full relayout of the list's own bounds.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new TipAdapter(tipList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Adds a line drawn under every visible row.
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

        // This is registered before the first layout creates any view holders, which matters
        // because TipAdapter hands the listener to each holder at creation.
        mAdapter.setOnItemClickListener(new TipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Positions 0 to 16 open Chapter1 through Chapter17; position 17 and any other
                // value fall to default and open Chapter18. Each tag names the shown fragment in
                // the fragment manager.
                switch (position) {
                    case 0:
                        new Chapter1Fragment().show(getSupportFragmentManager(), "t1");
                        break;

                    case 1:
                        new Chapter2Fragment().show(getSupportFragmentManager(), "t2");
                        break;

                    case 2:
                        new Chapter3Fragment().show(getSupportFragmentManager(), "t3");
                        break;

                    case 3:
                        new Chapter4Fragment().show(getSupportFragmentManager(), "t4");
                        break;

                    case 4:
                        new Chapter5Fragment().show(getSupportFragmentManager(), "t5");
                        break;
                    case 5:
                        new Chapter6Fragment().show(getSupportFragmentManager(), "t6");
                        break;
                    case 6:
                        new Chapter7Fragment().show(getSupportFragmentManager(), "t7");
                        break;
                    case 7:
                        new Chapter8Fragment().show(getSupportFragmentManager(), "t8");
                        break;
                    case 8:
                        new Chapter9Fragment().show(getSupportFragmentManager(), "t9");
                        break;

                    case 9:
                        new Chapter10Fragment().show(getSupportFragmentManager(), "t10");
                        break;

                    case 10:
                        new Chapter11Fragment().show(getSupportFragmentManager(), "t11");
                        break;
                    case 11:
                        new Chapter12Fragment().show(getSupportFragmentManager(), "t12");
                        break;
                    case 12:
                        new Chapter13Fragment().show(getSupportFragmentManager(), "t13");
                        break;
                    case 13:
                        new Chapter14Fragment().show(getSupportFragmentManager(), "t14");
                        break;
                    case 14:
                        new Chapter15Fragment().show(getSupportFragmentManager(), "t15");
                        break;
                    case 15:
                        new Chapter16Fragment().show(getSupportFragmentManager(), "t16");
                        break;
                    case 16:
                        new Chapter17Fragment().show(getSupportFragmentManager(), "t17");
                        break;

                    default:
                        new Chapter18Fragment().show(getSupportFragmentManager(), "t18");
                        break;

                }

                // Rebinds the tapped row, reapplying its image and both texts from the list.
                mAdapter.notifyItemChanged(position);
            }
        });




        // App Indexing API client
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }


    /**
     * Runs after invalidateOptionsMenu from the offset listener, and works on the menu saved in
     * onCreateOptionsMenu rather than the one passed in.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (collapsedMenu != null && !appBarExpanded) {
            //collapsed: no extra items are added
            collapsedMenu.size();
        }
        return super.onPrepareOptionsMenu(collapsedMenu);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Saves the inflated menu for onPrepareOptionsMenu; returning true lets the menu be
        // displayed.
        collapsedMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Opens the app's store listing with ACTION_VIEW in whatever app handles the link.
        if (id == R.id.action_settings) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook"));
            startActivity(browserIntent);
            return true;
        }
        else if (id == R.id.action_settings2){

            // Shows the same about text as the drawer's about entry, so edits to one message need
            // matching edits to the other.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Releases | About");
            builder.setMessage("This is an Audio Version of the Business Startup - Entrepreneur Mindset App" +
                    "\n\nDev:  Jordan :) :P" +
                    "\n\nAudio:  Google's Lifelike TTS" +
                    "\n\nImages:  Unsplash | Pexels" +
                    "\n\nVersion:  v.3.05.200x" +
                    "\n\n"
            );

            builder.show();
            return true;

        }

        // Any other item, including Home/Up, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every branch ends by closing the drawer and returning true, so the tapped item is shown as
     * selected even when it only opened a dialog or chooser.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Uses the same share intent and text as the floating share button.
        if (id == R.id.nav_gallery) {
            //create intent
            //to set action to 'share'
            //setType to 'text/plain' to include only text in sharing
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "This Business App has been very" +
                    " helpful to me, please give it a try " +
                    "\n\nBusiness Audiobook App\n\nhttps://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook");
            //start activity
            startActivity(Intent.createChooser(intent, "Share using"));
        } else if (id == R.id.nav_slideshow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Releases | About");
            builder.setMessage("This is an Audio Version of the Business Startup - Entrepreneur Mindset App" +
                    "\n\nDev:  Jordan :) :P" +
                                "\n\nAudio:  Google's Lifelike TTS" +
                                "\n\nImages:  Unsplash | Pexels" +
                                    "\n\nVersion:  v.3.05.200x" +
                                        "\n\n");

            builder.show();

        } else if (id == R.id.nav_manage) {

            // The positive button opens the store listing, and CANCEL only dismisses the dialog
            // because its listener is null.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Rate App");
            builder.setMessage("Thank you for taking some time off to rate our application");

            builder.setPositiveButton("RATE APP", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook"));
                    startActivity(browserIntent);
                }
            });

            builder.setNegativeButton("CANCEL", null);

            builder.show();

        } else if (id == R.id.feedback) {

            Intent feedback = new Intent(Intent.ACTION_SEND);
            feedback.setType("text/plain");
            feedback.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
            feedback.putExtra(Intent.EXTRA_SUBJECT, "Idea/Issue");
            feedback.putExtra(Intent.EXTRA_TEXT, "Your Message To Us");
            // If no app can receive the intent, the ActivityNotFoundException is caught and a
            // short toast shows the contact address instead.
            try {
                startActivity(Intent.createChooser(feedback, "Send Mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(MainActivity.this, "Contact developer at developer@mail.example", Toast.LENGTH_SHORT).show();
            }

        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closing the drawer on every path, including ids with no branch above, returns the user
        // to the list.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }








    @Override
    protected void onStop() {
        // The indexing action is ended while the client is still connected and only then
        // disconnected; swapping the two would end the action on a disconnected client.
        super.onStop();

        // App Indexing API
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    /**
     * Builds the App Indexing view action for the main page.
     */
    public Action getIndexApiAction() {
        // A new Thing and Action are built on every call, so onStart and onStop pass equal but
        // distinct objects describing the main page.
        Thing object = new Thing.Builder()
                .setName("Main Page")
                .setUrl(Uri.parse("https://play.google.com/store/apps/details?id=gardavan.business_startup.audiobook"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // App Indexing API
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }
}
