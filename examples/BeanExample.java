package examples;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Does a bean builder tool's part for the beans of this library:
 * <pre>java -cp target/classes examples/BeanExample.java BEAN_CLASS [name=value ...] [--png FILE]</pre>
 * It creates the bean, sets each property through its BeanInfo's descriptor and editor, then shows
 * a Component bean in a Frame, or paints it into FILE with --png. A bean that is no Component has
 * each readable property printed, a DataModel as its rows of labels and values.
 */
public class BeanExample
{
    public static void main(String[] args) throws Exception
    {
        if (args.length == 0)
        {
            System.err.println("usage: BeanExample BEAN_CLASS [name=value ...] [--png FILE]");
            System.exit(2);
        }
        Class<?> beanClass = Class.forName(args[0]);
        Object bean = beanClass.getConstructor().newInstance();
        BeanInfo info = Introspector.getBeanInfo(beanClass);
        String png = null;
        for (int i = 1; i < args.length; i++)
        {
            if (args[i].equals("--png") && i + 1 < args.length)
            {
                png = args[++i];
                continue;
            }
            int eq = args[i].indexOf('=');
            String name = eq < 0 ? args[i] : args[i].substring(0, eq);
            String text = eq < 0 ? "" : args[i].substring(eq + 1);
            PropertyDescriptor pd = find(info, name);
            if (pd == null || pd.getWriteMethod() == null)
            {
                System.err.println(name + ": no such writable property of " + beanClass.getName());
                System.exit(1);
            }
            Object value;
            PropertyEditor editor = pd.createPropertyEditor(bean);
            if (editor == null)
                editor = PropertyEditorManager.findEditor(pd.getPropertyType());
            try
            {
                if (editor != null)
                {
                    editor.setAsText(text);
                    value = editor.getValue();
                }
                else
                    value = Class.forName(text).getConstructor().newInstance();
            }
            catch (IllegalArgumentException e)
            {
                System.err.println(name + "=" + text + ": " + e.getMessage());
                System.exit(1);
                return;
            }
            catch (ClassNotFoundException e)
            {
                System.err.println(name + "=" + text + ": no such class");
                System.exit(1);
                return;
            }
            pd.getWriteMethod().invoke(bean, new Object[] { value });
        }

        if (bean instanceof Component)
            show((Component)bean, png);
        else
            print(bean, info);
    }

    static PropertyDescriptor find(BeanInfo info, String name)
    {
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++)
            if (pds[i].getName().equals(name))
                return pds[i];
        return null;
    }

    /** Shows the bean in a Frame, or paints it into the PNG file and exits. */
    static void show(Component bean, String png) throws Exception
    {
        final Frame frame = new Frame(bean.getClass().getName());
        // A bean that sized itself keeps its size; the others get a roomy default.
        java.awt.Dimension size = bean.getSize();
        bean.setPreferredSize(size.width > 0 && size.height > 0 ? size : new java.awt.Dimension(640, 480));
        frame.add(bean);
        frame.pack();
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        frame.setVisible(true);
        if (png == null)
            return;
        // Children of a Panel paint only once its Frame is showing: wait for that, then print it.
        java.awt.EventQueue.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame.validate();
            }
        });
        BufferedImage image = new BufferedImage(bean.getWidth(), bean.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(bean.getBackground() != null ? bean.getBackground() : java.awt.Color.white);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        bean.printAll(g);
        g.dispose();
        ImageIO.write(image, "png", new File(png));
        System.out.println("wrote " + png + " (" + image.getWidth() + "x" + image.getHeight() + ")");
        System.exit(0);
    }

    /** Prints each readable property; a DataModel as its rows of labels and values. */
    static void print(Object bean, BeanInfo info) throws Exception
    {
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++)
        {
            if (pds[i].getReadMethod() == null)
                continue;
            Object value = pds[i].getReadMethod().invoke(bean, new Object[0]);
            if (!(value instanceof DataModel))
            {
                System.out.println(pds[i].getName() + " = " + value);
                continue;
            }
            DataModel data = (DataModel)value;
            System.out.println(pds[i].getName() + " = " + data.getName() + " (" + data.getRowCount()
                               + " rows, " + data.getColumnCount() + " columns)");
            StringBuffer line = new StringBuffer("\t");
            for (int c = 0; c < data.getColumnCount(); c++)
                line.append('\t').append(data.getColumnLabel(c));
            System.out.println(line);
            for (int r = 0; r < data.getRowCount(); r++)
            {
                line = new StringBuffer("\t").append(data.getRowLabel(r));
                for (int c = 0; c < data.getColumnCount(); c++)
                    line.append('\t').append(Double.isNaN(data.getValue(r, c)) ? "?" : String.valueOf(data.getValue(r, c)));
                System.out.println(line);
            }
        }
    }
}
