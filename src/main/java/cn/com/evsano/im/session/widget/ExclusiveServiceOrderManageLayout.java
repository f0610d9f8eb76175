/*
 * Pulls an order card up over part of an image when this RelativeLayout is laid out higher than
 * its first recorded position, and puts the card back when it is not. onFinishInflate finds the
 * card, image and title children. onLayout first records the top edge and the card's margins. On
 * later passes it compares the new top with the recorded one and uses the collapsed flag so the
 * margins change only when the state flips.
 */
package cn.com.evsano.im.session.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.evsano.im.R;

public class ExclusiveServiceOrderManageLayout extends RelativeLayout {
    public ExclusiveServiceOrderManageLayout(Context context) {
        super(context);
    }

    public ExclusiveServiceOrderManageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ExclusiveServiceOrderManageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExclusiveServiceOrderManageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayout mOrderCard;
    private View iv_image;
    private View tv_title;
    private int originalTop;
    private int originalBottom;
    private int mOrderCardMarginLeft;
    private int mOrderCardMarginTop;
    private int mOrderCardMarginRight;
    private int mOrderCardMarginBottom;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mOrderCard = (LinearLayout) findViewById(R.id.ll_order_card);
        iv_image = findViewById(R.id.iv_image);
        tv_title = findViewById(R.id.ask_order_title);
        // Elevation is in pixels and raises the title above siblings of lower elevation; this
        // throws if the title id is absent from the inflated layout.
        tv_title.setElevation(20);
    }

    /**
     * True while the card has its recorded margins; checking it stops setLayoutParams, which asks
     * for a new layout, from running on every pass.
     */
    private boolean collapsed = true;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (originalTop != 0) {
            // Layout moved up from its first position: pull the order card up over half the image
            if (originalTop > t) {
              if (collapsed){
                  collapsed =false;
                  RelativeLayout.LayoutParams orderCard = (LayoutParams) mOrderCard.getLayoutParams();
                  // With an image measured at 120 px the top margin becomes -60, lifting the card
                  // 60 px; the recorded top margin comes back only through the restore branch.
                  orderCard.setMargins(mOrderCardMarginLeft,-(iv_image.getMeasuredHeight()/2),mOrderCardMarginRight,mOrderCardMarginBottom);
                  mOrderCard.setLayoutParams(orderCard);
              }
            } else {
                if (!collapsed) {
                    collapsed =true;
                    RelativeLayout.LayoutParams orderCard = (LayoutParams) mOrderCard.getLayoutParams();
                    orderCard.setMargins(mOrderCardMarginLeft,mOrderCardMarginTop,mOrderCardMarginRight,mOrderCardMarginBottom);
                    mOrderCard.setLayoutParams(orderCard);
                }
            }
        }
        // Runs after the comparison so the first pass never compares against itself; while
        // originalTop is still 0, each pass records the top and margins again.
        if (originalTop == 0) {
            originalTop = t;
            originalBottom = b;
            RelativeLayout.LayoutParams orderCard = (LayoutParams) mOrderCard.getLayoutParams();
            mOrderCardMarginLeft = orderCard.leftMargin;
            mOrderCardMarginTop = orderCard.topMargin;
            mOrderCardMarginRight = orderCard.rightMargin;
            mOrderCardMarginBottom = orderCard.bottomMargin;
        }
    }
}
