/*
 * Builds a strip of equal-width text tabs with a sliding indicator bar along the bottom. setTabs
 * creates the labels and the indicator and selects tab 0, so it must run before setPosition.
 * setPosition recolors the labels and slides the indicator by the tab-width difference. offset
 * keeps the indicator's running translation, because each slide starts where the previous
 * animation ended. Tab clicks go to one shared NavTabClickListener built with this layout.
 */
package com.dorvinia.subfm.Sub.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.R;

import java.util.LinkedList;

public class NAVGroupLayout extends FrameLayout
{
  private Animation slideAnimation;
  private LinearLayout container;
  /**
   * Current x translation of the indicator in pixels, summed over all slides so far.
   */
  private int offset;
  private View indicator;
  /**
   * -1 means no tab has been selected yet.
   */
  int selectedIndex = -1;
  private LinkedList<TextView> labels;
  private int itemWidth;
  NavTabListener listener;
  private View.OnClickListener tabClickListener = new NavTabClickListener(this);

  public NAVGroupLayout(Context context)
  {
    super(context);
    initViews();
  }

  public NAVGroupLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initViews();
  }

  private void initViews()
  {
    this.container = new LinearLayout(getContext());
    FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    containerParams.gravity = Gravity.CENTER_HORIZONTAL;
    addView(this.container, containerParams);
    this.container.setOrientation(LinearLayout.HORIZONTAL);
    this.container.setGravity(Gravity.CENTER_HORIZONTAL);
  }

  private void slideTo(int pixels)
  {
    // Animates from the current offset to offset + pixels; the duration is half the distance in
    // milliseconds, so 540 px takes 270 ms and 0 px takes 0 ms.
    int start = this.offset;
    this.slideAnimation = new TranslateAnimation(start, pixels + start, 0.0F, 0.0F);
    this.slideAnimation.setDuration(Math.abs(pixels) / 2);
    // The indicator's laid-out position never changes, so fillAfter is what keeps it at the end
    // point between slides.
    this.slideAnimation.setFillAfter(true);
    this.indicator.startAnimation(this.slideAnimation);
    this.offset = (pixels + start);
  }

  public final void setTabs(String[] titles, NavTabListener listener)
  {
    this.labels = new LinkedList<>();
    this.listener = listener;
    int count = titles.length;
    Resources resources = getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Integer division: 1080 px over 3 tabs gives 360 px each. An empty title array divides by
    // zero and throws.
    int tabWidth = metrics.widthPixels / count;
    this.itemWidth = (metrics.widthPixels / count);
    // The inset in dp shrinks as tabs are added. With 3 tabs it is 20 dp per side, so the bar is
    // 360 − 40·density px wide and starts 20 dp in, centered under tab 0.
    int insetDp = 60 / count;
    FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams((int)(tabWidth - insetDp * 2 * metrics.density), (int)(4.0F * metrics.density + 0.5D));
    indicatorParams.gravity = Gravity.BOTTOM;
    indicatorParams.leftMargin = ((int)(insetDp * metrics.density));
    this.indicator = new View(getContext());


    this.indicator.setBackgroundColor(resources.getColor(R.color.nav_tab_indicator));

	
    addView(this.indicator, indicatorParams);
    for(int index = 0; index< count; index++)
    {
      LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
      tabParams.gravity = Gravity.CENTER;
      FrameLayout tab = new FrameLayout(getContext());
      tab.setOnClickListener(this.tabClickListener);
      // The tag stores the tab index so the single shared click listener can tell the tabs apart.
      tab.setTag(Integer.valueOf(index));
      TextView label = new TextView(getContext());
      label.setText(titles[index]);
      label.setGravity(Gravity.CENTER);

      label.setTextColor(resources.getColor(R.color.nav_tab_text_normal));
      // setTextSize takes sp, so the pixel dimension is divided back by scaledDensity.
      label.setTextSize(resources.getDimensionPixelSize(R.dimen.nav_tab_text_size) / metrics.scaledDensity);
      FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      labelParams.gravity = Gravity.CENTER;
      tab.addView(label, labelParams);
      this.container.addView(tab, tabParams);
      this.labels.add(label);
    }
    setPosition(0);
  }

  public void setPosition(int index)
  {
  	
  	  // Re-selecting the current tab does nothing; an index outside the labels list throws from
  	  // get.
  	  if (index != this.selectedIndex){
           labels.get(index).setTextColor(getResources().getColor(R.color.nav_tab_text_selected));
  	       if (this.selectedIndex == -1)
                 slideTo(0);
  	       else {
                 // Going from tab 0 to tab 2 with 360 px tabs slides 720 px right; going back
                 // gives −720.
                 slideTo(itemWidth*(index-selectedIndex));
                 labels.get(this.selectedIndex).setTextColor(getResources().getColor(R.color.nav_tab_text_unselected));
    	      }

          this.selectedIndex = index;
        }
    
  }
  
}
