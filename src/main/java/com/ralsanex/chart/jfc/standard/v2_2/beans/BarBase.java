package com.ralsanex.chart.jfc.standard.v2_2.beans;

import com.ralsanex.chart.jfc.standard.v2_2.Chart;

/**
 * Bar chart base class.  It is provided to give bar charts their own type
 * that can be recognized in visual development environments.
 */
public class BarBase extends Chart 
{
}
