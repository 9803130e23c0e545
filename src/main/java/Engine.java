import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Engine extends Canvas
{
	int w, h, fh, mw1, mw2, mh1, mh2, key, sel, sel2, flag, flag2;
	int x, y;
	String[] str1, str2;
	Image bordure;
	Font mini = Fnt.small;
	Menu men1, men2;
	Spec sp;
	
public void paint(Graphics g)
{
	
	// Held-key movement runs once per frame, and only while both menus are closed.
	if(flag!=1 && flag2!=1 && key!=0) KeyRepeated(key);

	//фон
	g.setColor(0xFFFFFF);
	g.fillRect(0,0,w,h);

	g.setColor(Colors.kurs);
	g.drawLine(x-2,y,x+2,y); g.drawLine(x,y-2,x,y+2);

	//бордюры
	g.drawImage(bordure, 0, 0, 20);
	g.drawImage(bordure, 0, h-fh, 20);
	g.setColor(Colors.text);	//черный
	g.drawString(""+x+":"+y+" flag="+flag+" flag2="+flag2+" sel="+sel+" sel2="+sel2, 1, 1, 20);
	g.drawString("инстр.", 1, h-fh, 20);
	g.drawString("меню", w-mini.stringWidth("меню")-1,h-fh, 20);

	if(flag==1 ) men1.drawMenu(g, 3, fh+3);
	if(flag2==1) men2.drawMenu(g, w-mw2-3, fh+3);
	// Requests the next frame, so paint runs continuously and drives cursor movement.
	repaint();
	
	// Choosing the last main-menu entry quits the application.
	if(sel2==str2.length-1) Main.midlet.destroyApp(true);
}

public void keyPressed(int k)
{
	key=k;
	// Each menu toggles only while the other is closed, so at most one is open.
	if(k==-7 && flag==0) {flag2++;
								if(flag2>1) flag2=0;}
	if(k==-1    || k==KEY_NUM2){if(flag==1) men1.Up();
    							if(flag2==1) men2.Up();}
	if(k==-2  || k==KEY_NUM8){if(flag==1) men1.Down();  
    							if(flag2==1) men2.Down();}
	if(k==-6 && flag2==0){flag++;
								if(flag>1) flag=0;}
	// Confirm stores the highlighted index and closes whichever menu is open.
	if(k==-5 || k==KEY_NUM5){if(flag==1) {sel=men1.getSel(); flag=0;}
    						   if(flag2==1){sel2=men2.getSel(); flag2=0;}}

	
}

public void keyReleased(int k)
{
	key=0;
}

public void KeyRepeated(int k)
{
   if(k==-1 	|| k==KEY_NUM2) y--;
   if(k==-2 	|| k==KEY_NUM8) y++;
   if(k==-3 	|| k==KEY_NUM4) x--;
   if(k==-4	|| k==KEY_NUM6) x++;

}

public Engine()
{
	
	setFullScreenMode(true);

	w=getWidth();
	h=getHeight();

	x=w/2; y=h/2;
		
	fh = mini.getHeight();

	bordure=SpecGraphics.createBord(w,fh,125);
	sp= new Spec();

	try
	{
		str1 = sp.getMasText("/lang/instruments_ru.lang");
		str2 = sp.getMasText("/lang/main_menu_ru.lang");


	}catch(Exception e){};
	
	// Menu needs non-null arrays; a failed read leaves them null.
	men1 = new Menu("инструменты",str1);
	men2 = new Menu("главное меню",str2);
    mw1 = men1.maxw;
    mh1 = men1.maxh;
	mw2 = men2.maxw;
	mh2 = men2.maxh;
}
}
