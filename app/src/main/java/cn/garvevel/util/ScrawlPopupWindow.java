/*
 * Full-screen popup that hosts a ScrawlView handwriting board with pen, eraser, clear and close
 * buttons. The constructor inflates the layout, binds its views through Butter Knife, passes
 * answerEnabled on to the board and then sets the window flags. Each button press goes through
 * onClick, which switches on the view id.
 */
package cn.garvevel.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;

public class ScrawlPopupWindow extends PopupWindow{

    private Context context;

    private boolean answerEnabled = true;


    @Bind(R.id.group_scrawlView) ScrawlView mScrawlView;

    @Bind(R.id.tuya_pen) Button mTuyaPen;

    @Bind(R.id.tuya_erase) Button mTuyaErase;

    @Bind(R.id.tuya_clear) Button mTuyaClear;

    @Bind(R.id.scrawl_ll) LinearLayout mScrawlLl;

    public ScrawlPopupWindow(Context context, boolean answerEnabled) {
        super(context);

        this.answerEnabled = answerEnabled;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)
                this.context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scrawl_window_content, null, false);
        setContentView(view);


        // Must run before mScrawlView is used, since the bound fields stay null until the binder
        // fills them.
        ButterKnife.bind(this, view);

        mScrawlView.setAnswerViewEnable(answerEnabled);

        setupWindow();

    }

    private void setupWindow() {
        // The window fills its parent in both directions, so the board covers all the space it is
        // given.
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

    }


    @OnClick({R.id.close_btn, R.id.tuya_pen, R.id.tuya_erase, R.id.tuya_clear})
    public void onClick(View view) {
        // Only the four ids listed in the annotation reach here; any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.tuya_pen:
                mScrawlView.setPenMode();
                break;
            case R.id.tuya_erase:
                mScrawlView.setEraserMode();
                break;
            case R.id.tuya_clear:
                mScrawlView.clearCanvas();
                break;
            case R.id.close_btn:
                dismiss();
                break;
        }
    }
}
