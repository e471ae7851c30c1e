package com.pelnenex.splitscreenbrowser;

/**
 * The six-pane screen: FourActivity's screen over activity_six and its six panes.
 */
public class SixActivity extends FourActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_six;
    }

    @Override
    protected int[] webViewIds() {
        // Both lists must have the same length and order, since pane i is paired with swipe layout
        // i.
        return new int[]{R.id.one_web, R.id.two_web, R.id.three_web, R.id.four_web, R.id.five_web, R.id.six_web};
    }

    @Override
    protected int[] swipeIds() {
        return new int[]{R.id.swipe1, R.id.swipe2, R.id.swipe3, R.id.swipe4, R.id.swipe5, R.id.swipe6};
    }
}
