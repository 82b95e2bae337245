/*
 * Receives characters entered one call at a time; WorkingInputListener is the implementation given
 * to the input panel.
 */
package cn.garvevel.quickcalculation.ui.homework;

public interface InputListener {
    void onCharInput(char ch);
}
