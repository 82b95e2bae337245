/*
 * Declares one injection entry point for each fragment of the classes screen;
 * DaggerClassesComponent implements all three.
 */
package cn.garvevel.quickcalculation.ui.classes;

public interface ClassesComponent {
    void injectClassInfoFragment(ClassInfoFragment fragment);
    void injectJoinClassFragment(JoinClassFragment fragment);
    void injectClassesFragment(ClassesFragment fragment);
}
