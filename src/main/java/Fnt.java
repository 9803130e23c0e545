/*
 * Creates three plain system fonts once as statics, so the canvas and the menus share one small
 * font for measuring and drawing.
 */
import javax.microedition.lcdui.Font;

public class Fnt {
  public static Font small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);//Три величины шрифта (малый, средний, большой) 
  public static Font medium = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
  public static Font large = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
}
