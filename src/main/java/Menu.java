import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu 
{
	String items[], title;
	Image border, bg;
	public int maxw, maxh, sel;
	Font mini, medium, big;
	Spec sp;

		public int maxWidth(String title, String items[])//title - текст заголовка, items - массив с пунктами меню
		{
			// Width starts from the title so the header always fits.
			int w = mini.stringWidth(title);//определение самой длинной строки
		
			for(int i=0;i<items.length;i++)
			{
				int sw = mini.stringWidth(items[i]);
				if(sw > w) w = sw;
			}//for
			return w;
		}

	public void Up()
	{
		sel--;
		if(sel<0)sel=0;
	}
	public void Down()
	{
		// Selection stays within 0..length-1; an empty list leaves sel at -1.
		sel++;
		if(sel>items.length-1)sel=items.length-1;
	}
	
	public int getSel()
	{
		return sel;
	}

	public void drawMenu(Graphics g, int x, int y)//отрисовка меню, x, y координаты левой верхней точки меню
	{		
		
		g.drawImage(bg,x,y,20);		//фон	
		g.drawImage(border,x,y,20);	//заголовок меню
		
		g.setColor(Colors.bordg2);	//зеленый
		g.drawRect(x-1, y-1, maxw+1, maxh+1);
		// Row 0 holds the title, so item sel is highlighted sel+1 font heights below y.
		g.fillRect(x,y+mini.getHeight()+sel*mini.getHeight(),maxw,mini.getHeight());
						
		g.setColor(Colors.text);	//черный
	    
		g.drawString(title,x+maxw/2-mini.stringWidth(title)/2,y,20);		

		for(int i=0; i<items.length;i++)
		{
			// Unselected items draw white; the selected one draws black on the green bar.
			g.setColor(0xffffff);
		    if(i==sel) g.setColor(Colors.text);//черный
		    g.drawString(items[i], x, y+mini.getHeight()+i*mini.getHeight(), 20);
		}

	}//drawMenu
    
	public Menu(String title, String items[])//конструктор
    {
		this.title=title;//установка заголовка меню
		this.items=items;//установка пунктов меню
		
		sp = new Spec();

		mini = Fnt.small;
		medium = Fnt.medium;
		big = Fnt.large;
		
		sel=0;//выброр пунктов меню
				
		maxw=maxWidth(this.title, this.items);	//определение максимальной  ширины
		// One row for the title plus one per item, e.g. 4 items give 5 font heights.
		maxh=mini.getHeight()*(this.items.length+1); //maxh - максимальная высота по строкам
		
		border=SpecGraphics.createBord(maxw, mini.getHeight(),250);//бордюр меню
		bg=SpecGraphics.createBack(maxw, maxh, 155);//фон меню
	}

}
