/*
 * Attaches a click listener to each key button in an InputPanel's layout: the digits, the dot,
 * minus and the three comparison keys. Each listener is built with this binder and the target
 * panel. No fields are stored, which is why unbind has nothing to clear.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class InputPanel$$ViewBinder<T extends InputPanel> implements ButterKnife.ViewBinder<T> {
  /**
   * A single view variable is reused for every lookup, since only the attached listener has to
   * outlive this method; source is the root the Finder searches.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife puts this description into the error thrown when the id is missing from source.
    // Because of that, the first absent button stops binding, and only the buttons before it keep
    // their listeners.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view.setOnClickListener(new Key1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view.setOnClickListener(new Key2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn3, "method 'onClick'");
    view.setOnClickListener(new Key3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn4, "method 'onClick'");
    view.setOnClickListener(new Key4ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn5, "method 'onClick'");
    view.setOnClickListener(new Key5ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn6, "method 'onClick'");
    view.setOnClickListener(new Key6ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn7, "method 'onClick'");
    view.setOnClickListener(new Key7ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn8, "method 'onClick'");
    view.setOnClickListener(new Key8ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn9, "method 'onClick'");
    view.setOnClickListener(new Key9ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnDot, "method 'onClick'");
    view.setOnClickListener(new DotKeyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn0, "method 'onClick'");
    view.setOnClickListener(new Key0ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnMinus, "method 'onClick'");
    view.setOnClickListener(new MinusKeyClickListener(this, target));
    // Each comparison key gets its own listener class rather than a shared listener keyed by view
    // id.
    view = finder.findRequiredView(source, R.id.btnGreater, "method 'onClick'");
    view.setOnClickListener(new GreaterKeyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnEqual, "method 'onClick'");
    view.setOnClickListener(new EqualKeyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSmaller, "method 'onClick'");
    view.setOnClickListener(new SmallerKeyClickListener(this, target));
  }

  /**
   * No fields are bound, so there is nothing to clear; the click listeners stay on the buttons.
   */
  @Override public void unbind(T target) {
  }
}
