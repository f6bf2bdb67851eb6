// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator; library
// not served by any registry): the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageSelected(int position);

    void onPositionDataProvide(List<Rect> titleBounds);
}
