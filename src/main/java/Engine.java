/*
 * Full-screen canvas that moves a crosshair cursor with the keys and shows two pop-up menus built
 * from language resources. keyPressed records the held key and opens, steers or confirms the
 * menus, and keyReleased clears the key. paint moves the cursor while no menu is open, draws
 * everything and asks for the next frame. Choosing the last main-menu item ends the MIDlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Engine extends Canvas
{
	int w, h, fh, toolsMenuW, mainMenuW, toolsMenuH, mainMenuH, key, toolSel, mainSel, toolsOpen, mainOpen;
	int x, y;
	String[] toolItems, mainItems;
	Image border;
	Font mini = Fnt.small;
	Menu toolsMenu, mainMenu;
	Spec spec;
	
public void paint(Graphics g)
{
	
	// The cursor moves one pixel per frame for as long as key stays set, which lasts until
	// keyReleased.
	if(toolsOpen!=1 && mainOpen!=1 && key!=0) moveCursor(key);

	//фон
	g.setColor(0xFFFFFF);
	g.fillRect(0,0,w,h);

	g.setColor(Colors.cursor);
	g.drawLine(x-2,y,x+2,y); g.drawLine(x,y-2,x,y+2);

	//бордюры
	g.drawImage(border, 0, 0, 20);
	// Anchor 20 is TOP|LEFT; a second copy of the border image forms the bottom bar.
	g.drawImage(border, 0, h-fh, 20);
	g.setColor(Colors.text);	//черный
	g.drawString(""+x+":"+y+" flag="+toolsOpen+" flag2="+mainOpen+" sel="+toolSel+" sel2="+mainSel, 1, 1, 20);
	g.drawString("инстр.", 1, h-fh, 20);
	g.drawString("меню", w-mini.stringWidth("меню")-1,h-fh, 20);

	if(toolsOpen==1 ) toolsMenu.drawMenu(g, 3, fh+3);
	if(mainOpen==1) mainMenu.drawMenu(g, w-mainMenuW-3, fh+3);
	// Asking for a repaint from inside paint keeps frames coming, so a held key keeps moving the
	// cursor.
	repaint();
	
	// The last entry of the main menu list acts as exit.
	if(mainSel==mainItems.length-1) Main.midlet.destroyApp(true);
}

public void keyPressed(int k)
{
	key=k;
	// Only one menu can be open at a time: each toggle works only while the other menu is closed,
	// and the counter wraps from 1 back to 0.
	if(k==-7 && toolsOpen==0) {mainOpen++;
								if(mainOpen>1) mainOpen=0;}
	if(k==-1    || k==KEY_NUM2){if(toolsOpen==1) toolsMenu.Up();
    							if(mainOpen==1) mainMenu.Up();}
	if(k==-2  || k==KEY_NUM8){if(toolsOpen==1) toolsMenu.Down();  
    							if(mainOpen==1) mainMenu.Down();}
	if(k==-6 && mainOpen==0){toolsOpen++;
								if(toolsOpen>1) toolsOpen=0;}
	// Confirming stores the highlighted index and closes whichever menu is open.
	if(k==-5 || k==KEY_NUM5){if(toolsOpen==1) {toolSel=toolsMenu.getSel(); toolsOpen=0;}
    						   if(mainOpen==1){mainSel=mainMenu.getSel(); mainOpen=0;}}

	
}

public void keyReleased(int k)
{
	key=0;
}

public void moveCursor(int k)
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

	// The border image is one font line tall with alpha 125 and serves as both the top and the
	// bottom bar.
	border=SpecGraphics.createBord(w,fh,125);
	spec= new Spec();

	try
	{
		// Each resource holds an int count followed by that many UTF strings.
		toolItems = spec.getTextArray("/lang/instruments_ru.lang");
		mainItems = spec.getTextArray("/lang/main_menu_ru.lang");


	}catch(Exception e){};
	
	toolsMenu = new Menu("инструменты",toolItems);
	mainMenu = new Menu("главное меню",mainItems);
    toolsMenuW = toolsMenu.maxw;
    toolsMenuH = toolsMenu.maxh;
	mainMenuW = mainMenu.maxw;
	mainMenuH = mainMenu.maxh;
}
}
