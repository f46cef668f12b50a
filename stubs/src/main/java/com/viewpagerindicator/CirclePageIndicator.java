// Stand-in for ViewPagerIndicator's CirclePageIndicator (served only as an apklib, which this build can't use):
// a plain view in the layout; the app sets nothing on it.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context, AttributeSet attrs) { super(context, attrs); }
}
