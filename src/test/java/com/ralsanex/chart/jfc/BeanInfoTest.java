/*
 * Finds every source file ending in BeanInfo.java, loads the matching class and instantiates it as
 * a builder tool would. For each one it checks that the declared property descriptors are all
 * returned and that each tagged editor round-trips its tags, then that every quoted .gif name in
 * the source loads as an image and that both colour icon sizes are present.
 */
package com.ralsanex.chart.jfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.junit.Test;

/**
 * The bean builder's job: every BeanInfo class answers with its descriptors, its editors and its
 * icons, as a builder tool asks for them.
 */
public class BeanInfoTest
{
    static final File SOURCES = new File("src/main/java");

    /**
     * Walks the tree depth first, collecting into the list passed in.
     */
    static List<File> beanInfoSources(File dir, List<File> found)
    {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++)
            if (files[i].isDirectory())
                beanInfoSources(files[i], found);
            else if (files[i].getName().endsWith("BeanInfo.java"))
                found.add(files[i]);
        return found;
    }

    static Class classOf(File source) throws ClassNotFoundException
    {
        // Drops the source root and its separator, then ".java", so
        // src/main/java/a/b/XBeanInfo.java becomes the class name a.b.XBeanInfo.
        String path = source.getPath().substring(SOURCES.getPath().length() + 1);
        return Class.forName(path.substring(0, path.length() - 5).replace(File.separatorChar, '.'));
    }

    @Test
    public void everyBeanInfoGivesDescriptorsEditorsAndIcons() throws Exception
    {
        List<File> sources = beanInfoSources(SOURCES, new ArrayList<File>());
        // A floor on the count makes a wrong working directory or a missing tree fail instead of
        // passing with nothing checked.
        assertTrue(sources.size() >= 31);
        Pattern gif = Pattern.compile("\"([^\"]+\\.gif)\"");
        for (File source : sources)
        {
            Class type = classOf(source);
            BeanInfo info = (BeanInfo)type.newInstance();
            String text = new String(Files.readAllBytes(source.toPath()), "UTF-8");
            if (declares(type, "getPropertyDescriptors"))
            {
                PropertyDescriptor[] pds = info.getPropertyDescriptors();
                assertNotNull(type.getName() + " gives no descriptors", pds);
                // Counts "new PropertyDescriptor(" in the source text; the -1 limit keeps trailing
                // empty pieces, so pieces minus one is the count, and each descriptor built must
                // appear in the returned array.
                assertEquals(type.getName() + " leaves out descriptors it builds",
                             text.split("new\\s+(java\\.beans\\.)?PropertyDescriptor\\s*\\(", -1).length - 1, pds.length);
                for (int i = 0; i < pds.length; i++)
                    if (pds[i].getPropertyEditorClass() != null)
                        checkEditor(type.getName() + "." + pds[i].getName(),
                                    (PropertyEditor)pds[i].getPropertyEditorClass().newInstance());
            }
            Matcher m = gif.matcher(text);
            // Each quoted .gif name is resolved relative to the class and must decode as an image.
            while (m.find())
                assertNotNull(type.getName() + " icon " + m.group(1),
                              ImageIO.read(type.getResource(m.group(1))));
            if (declares(type, "getIcon"))
            {
                assertNotNull(type.getName(), info.getIcon(BeanInfo.ICON_COLOR_16x16));
                assertNotNull(type.getName(), info.getIcon(BeanInfo.ICON_COLOR_32x32));
            }
        }
    }

    static boolean declares(Class type, String method)
    {
        // getDeclaredMethods leaves out inherited methods, so only overrides in the class itself
        // count.
        java.lang.reflect.Method[] methods = type.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++)
            if (methods[i].getName().equals(method))
                return true;
        return false;
    }

    static void checkEditor(String property, PropertyEditor editor)
    {
        String[] tags = editor.getTags();
        // Editors without tags are edited as free text and are not checked here.
        if (tags == null)
            return;
        for (int i = 0; i < tags.length; i++)
        {
            // Setting each tag must give the same tag back and a non-null initializer.
            editor.setAsText(tags[i]);
            assertEquals(property, tags[i], editor.getAsText());
            assertNotNull(property, editor.getJavaInitializationString());
        }
        try
        {
            // Text that is no tag must be rejected with IllegalArgumentException.
            editor.setAsText("no such tag");
            fail(property + " accepted an unknown tag");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
