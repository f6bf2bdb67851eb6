// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.abs.IPagerNavigator; library not served by any registry):
// what MagicIndicator forwards page events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
