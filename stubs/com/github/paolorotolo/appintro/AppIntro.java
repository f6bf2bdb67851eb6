// Stand-in for AppIntro 4.1.0 (com.github.paolorotolo.appintro), whose served build rests on the
// support library. An AppCompatActivity that shows the added slides in a ViewPager of the
// subclass's layout (ids as AppIntro's own layout: view_pager, indicator_container, next, done,
// skip, back, bottom_separator), puts mController's view into indicator_container, shows Done on the
// last slide and calls onDonePressed with the current slide.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    protected IndicatorController mController;
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private ViewPager pager;
    private View nextButton;
    private View doneButton;
    private View skipButton;
    private View backButton;
    private boolean showSkip = true;
    private Integer selectedIndicatorColor;
    private Integer unselectedIndicatorColor;

    /**
     * Abstract in this stub, so each subclass must supply a layout carrying the view ids looked up
     * below; AppIntro itself implements this with its own bundled layout.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        pager = findViewById(id("view_pager"));
        nextButton = findViewById(id("next"));
        doneButton = findViewById(id("done"));
        // The skip view gets no click listener in this stub, so tapping it does nothing, unlike
        // AppIntro, where Skip calls onSkipPressed with the current slide; this stub has no
        // onSkipPressed to override.
        skipButton = findViewById(id("skip"));
        backButton = findViewById(id("back"));
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mController != null) {
                    mController.selectPosition(position);
                }
                updateButtons();
                AppIntro.this.onPageSelected(position);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
            });
        }
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(fragments.isEmpty() ? null : fragments.get(pager.getCurrentItem()));
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mController != null) {
            ViewGroup container = findViewById(id("indicator_container"));
            container.addView(mController.newInstance(this));
            mController.initialize(fragments.size());
            if (selectedIndicatorColor != null) {
                mController.setSelectedIndicatorColor(selectedIndicatorColor);
            }
            if (unselectedIndicatorColor != null) {
                mController.setUnselectedIndicatorColor(unselectedIndicatorColor);
            }
            mController.selectPosition(pager.getCurrentItem());
        }
        updateButtons();
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private void updateButtons() {
        boolean last = pager.getCurrentItem() == fragments.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        if (skipButton != null) {
            skipButton.setVisibility(showSkip && !last ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void addSlide(@NonNull Fragment fragment) {
        fragments.add(fragment);
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        if (mController != null) {
            mController.setSelectedIndicatorColor(selectedIndicatorColor);
            mController.setUnselectedIndicatorColor(unselectedIndicatorColor);
        }
    }

    public void showSkipButton(boolean showButton) {
        this.showSkip = showButton;
        if (skipButton != null) {
            skipButton.setVisibility(showButton ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showSeparator(boolean showSeparator) {
        View separator = findViewById(id("bottom_separator"));
        if (separator != null) {
            separator.setVisibility(showSeparator ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setDoneText(CharSequence text) {
        if (doneButton instanceof TextView) {
            ((TextView) doneButton).setText(text);
        }
    }

    public void setColorDoneText(int colorDoneText) {
        if (doneButton instanceof TextView) {
            ((TextView) doneButton).setTextColor(colorDoneText);
        }
    }

    protected void onPageSelected(int position) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }
}
