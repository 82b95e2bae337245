/*
 * An empty final class with no fields or methods of its own.
 */
package cn.garvevel.quickcalculation;

public final class QuickCalculationRoot {
}
