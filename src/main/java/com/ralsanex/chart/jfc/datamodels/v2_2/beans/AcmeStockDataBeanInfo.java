/*
 * Gives bean tools an icon for AcmeStockData, chosen by size. The colour and mono kinds of each
 * size share one image.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class AcmeStockDataBeanInfo extends SimpleBeanInfo {
    public AcmeStockDataBeanInfo(){
    }

    public Image getIcon(int iconKind){
	if (iconKind == BeanInfo.ICON_COLOR_16x16 ||
	    iconKind == BeanInfo.ICON_MONO_16x16)
	    return loadImage("resources/DataIcon16.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32 ||
	    iconKind == BeanInfo.ICON_MONO_32x32)
	    return loadImage("resources/DataIcon32.gif");
	// Any other icon kind gets null, meaning no icon is available.
	return null;
    }
}
