package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

/** 

Constants for the graphic types supported in Legend's

**/
public interface LegendComponentConstants {

    /**
     No series
     **/
     public final static int NONE = 0;

    /**
     Line series
     **/
     public final static int LINE = 1;

    /**
     Box series
     **/
     public final static int BOX = 2;

    /**
     Bar series
     **/
     public final static int BAR = 3;

    /**
     Hi-low series
     **/
     public final static int HIGHLOW = 4;

    /**
     Candlestick series
     **/
     public final static int CANDLESTICK = 5;

    /**
     Text Element
     **/
     public final static int TEXT = 6;
}
