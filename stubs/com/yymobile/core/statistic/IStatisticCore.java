/** Stand-in for the host app's statistic core interface; StatisticCore is its one core. */
package com.yymobile.core.statistic;

public interface IStatisticCore {
    String getHdid();
}
