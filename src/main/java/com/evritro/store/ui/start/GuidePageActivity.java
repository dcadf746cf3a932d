/*
 * Shows a swipeable intro of three full-screen guide images in a ViewPager, with one view per
 * drawable built up front by GuidePageFactory and only the final one flagged as last. The
 * page-change listener keeps currentPage in step with the pager, and the touch listener reads it
 * so that drags are tracked only while the last page is showing. On that page, a leftward drag of
 * at least 30dp from the finger-down point is logged and the recorded start X is reset. The touch
 * listener returns false on every event, so the pager still handles each touch itself.
 */
package com.evritro.store.ui.start;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.widget.GuidePageFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuidePageActivity extends BaseActivity {
    @Inject
    Navigator navigator;
    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Built once in initGuidePages and handed to the adapter, which uses the same list; its size
     * decides which index counts as the last page.
     */
    private List<View> pageViews = new ArrayList<>();
    private int currentPage = 0;
    private int[] guideImages = new int[]{ R.drawable.guide01, R.drawable.guide02, R.drawable.guide03 };
    /**
     * 最后一页手指按下时的 X 坐标
     */
    private float touchDownX;
    /**
     * Drag distance in pixels, taken from DensityUtils.dp2px in onCreate.
     */
    private int swipeThreshold;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_guide_m);
        ButterKnife.bind(this);
        // 30dp
        swipeThreshold = DensityUtils.dp2px(this, 30.0F);
        // Must run after ButterKnife.bind, because it uses viewPager.
        initGuidePages();
    }

    private void initGuidePages() {
        for (int i = 0; i < guideImages.length; i++) {
            // Only the final index gets true for the last-page flag; with three images that is i
            // == 2.
            View view = GuidePageFactory.createGuideLayout(this, guideImages[i], i == (guideImages.length - 1), navigator);
            pageViews.add(view);
        }
        // With three pages and a limit of 2, no page is ever more than 2 away from the current
        // one, so the pager keeps all three alive once created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new GuidePagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Acts only when the last page is selected; currentPage is updated in
                // onPageSelected.
                if (pageViews.size() - 1 == currentPage) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchDownX = event.getX();
                            Log.e("mander", "ACTION_DOWN-----------------------" + touchDownX);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Positive when the finger has moved left, e.g. down at 500 and move
                            // at 380 gives 120, which passes any threshold up to 120 px.
                            float dt = touchDownX - event.getX();
                            if (dt >= swipeThreshold) {
                                Log.e("mander", "ACTION_MOVE dp30-----------------------");
                                // With the start reset to 0, later MOVE events give 0 - x, which
                                // is never positive, so the log fires at most once until the next
                                // ACTION_DOWN.
                                touchDownX = 0;
                            }
                            break;
                    }
                }
                // Leaving the event unconsumed lets the ViewPager keep paging normally.
                return false;
            }
        });
    }

    /**
     * Serves the prebuilt views directly; each view is its own page key, and isViewFromObject
     * matches keys by identity.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        private List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return views != null ? views.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (object);
        }

        /**
         * Adds the view at index 0 of the container and returns the view itself as the key, which
         * destroyItem later removes by the same position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }
    }
}
