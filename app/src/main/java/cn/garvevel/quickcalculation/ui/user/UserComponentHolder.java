/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.garvevel.quickcalculation.ui.user;

class UserComponentHolder {
}
