package app.pager;

import mx.indicator.decoration.ItemSpacingDecoration;

/**
 * The page dots under a horizontal carousel: ItemSpacingDecoration under the name these screens
 * use. Without colours it draws the grey and blue that every caller giving colours passes.
 */
public class CircleIndicatorDecoration extends ItemSpacingDecoration {

    public CircleIndicatorDecoration(int inactiveColor, int activeColor) {
        super(inactiveColor, activeColor);
    }

    public CircleIndicatorDecoration() {
        this(0xFFE0E0E0, 0xFF1A76D2);
    }
}
