/*
 * Declares a package-private class that has no members and no behaviour.
 */
package cn.garvevel.quickcalculation.ui.homepage;

class HomepageHelper {
}
