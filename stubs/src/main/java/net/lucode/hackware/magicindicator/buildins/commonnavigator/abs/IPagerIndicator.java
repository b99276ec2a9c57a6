package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stands in for MagicIndicator's IPagerIndicator (not served): the mark under the selected tab. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
