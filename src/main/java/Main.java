/*
 * MIDlet entry point. The constructor stores the instance in a static field so the canvas can end
 * the app, and startApp creates the canvas and shows it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
    
	public Display display;
	public static Main midlet;
	public Engine engine;	
	
	public void startApp() 
	{
		  display = Display.getDisplay(this);
		  engine = new Engine();
          display.setCurrent(engine);
	}
    
	public void pauseApp() {}
    
	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}
    
	public Main()
	{
		midlet=this;
	}
}
