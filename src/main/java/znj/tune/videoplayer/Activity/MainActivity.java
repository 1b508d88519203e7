/*
 * Shows the app's start screen: a banner ad, a toolbar used as the action bar, and a swipeable
 * pager whose single page is a FolderFragment titled "FOLDER". onCreate builds the pager adapter,
 * fills it, and only then attaches it to the ViewPager, and back ends the activity.
 */
package znj.tune.videoplayer.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import znj.tune.videoplayer.Fragment.FolderFragment;
import znj.tune.videoplayer.R;

public class MainActivity extends AppCompatActivity
{
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.viewPager = this.findViewById(R.id.viewpager);
        // The adapter adds its page fragments through the support fragment manager passed here.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new FolderFragment(), "FOLDER");
        // The page is added before setAdapter because the pager reads the page count when the
        // adapter is attached.
        this.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // finish runs after the default back handling, so the activity is closed either way.
        finish();
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment appends to together, so
     * index n in each refers to the same page; for example, position 0 gives the FolderFragment
     * and "FOLDER".
     */
    class TabPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            return this.fragments.get(position);
        }

        @Override
        public int getCount()
        {
            return this.fragments.size();
        }

        public void addFragment(Fragment fragment, String title)
        {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return this.titles.get(position);
        }
    }
}
