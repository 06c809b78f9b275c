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

/**
 * Tab bar with a sliding indicator strip under the selected tab; the tabs share the screen width
 * equally.
 */
public class NAVGroupLayout extends FrameLayout
{
  private Animation slideAnimation;
  private LinearLayout container;
  private int offset;
  private View indicator;
  int selectedIndex = -1;
  private LinkedList labels;
  private int itemWidth;
  NavTabListener owner;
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
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    localLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    addView(this.container, localLayoutParams);
    this.container.setOrientation(LinearLayout.HORIZONTAL);
    this.container.setGravity(Gravity.CENTER_HORIZONTAL);
  }

  /**
   * Moves the indicator by a relative number of pixels from its current offset; the animation runs
   * half a millisecond per pixel, so 360 pixels take 180 ms.
   */
  private void slideTo(int pixels)
  {
    int i = this.offset;
    this.slideAnimation = new TranslateAnimation(i, pixels + i, 0.0F, 0.0F);
    this.slideAnimation.setDuration(Math.abs(pixels) / 2);
    // Fill-after keeps the indicator at its end position, since the view is animated rather than
    // relaid out.
    this.slideAnimation.setFillAfter(true);
    this.indicator.startAnimation(this.slideAnimation);
    this.offset = (pixels + i);
  }

  public final void setTabs(String[] paramArrayOfString, NavTabListener parame)
  {
    this.labels = new LinkedList();
    this.owner = parame;
    int i = paramArrayOfString.length;
    Resources localResources = getResources();
    DisplayMetrics localDisplayMetrics = localResources.getDisplayMetrics();
    int j = localDisplayMetrics.widthPixels;
    // Each tab gets an equal share of the screen width; with 1080 px and 3 tabs that is 360 px. An
    // empty array divides by zero.
    j = localDisplayMetrics.widthPixels / i;
    this.itemWidth = (localDisplayMetrics.widthPixels / i);
    // The indicator is inset by 60/n dp on each side, using integer division: 3 tabs give a 20 dp
    // inset, and more than 60 tabs give none.
    int k = 60 / i;
    // The indicator height is 4 dp, rounded to the nearest pixel.
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams((int)(j - k * 2 * localDisplayMetrics.density), (int)(4.0F * localDisplayMetrics.density + 0.5D));
    localLayoutParams.gravity = Gravity.BOTTOM;
    localLayoutParams.leftMargin = ((int)(k * localDisplayMetrics.density));
    this.indicator = new View(getContext());


    this.indicator.setBackgroundColor(localResources.getColor(R.color.nav_tab_indicator));

	
    addView(this.indicator, localLayoutParams);
    for(int i1 = 0; i1< i; i1++)
    {
      LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(j, LayoutParams.MATCH_PARENT);
      ((LinearLayout.LayoutParams)localObject).gravity = Gravity.CENTER;
      FrameLayout localFrameLayout = new FrameLayout(getContext());
      localFrameLayout.setOnClickListener(this.tabClickListener);
      localFrameLayout.setTag(Integer.valueOf(i1));
      TextView localTextView = new TextView(getContext());
      localTextView.setText(paramArrayOfString[i1]);
      localTextView.setGravity(Gravity.CENTER);

      localTextView.setTextColor(localResources.getColor(R.color.nav_tab_text_normal));
      localTextView.setTextSize(localResources.getDimensionPixelSize(R.dimen.nav_tab_text_size) / localDisplayMetrics.scaledDensity);
      FrameLayout.LayoutParams localObject5 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      localObject5.gravity = Gravity.CENTER;
      localFrameLayout.addView(localTextView, localObject5);
      this.container.addView(localFrameLayout, localObject);
      this.labels.add(localTextView);
    }
    // Starting from -1, the first call selects tab 0 without moving the indicator.
    setPosition(0);
  }

  public void setPosition(int index)
  {
  	
  	  // Reselecting the current tab does nothing. The index must be within the labels list.
  	  if (index != this.selectedIndex){
           ((TextView)labels.get(index)).setTextColor(getResources().getColor(R.color.nav_tab_text_selected));
           int i =itemWidth;
  	       if (this.selectedIndex == -1)
                 slideTo(0);
  	       else {
                 // The indicator slides by the tab distance, so a move from tab 2 to tab 0 gives
                 // -2 * itemWidth.
                 slideTo(i*(index-selectedIndex));
                 ((TextView)labels.get(this.selectedIndex)).setTextColor(getResources().getColor(R.color.nav_tab_text_unselected));
    	      }

          this.selectedIndex = index;
        }
    
  }
  
}
