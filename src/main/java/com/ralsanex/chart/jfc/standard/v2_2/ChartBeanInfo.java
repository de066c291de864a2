/*
 * Describes the Chart bean's properties and icons to java.beans introspection and to bean builder
 * tools. getPropertyDescriptors builds one PropertyDescriptor per chart property, adds a custom
 * editor class to a few of them, and returns them all in one array. getIcon maps the four standard
 * icon kinds to two GIF resources. Every Class object comes through loadClass and is kept in a
 * static field, so only the first evaluation of each lookup loads anything and every later one
 * reuses the cached value.
 */
package com.ralsanex.chart.jfc.standard.v2_2;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * The Introspector pairs this class with Chart by the Chart + "BeanInfo" naming convention in the
 * same package. Queries not overridden here keep SimpleBeanInfo's null answers, so events, methods
 * and the bean descriptor are still found by automatic analysis.
 */
public class ChartBeanInfo extends SimpleBeanInfo
{
    /**
     * Null until the first descriptor is built, then reused by every later descriptor and every
     * later call; each property below is looked up on this class.
     */
    static Class chartClass;
    /**
     * Like the other editor caches below, null means "not yet loaded", which is the only case in
     * which the ternaries call loadClass.
     */
    static Class chartTypeEditorClass;
    static Class textDataFileEditorClass;
    static Class insetsEditorClass;
    /**
     * Shared by the legendPosition and titlePosition descriptors, so only the first of the two
     * triggers a class load.
     */
    static Class relativePositionEditorClass;
    static Class chartOrientationEditorClass;
    static Class viewModeEditorClass;

    /**
     * Builds descriptors for a fixed set of Chart properties in one pass and hands them back as a
     * single array whose order is mostly alphabetical. If any step fails, the catch block returns
     * null, which the BeanInfo contract reads as "use automatic analysis instead".
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Each PropertyDescriptor(name, class) constructor looks for the read method is<Name> or
        // get<Name> and the write method set<Name>, using the name with its first letter
        // capitalised. If either method is missing on Chart, it throws IntrospectionException.
        // That lands in the catch below and discards the whole array, not just the one property.
        try
        {
            //Load up all the property descriptors
            PropertyDescriptor chartTypePD = new PropertyDescriptor("chartType", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // The ternary loads the editor class only while its cache field is null and stores the
            // result by assignment inside the expression. An editor set on a descriptor is used by
            // tools in place of the default editor for the property's type.
            chartTypePD.setPropertyEditorClass((chartTypeEditorClass != null) ? chartTypeEditorClass : (chartTypeEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.ChartTypeEditor")));
            // chartClass was already filled in by the chartType descriptor just above, so this
            // ternary and every repeat of it below simply return the cached value.
            PropertyDescriptor backgroundPD = new PropertyDescriptor("background", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor backgroundDrawablePD = new PropertyDescriptor("backgroundDrawable", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor basePadPD = new PropertyDescriptor("basePad", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor chartHeightPD = new PropertyDescriptor("chartHeight", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor autoScalingPD = new PropertyDescriptor("autoScaling", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor dataPD = new PropertyDescriptor("data", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // Editor classes are named by string and resolved at run time, so a misspelt name only
            // shows up when this method runs, as a NoClassDefFoundError raised by loadClass.
            dataPD.setPropertyEditorClass((textDataFileEditorClass != null) ? textDataFileEditorClass : (textDataFileEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.TextDataFileEditor")));
            PropertyDescriptor dataRangeHighPD = new PropertyDescriptor("dataRangeHigh", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor dataRangeLowPD = new PropertyDescriptor("dataRangeLow", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor drawAreaInsetsPD = new PropertyDescriptor("drawAreaInsets", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // drawAreaInsets is the only property given the InsetsEditor class, so
            // insetsEditorClass is loaded exactly once, here.
            drawAreaInsetsPD.setPropertyEditorClass((insetsEditorClass != null) ? insetsEditorClass : (insetsEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.InsetsEditor")));
            PropertyDescriptor gridColorPD = new PropertyDescriptor("gridColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor labelColorPD = new PropertyDescriptor("labelColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor labelFontPD = new PropertyDescriptor("labelFont", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor labelsShownPD = new PropertyDescriptor("labelsShown", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor legendPD = new PropertyDescriptor("legend", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor legendBackgroundColorPD = new PropertyDescriptor("legendBackgroundColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor legendShownPD = new PropertyDescriptor("legendShown", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor legendItemBoxSizePD = new PropertyDescriptor("legendItemBoxSize", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor legendItemFontPD = new PropertyDescriptor("legendItemFont", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor legendPositionPD = new PropertyDescriptor("legendPosition", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // First use of RelativePositionEditor; titlePosition further down reuses this cached
            // class rather than loading it again.
            legendPositionPD.setPropertyEditorClass((relativePositionEditorClass != null) ? relativePositionEditorClass : (relativePositionEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.RelativePositionEditor")));
            PropertyDescriptor legendTextColorPD = new PropertyDescriptor("legendTextColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor lineSegmentOutlinesPD = new PropertyDescriptor("lineSegmentOutlines", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor lineThicknessPD = new PropertyDescriptor("lineThickness", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor markerSizePD = new PropertyDescriptor("markerSize", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));           
            PropertyDescriptor chartOrientationPD = new PropertyDescriptor("chartOrientation", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            chartOrientationPD.setPropertyEditorClass((chartOrientationEditorClass != null) ? chartOrientationEditorClass : (chartOrientationEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.ChartOrientationEditor")));
            PropertyDescriptor partDepthPD = new PropertyDescriptor("partDepth", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor partWidthPD = new PropertyDescriptor("partWidth", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor pieRadiusPD = new PropertyDescriptor("pieRadius", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // The name begins with a digit, which capitalising leaves unchanged, so the accessors
            // looked up are is3DPlatform or get3DPlatform and set3DPlatform. The descriptor keeps
            // the name exactly as given, "3DPlatform".
            PropertyDescriptor platform3DPD = new PropertyDescriptor("3DPlatform", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor platformColorPD = new PropertyDescriptor("platformColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor platformHeightPD = new PropertyDescriptor("platformHeight", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor rotationPD = new PropertyDescriptor("rotation", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));    
            PropertyDescriptor rowPD = new PropertyDescriptor("row", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor rowColorPD = new PropertyDescriptor("rowColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor scaleColorPD = new PropertyDescriptor("scaleColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // This name and Scale3DFontSize start with a capital letter, so the accessors are
            // getScale2DFont and setScale2DFont. Automatic analysis would decapitalise the name to
            // scale2DFont, but this descriptor reports it exactly as written here.
            PropertyDescriptor scale2DFontPD = new PropertyDescriptor("Scale2DFont", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor scale3DFontSizePD = new PropertyDescriptor("Scale3DFontSize", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor scaleIncrementPD = new PropertyDescriptor("scaleIncrement", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor staggerDistancePD = new PropertyDescriptor("staggerDistance", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor tiltPD = new PropertyDescriptor("tilt", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));    
            PropertyDescriptor titlePD = new PropertyDescriptor("title", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titleBackgroundColorPD = new PropertyDescriptor("titleBackgroundColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titleBorderWidthPD = new PropertyDescriptor("titleBorderWidth", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titleColorPD = new PropertyDescriptor("titleColor", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titleFontPD = new PropertyDescriptor("titleFont", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titlePlatePD = new PropertyDescriptor("titlePlate", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titlePlateIsTransparentPD = new PropertyDescriptor("titlePlateIsTransparent", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titlePlatePadPD = new PropertyDescriptor("titlePlatePad", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor titlePositionPD = new PropertyDescriptor("titlePosition", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // Same editor class as legendPosition; the cache field is already set, so no second
            // lookup happens.
            titlePositionPD.setPropertyEditorClass((relativePositionEditorClass != null) ? relativePositionEditorClass : (relativePositionEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.RelativePositionEditor")));
            PropertyDescriptor titleShownPD = new PropertyDescriptor("titleShown", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor topOverrunTolerancePD = new PropertyDescriptor("topOverrunTolerance", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor true3DLabelsPD =  new PropertyDescriptor("true3DLabels", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            PropertyDescriptor viewModePD =  new PropertyDescriptor("viewMode", (chartClass != null) ? chartClass : (chartClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.Chart")));
            // Last descriptor built. The array below lists descriptors in a different order than
            // they are created here: chartType, for example, comes after chartHeight there. Tools
            // see the array order, not the order of these lines.
            viewModePD.setPropertyEditorClass((viewModeEditorClass != null) ? viewModeEditorClass : (viewModeEditorClass = loadClass("com.ralsanex.chart.jfc.standard.v2_2.editors.ViewModeEditor")));

            //Return the property descriptors:
            return new PropertyDescriptor[] { autoScalingPD, backgroundPD, backgroundDrawablePD, basePadPD, chartHeightPD, chartTypePD,
            		                          dataPD, dataRangeHighPD, dataRangeLowPD, drawAreaInsetsPD, 
            	                              gridColorPD, labelColorPD, labelFontPD, labelsShownPD, legendPD,  
            	                              legendBackgroundColorPD, legendItemFontPD, legendItemBoxSizePD,  legendPositionPD, legendShownPD, legendTextColorPD, 
            	                              lineSegmentOutlinesPD, lineThicknessPD, markerSizePD,
            	                              chartOrientationPD, partDepthPD, partWidthPD, pieRadiusPD, platform3DPD, platformColorPD, platformHeightPD, 
            	                              rotationPD, rowPD, rowColorPD, scaleColorPD,  scale2DFontPD, scale3DFontSizePD, 
            		                          scaleIncrementPD, staggerDistancePD, tiltPD, titlePD,  titleBackgroundColorPD, titleBorderWidthPD, 
            		                          titleColorPD, titleFontPD, titlePlatePD, titlePlateIsTransparentPD, titlePlatePadPD, titlePositionPD, titleShownPD, topOverrunTolerancePD,
            		                          true3DLabelsPD, viewModePD};
        }
        catch(Exception exc)
        {   System.err.println("ChartBeanInfo.getPropertyDescriptors: " + exc);
		    // Reached for any Exception, typically an IntrospectionException from a missing
		    // accessor. The message goes to standard error and null is returned, so the
		    // Introspector falls back on its own analysis. A NoClassDefFoundError from loadClass
		    // is an Error rather than an Exception, so it is not caught here and propagates to the
		    // caller.
		    return null;
		}
    }

    /**
     * SimpleBeanInfo.loadImage resolves the path as a resource relative to this class's package
     * and yields null when the resource cannot be found or read. In that case the tool shows no
     * icon for the bean.
     */
    @Override
    public Image getIcon(int iconKind)
    {
        // Colour and monochrome requests of the same size share one image. For example,
        // ICON_MONO_32x32 returns the same ChartIcon32.gif as ICON_COLOR_32x32.
        if(iconKind == BeanInfo.ICON_COLOR_16x16 || iconKind == BeanInfo.ICON_MONO_16x16)
            return loadImage("beans/resources/ChartIcon16.gif");
        else if(iconKind == BeanInfo.ICON_COLOR_32x32 || iconKind == BeanInfo.ICON_MONO_32x32)
            return loadImage("beans/resources/ChartIcon32.gif");
        // Any other iconKind value yields null, which is the BeanInfo way of saying no icon of
        // that kind is available.
        return null;
    }

    /**
     * Resolves a fully qualified name with Class.forName, which uses the class loader that defined
     * ChartBeanInfo and initialises the class it returns. Package-private and static, so the
     * ternaries in getPropertyDescriptors can call it inline.
     */
    static Class loadClass(String classname)
    {
        try
        {
            return Class.forName(classname);
        }
        catch(ClassNotFoundException exc)
        {
            // Rethrows the checked ClassNotFoundException as an unchecked Error carrying the same
            // message, so the inline ternaries need no try block of their own. Because it is an
            // Error, the Exception handler in getPropertyDescriptors lets it pass through instead
            // of returning null.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
    }
}
