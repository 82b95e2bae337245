/*
 * Declares a package-private class that has no fields or methods.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

class EmptyHolder {
}
