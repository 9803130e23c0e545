/**
 * Shared static RGB colours read when drawing borders, menu backgrounds, text and the cursor.
 */
public class Colors {
public static int bordg1=0xFFFFFF;
public static int bordg2=0x00FF00;
public static int back=0x000000;
public static int text=0x000000;
public static int cursor=0xFF0000;
public static int grad0=0xFF0000;
public static int grad1=0x00FF00;
public static int grad3=0x0000FF;
}
