package com.ralsanex.chart.jfc.standard.v2_2.editors;

/**
 * Where Chart puts its title or legend against the plot area.
 */
public class RelativePositionEditor extends IntegerTagEditor
{
  public RelativePositionEditor()
  {
    super(new String[] {"Top", "Bottom", "Left", "Right"});
  }
}
