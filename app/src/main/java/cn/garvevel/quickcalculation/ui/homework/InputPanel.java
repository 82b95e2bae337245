/*
 * Keypad view that stacks two inflated panels, a numeric keypad and a comparison panel, and shows
 * one at a time. Clicks on buttons in either panel are bound through ButterKnife. Each click sends
 * the first character of the button's label to an optional listener. The view's height is always
 * forced to three fifths of its width.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;

public class InputPanel extends FrameLayout {

    View keypadPanel;
    View comparePanel;

    InputListener inputListener;

    public InputPanel(Context context) {
        super(context);
        initViews();
    }

    /**
     * Field initializers run before every constructor body, so this is false when initViews first
     * runs, even though it is declared after the first constructor.
     */
    private boolean initialized = false;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InputPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        if (!initialized) {
            initialized = true;
            // Each panel is inflated without a parent and then added, so it becomes a direct child
            // of this frame.
            keypadPanel = LayoutInflater.from(getContext()).inflate(R.layout.view_input_panel, null);
            comparePanel = LayoutInflater.from(getContext()).inflate(R.layout.view_input_panel_compare, null);
            addView(keypadPanel);
            addView(comparePanel);
            comparePanel.setVisibility(View.GONE);
            // Binding after both panels are added lets the click handler reach buttons in either
            // panel.
            ButterKnife.bind(this, this);
        }
    }

    public void setCompareMode(boolean compareMode) {
        if (compareMode) {
            comparePanel.setVisibility(View.VISIBLE);
            keypadPanel.setVisibility(View.GONE);
        } else {
            comparePanel.setVisibility(View.GONE);
            keypadPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height becomes exactly width times 3 / 5 with integer division; a width of 1001
        // pixels gives 3003 / 5 = 600.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 3 / 5, MeasureSpec.EXACTLY));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @OnClick({ R.id.btn1, R.id.btn2, R.id.btn3,  R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnDot, R.id.btn0, R.id.btnMinus, R.id.btnGreater, R.id.btnEqual, R.id.btnSmaller })
    public void onClick(View button) {
        if (inputListener != null) {
            // The button text must not be empty; a label such as "7" sends '7'.
            inputListener.onCharInput(((TextView)button).getText().charAt(0));
        }
    }
}
