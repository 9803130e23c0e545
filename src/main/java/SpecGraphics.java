/*
 * Builds translucent images for bars and menus. A vertical colour gradient or a solid fill is
 * drawn into a mutable image. setAlpha then copies its pixels with a single alpha value into a new
 * image that can be drawn over other content.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpecGraphics
{

  public static Image createBord(int w, int h, int alpha_color)//границы
  {
    Image i = Image.createImage(w,h);
    Graphics g = i.getGraphics();
    drawVGradient(g,Colors.bordg1,Colors.bordg2,0,0,w,h);
    i =  setAlpha(i,alpha_color);
    return i;
  }
  public static Image createBack(int w, int h, int alpha_color)//fon
  {
	  Image i = Image.createImage(w,h);
	  Graphics g = i.getGraphics();
	  g.setColor(Colors.back);
	  g.fillRect(0,0,w,h);
	  i =  setAlpha(i, alpha_color);
	  return i;
  }
  //Set the transparence value
  public static Image setAlpha (Image image, int alpha)
  {
    // Alpha goes into the top byte of each ARGB pixel while the low 24 colour bits are kept; for
    // example, 125 gives 0x7D000000.
    alpha = alpha<<24;
    int [] rgb = new int[image.getWidth() * image.getHeight()];
    image.getRGB (rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight ());
    for (int i = 0; i < rgb.length; i++)
    rgb[i] = (alpha) | (rgb[i] & 0x00ffFFFF);
    image = Image.createRGBImage (rgb, image.getWidth (), image.getHeight (), true);
    return image;
  }
  public static void drawV2Gradient(Graphics g,int c1,int c2,int x,int y,int w,int h)
  {
	
    // The first half gets h/2 rows and the second the h-h/2 rows left, so an odd h fills every row.
    drawVGradient(g,c1,c2,x,y,w,h/2);
    drawVGradient(g,c2,c1,x,y+h/2,w,h-h/2);
  }
  public static void drawVGradient(Graphics g,int c1,int c2,int x,int y,int w,int h)
  {
	
    int r1 = (c1>>16)&0xFF;
    int g1 = (c1>>8)&0xFF;
    int b1 = (c1)&0xFF;
    int r2 = (c2>>16)&0xFF;
    int g2 = (c2>>8)&0xFF;
    int b2 = (c2)&0xFF;
    for(int yy = y;yy<y+h;yy++)
    {
    	
	// Each channel runs from c1 on the first row to c2 on the last. For example, red going from
	// 255 to 0 over h=3 gives 255, 127, 0, because Java integer division truncates toward zero.
	g.setColor(r1 + (r2-r1)*(yy-y-h+1)/(h-1) + (r2-r1),
             			g1 + (g2-g1)*(yy-y-h+1)/(h-1) + (g2-g1),
             			b1 + (b2-b1)*(yy-y-h+1)/(h-1) + (b2-b1));
    g.drawLine(x,yy,x+w-1,yy);
    }
  }

}
