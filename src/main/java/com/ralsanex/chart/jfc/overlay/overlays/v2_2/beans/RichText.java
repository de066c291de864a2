package com.ralsanex.chart.jfc.overlay.overlays.v2_2.beans;

import com.ralsanex.chart.jfc.overlay.core.v2_2.ChartOverlay;
import com.ralsanex.chart.jfc.overlay.core.v2_2.beans.PropertyChangeGenerator;
import com.ralsanex.chart.jfc.overlay.overlays.v2_2.TextBlockOverlay;
import com.ralsanex.chart.jfc.richtext.v2_2.ColorBlock;
import com.ralsanex.chart.jfc.richtext.v2_2.FontBlock;
import com.ralsanex.chart.jfc.richtext.v2_2.HTMLStyleParser;
import com.ralsanex.chart.jfc.richtext.v2_2.TextBlock;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * RichText is a simple overlay bean that allows the user
 * to provide textual overlay annotation using html markup.
 *
 */
public class RichText extends TextBlockOverlay implements PropertyChangeGenerator {
	/**
	 * Create a RichText instance with default properties (font and color)
	 * with a position of (50,20)
	 */
	public RichText() {
		// The null block is a placeholder that the body replaces. Field initializers run only
		// after this super call returns, so any overridden method the super constructor calls sees
		// support and the defaults still null.
		super(null,50,20);

		// block_ keeps the bare parse result. Every setter rewraps this same block, so font and
		// colour wrappers never pile up.
		block_ = HTMLStyleParser.parse(text_,null);

		// The font wrapper is inside and the colour wrapper is outside. Markup styles in the text
		// sit innermost.
		this.setBlock(
			new ColorBlock(new FontBlock(block_,defaultFont_),defaultColor_)
		);
	}


	/**
	 * Returnt the default color property.<br><p>
	 *
	 * @return Color default color property
	 */
	public Color getDefaultColor() {
		return defaultColor_;
	}

	/**
	 * Set the default color property.<br><p>
	 *
	 * @param color the default color property
	 */
	public void setDefaultColor(Color color) {
		Color old = defaultColor_;

		defaultColor_ = color;

		this.setBlock(
			new ColorBlock(new FontBlock(block_,defaultFont_),defaultColor_)
		);

		// PropertyChangeSupport fires nothing when old and new are equal and non-null.
		support.firePropertyChange("defaultColor",old,color);
	}

	/**
	 * Return the default font property.<br><p>
	 *
	 * @return Font the default font property
	 */
	public Font getDefaultFont() {
		return defaultFont_;
	}

	/**
	 * Set the default font property.<br><p>
	 *
	 * @param font the default font property
	 */
	public void setDefaultFont(Font font) {
		Font old = defaultFont_;

		defaultFont_ = font;

		this.setBlock(
			new ColorBlock(new FontBlock(block_,defaultFont_),defaultColor_)
		);

		support.firePropertyChange("defaultFont",old,font);
	}

	public ChartOverlay getOverlay() {
		return this;
	}

	/**
	 * This is deliberately empty. getOverlay always returns this object itself.
	 */
	public void setOverlay(ChartOverlay overlay) {}

	/**
	 * Return underlying html markup string.<br><p>
	 *
	 * @return the underlying html markup string
	 */
	public String getText() {
		return text_;
	}

	/**
	 * Set underlying html markup string.<br><p>
	 *
	 * @param text the underlying html markup string
	 */
	public void setText(String text) {
		String old = text_;

		text_ = text;

		TextBlock b = null;

		// If parsing fails, the previously parsed block stays rendered and no "text" event fires.
		try {
			b = HTMLStyleParser.parse(text_,null);
		} catch(IllegalArgumentException iae) {
			System.err.println(iae.getMessage());
			text_ = old;
			return;
		}

		block_ = b;

        this.setBlock(
			new ColorBlock(new FontBlock(block_,defaultFont_),defaultColor_)
		);

		support.firePropertyChange("text",old,text);
	}

	/**
	 * Set the target horizontal base location.<br><p>
	 *
	 * @param x the target horizontal base location
	 */
	public void setX(int x) {
		// The old value is read before super.setX so the event carries the previous position. The
		// same pattern applies to setY, setXBase and setYBase.
		Integer old = new Integer(this.getX());

		super.setX(x);

		support.firePropertyChange("x",old,new Integer(x));
	}

	/**
	 * Set the target vertical base location.<br><p>
	 *
	 * @param y the target vertical base location
	 */
	public void setY(int y) {
		Integer old = new Integer(this.getY());

		super.setY(y);

		support.firePropertyChange("y",old,new Integer(y));
	}

	/**
	 * Provide a way to associate the location of this text
	 * with registered rendering location (essentially
	 * determine how coupled the movement of this annotation
	 * should be with that of another element). <br><p>
	 *
	 * @param xBase the base horizontal location
	 */
	public void setXBase(int xBase) {
		Integer old = new Integer(this.getXBase());

		super.setXBase(xBase);

		support.firePropertyChange("xBase",old,new Integer(xBase));
	}

	/**
	 * Provide a way to associate the location of this text
	 * with registered rendering location (essentially
	 * determine how coupled the movement of this annotation
	 * should be with that of another element). <br><p>
	 *
	 * @param yBase the base vertical location
	 */
	public void setYBase(int yBase) {
		Integer old = new Integer(this.getYBase());

		super.setYBase(yBase);

		support.firePropertyChange("yBase",old,new Integer(yBase));
	}

	/**
	 * Listeners here receive text, font, color, x, y, xBase and yBase events.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

	/**
	 * Color of the text.<br><p>
	 */
	private Color defaultColor_ = Color.black;

	/**
	 * Parsed TextBlock from html text
	 */
	private TextBlock block_;

	/**
	 * Default font
	 */
	private Font defaultFont_ = new Font("TimesRoman",Font.PLAIN,10);

	/**
	 * support registered property listeners
	 */
	private PropertyChangeSupport support = new PropertyChangeSupport(this);

	/**
	 * Underlying html markup
	 */
	private String text_ = "text<br>block";
}
