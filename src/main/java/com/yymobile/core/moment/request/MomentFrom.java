/*
 * Where a moment request comes from, each with a number for statistics; Other has the number 0.
 */
package com.yymobile.core.moment.request;

public enum MomentFrom {
    Other(0);

    private final int statistic;

    MomentFrom(int statistic) {
        this.statistic = statistic;
    }

    public int getStatistic() {
        return statistic;
    }
}
