// Stand-in for EasyNavigationBar: fragments in a pager above a row of tabs.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    /** Tab click listener; true stops the bar's own handling. */
    public interface OnTabClickListener {
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    private String[] titles = new String[0];
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int[] selectedIcons = new int[0];
    private int[] normalIcons = new int[0];
    private boolean canScroll;
    private int mode;
    private int selectedTextColor = Color.BLACK;
    private int normalTextColor = Color.GRAY;
    private float iconSize = 24f;
    private int tabTextSize = 12;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    private OnTabClickListener onTabClickListener;

    private final ViewPager pager;
    private final LinearLayout tabRow;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();
    private int currentPosition;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return canScroll && super.onInterceptTouchEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return canScroll && super.onTouchEvent(event);
            }
        };
        // A stable id (the bar's own with its package byte cleared; resource ids always have one)
        // lets a recreated activity's fragment manager put the restored pages back into the pager.
        pager.setId(getId() != NO_ID ? getId() & 0x00FFFFFF : View.generateViewId());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabs();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectedIcons) {
        this.selectedIcons = selectedIcons;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /**
     * The mode is stored but never read, so every bar here shows plain equal tabs, while
     * EasyNavigationBar uses it to choose a layout with a centre add button.
     */
    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectedTextColor = color;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    /** icon size, dp */
    public EasyNavigationBar iconSize(float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** tab text size, sp */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    /** The fragments in the pager (all created at start, the first shown) and one tab per title */
    public EasyNavigationBar build() {
        tabRow.removeAllViews();
        tabIcons.clear();
        tabTexts.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(scaleType);
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> onTabClick(v, position));
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabIcons.add(icon);
            tabTexts.add(text);
        }
        if (fragmentManager != null && !fragments.isEmpty()) {
            pager.setOffscreenPageLimit(fragments.size() - 1);
            pager.setAdapter(new FragmentPagerAdapter(fragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
        }
        currentPosition = 0;
        updateTabs();
        return this;
    }

    private void onTabClick(View view, int position) {
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(view, position)) {
            return;
        }
        if (position == currentPosition) {
            if (onTabClickListener != null) {
                onTabClickListener.onTabReSelectEvent(view, position);
            }
            return;
        }
        if (position < fragments.size()) {
            pager.setCurrentItem(position, false);
        }
        currentPosition = position;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean selected = i == currentPosition;
            int[] icons = selected ? selectedIcons : normalIcons;
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTexts.get(i).setTextColor(selected ? selectedTextColor : normalTextColor);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
