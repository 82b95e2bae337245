package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class InputPanel$$ViewBinder<T extends InputPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener12(this, target));
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener8(this, target));
    view = finder.findRequiredView(source, R.id.btn3, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener9(this, target));
    view = finder.findRequiredView(source, R.id.btn4, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn5, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn6, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.btn7, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.btn8, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.btn9, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.btnDot, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.btn0, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener32(this, target));
    view = finder.findRequiredView(source, R.id.btnMinus, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener42(this, target));
    view = finder.findRequiredView(source, R.id.btnGreater, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener52(this, target));
    view = finder.findRequiredView(source, R.id.btnEqual, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener62(this, target));
    view = finder.findRequiredView(source, R.id.btnSmaller, "method 'onClick'");
    view.setOnClickListener(new InputPanelClickListener7(this, target));
  }

  /**
   * No fields are bound, so there is nothing to clear; the click listeners stay on the buttons.
   */
  @Override public void unbind(T target) {
  }
}
