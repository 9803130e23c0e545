import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
    
	public Display dsp;
	public static Main midlet;
	public Engine engin;	
	
	public void startApp() 
	{
		  dsp = Display.getDisplay(this);
		  engin = new Engine();
          dsp.setCurrent(engin);
	}
    
	public void pauseApp() {}
    
	public void destroyApp(boolean u)
	{
		notifyDestroyed();
	}
    
	public Main()
	{
		// This static handle lets Engine call destroyApp when the quit entry is chosen.
		midlet=this;
	}
}
