package com.ixbebex.ui.guide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixbebex.i18n.R;

import app.adapter.MultiTypeListAdapter;
import app.guide.adapter.GuideAdapter;
import app.guide.adapter.GuideButtonListener;

/**
 * First-run guide, opened by the main screen once the privacy policy is accepted: a pager of the
 * guide pages with a row of page markers under it. The finish button stores the "guide" flag and
 * returns RESULT_OK; the next button steps through the pages, wrapping to the first.
 */
public final class GuideActivity extends AppCompatActivity {
    /** Number of guide pages; GuideAdapter and GuideButtonListener use the same bound. */
    public static final int PAGE_COUNT = 5;
    public ViewPager2 viewPager;
    /** The page the pager shows, as the button listener reads it. */
    public int currentItem;
    /** The same page, as the page markers read it. */
    public int currentPage;
    public MultiTypeListAdapter navAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guide);
        viewPager = findViewById(R.id.guidePager);
        // The pages come from GuideAdapter, which is bounded by PAGE_COUNT.
        viewPager.setAdapter(new GuideAdapter(this));
        RecyclerView nav = findViewById(R.id.guideNav);
        nav.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        navAdapter = new MultiTypeListAdapter(this, 9);
        nav.setAdapter(navAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Both fields change together on every page change, so the button listener and the
                // markers agree.
                currentItem = position;
                currentPage = position;
                // The whole marker row is redrawn, so both the old marker and the new one update.
                navAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.guideSkip).setOnClickListener(new GuideButtonListener(this, 0));
        findViewById(R.id.guideNext).setOnClickListener(new GuideButtonListener(this, 1));
    }
}
