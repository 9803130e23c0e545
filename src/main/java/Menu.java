import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu 
{
	String str[], zag;
	Image bord, bg;
	public int maxw, maxh, sel;
	Font mini, sred, big;
	Spec sp;

		public int maxWidth(String zag, String str[])//zag - текст заголовка, str - массив с пунктами меню
		{
			// Width starts from the title so the header always fits.
			int w = mini.stringWidth(zag);//определение самой длинной строки
		
			for(int i=0;i<str.length;i++)
			{
				int sw = mini.stringWidth(str[i]);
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
		if(sel>str.length-1)sel=str.length-1;
	}
	
	public int getSel()
	{
		return sel;
	}

	public void drawMenu(Graphics g, int x, int y)//отрисовка меню, x, y координаты левой верхней точки меню
	{		
		
		g.drawImage(bg,x,y,20);		//фон	
		g.drawImage(bord,x,y,20);	//заголовок меню
		
		g.setColor(Colors.bordg2);	//зеленый
		g.drawRect(x-1, y-1, maxw+1, maxh+1);
		// Row 0 holds the title, so item sel is highlighted sel+1 font heights below y.
		g.fillRect(x,y+mini.getHeight()+sel*mini.getHeight(),maxw,mini.getHeight());
						
		g.setColor(Colors.text);	//черный
	    
		g.drawString(zag,x+maxw/2-mini.stringWidth(zag)/2,y,20);		

		for(int i=0; i<str.length;i++)
		{
			// Unselected items draw white; the selected one draws black on the green bar.
			g.setColor(0xffffff);
		    if(i==sel) g.setColor(Colors.text);//черный
		    g.drawString(str[i], x, y+mini.getHeight()+i*mini.getHeight(), 20);
		}

	}//drawMenu
    
	public Menu(String zag, String str[])//конструктор
    {
		this.zag=zag;//установка заголовка меню
		this.str=str;//установка пунктов меню
		
		sp = new Spec();

		mini = Fnt.small;
		sred = Fnt.medium;
		big = Fnt.large;
		
		sel=0;//выброр пунктов меню
				
		maxw=maxWidth(this.zag, this.str);	//определение максимальной  ширины
		// One row for the title plus one per item, e.g. 4 items give 5 font heights.
		maxh=mini.getHeight()*(this.str.length+1); //maxh - максимальная высота по строкам
		
		bord=SpecGraphics.createBord(maxw, mini.getHeight(),250);//бордюр меню
		bg=SpecGraphics.createBack(maxw, maxh, 155);//фон меню
	}

}
