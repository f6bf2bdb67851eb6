// Stand-in for AppIntro 4.1.0 (com.github.paolorotolo.appintro): the page indicator contract.
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.view.View;

public interface IndicatorController {
    View newInstance(Context context);

    void initialize(int slideCount);

    void selectPosition(int index);

    void setSelectedIndicatorColor(int color);

    void setUnselectedIndicatorColor(int color);
}
