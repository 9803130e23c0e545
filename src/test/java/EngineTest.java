/*
 * Drives the running MIDlet's Engine canvas inside a headless MicroEmulator and checks what it
 * draws and which state it holds. Tests send raw key codes through keyPressed and keyReleased,
 * then paint frames into off-screen images and read single pixels. The static engine is shared, so
 * cursor and menu state carry from one test to the next. Tests that open a menu shut it again, and
 * the test that ends the MIDlet sorts last by name.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * The jobs of ../shared/JOBS.md, run in MicroEmulator as the host starts the MIDlet.
 * Methods run in name order: the one that quits the MIDlet is last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EngineTest {
	static Engine e;

	@BeforeClass
	public static void startHost() throws Exception {
		// The host starts only when no MIDlet exists yet; the polling below waits at most 200 × 50
		// ms = 10 s for the engine to be shown.
		if (Main.midlet == null) org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "Main"});
		for (int i = 0; i < 200 && (Main.midlet == null || Main.midlet.engine == null || !Main.midlet.engine.isShown()); i++) Thread.sleep(50);
		e = Main.midlet.engine;
	}

	/**
	 * Paints one frame at the engine's size; the movement tests call it while a key is held and
	 * expect the cursor to have moved by release.
	 */
	static Image frame() {
		Image i = Image.createImage(e.w, e.h);
		e.paint(i.getGraphics());
		return i;
	}

	/**
	 * Returns ARGB, so callers mask with 0xFFFFFF where only the colour matters.
	 */
	static int rgb(Image i, int x, int y) {
		int[] p = new int[1];
		i.getRGB(p, 0, 1, x, y, 1, 1);
		return p[0];
	}

	/**
	 * Scans the half-open box [x0,x1)×[y0,y1) for any pixel of the text colour; an empty box gives
	 * false.
	 */
	static boolean hasText(Image i, int x0, int y0, int x1, int y1) {
		for (int y = y0; y < y1; y++)
			for (int x = x0; x < x1; x++)
				if ((rgb(i, x, y) & 0xFFFFFF) == Colors.text) return true;
		return false;
	}

	/**
	 * No frame is painted between press and release, so only state changes are checked with it.
	 */
	static void press(int k) {
		e.keyPressed(k);
		e.keyReleased(k);
	}

	@Test
	public void job1StartShowsEngineFullScreen() {
		assertSame(e, Display.getDisplay(Main.midlet).getCurrent());
		Image i = frame();
		assertEquals(Colors.cursor, rgb(i, e.w / 2, e.h / 2) & 0xFFFFFF);
		// Both the centre and 2 px to its right must be cursor-coloured.
		assertEquals(Colors.cursor, rgb(i, e.w / 2 + 2, e.h / 2) & 0xFFFFFF);
		assertEquals(0xFFFFFF, rgb(i, e.w / 4, e.h / 2) & 0xFFFFFF);
		// Bars: white at the top row of each, a translucent green at the bottom row.
		assertEquals(0xFFFFFF, rgb(i, e.w / 2, e.h - e.fh) & 0xFFFFFF);
		int bottom = rgb(i, e.w / 2, e.h - 1) & 0xFFFFFF;
		// Green must be 0xFF and red strictly between 0 and 0xFF, so 0x80FF80 passes while
		// 0xFFFFFF and 0x00FF00 fail.
		assertTrue(Integer.toHexString(bottom), (bottom >> 8 & 0xFF) == 0xFF && (bottom >> 16) > 0 && (bottom >> 16) < 0xFF);
		assertTrue(hasText(i, 0, 0, e.w / 3, e.fh));
		assertTrue(hasText(i, 0, e.h - e.fh, e.w / 3, e.h));
		assertTrue(hasText(i, e.w * 2 / 3, e.h - e.fh, e.w, e.h));
	}

	@Test
	public void job2HeldKeyMovesCursorUntilReleased() throws Exception {
		// Each row holds a key code and the expected signs of the x and y change; for example -1
		// must move y up.
		int[][] moves = {{-1, 0, -1}, {-2, 0, 1}, {-3, -1, 0}, {-4, 1, 0},
				{Canvas.KEY_NUM2, 0, -1}, {Canvas.KEY_NUM8, 0, 1}, {Canvas.KEY_NUM4, -1, 0}, {Canvas.KEY_NUM6, 1, 0}};
		for (int[] m : moves) {
			int x = e.x, y = e.y;
			e.keyPressed(m[0]);
			frame();
			e.keyReleased(m[0]);
			assertEquals(m[1], Integer.signum(e.x - x));
			assertEquals(m[2], Integer.signum(e.y - y));
			// After release, another wait and frame must leave the position unchanged, showing
			// movement stops on release.
			Thread.sleep(50);
			x = e.x;
			y = e.y;
			frame();
			assertEquals(x, e.x);
			assertEquals(y, e.y);
		}
	}

	@Test
	public void job2NoMovementWhileMenuOpen() throws Exception {
		// Key -6 opens the tools menu; the second press below shuts it again, so later tests start
		// with it closed.
		press(-6);
		int x = e.x;
		e.keyPressed(-4);
		Thread.sleep(50);
		frame();
		e.keyReleased(-4);
		assertEquals(x, e.x);
		press(-6);
		assertEquals(0, e.toolsOpen);
	}

	@Test
	public void job3ToolsMenu() {
		press(-6);
		assertEquals(1, e.toolsOpen);
		press(Canvas.KEY_NUM2);
		assertEquals(0, e.toolsMenu.getSel());
		// Six steps down from 0 end at 3, the last of four items, so the selection stops there
		// instead of wrapping.
		for (int n = 0; n < 6; n++) press(Canvas.KEY_NUM8);
		assertEquals(3, e.toolsMenu.getSel());
		press(-7); // the main menu stays shut while this one is open
		assertEquals(0, e.mainOpen);
		press(Canvas.KEY_NUM5);
		assertEquals(3, e.toolSel);
		assertEquals(0, e.toolsOpen);
	}

	@Test
	public void job4MainMenuFirstItemKeepsRunning() {
		press(-7);
		assertEquals(1, e.mainOpen);
		press(-6); // the tools menu stays shut while this one is open
		assertEquals(0, e.toolsOpen);
		press(-5);
		assertEquals(0, e.mainSel);
		assertEquals(0, e.mainOpen);
		frame();
		assertSame(Main.midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void job5MenuTextsReadFromLang() {
		assertArrayEquals(new String[] {"карандаш", "линия", "прямоугольник", "ластик"}, e.toolsMenu.items);
		assertArrayEquals(new String[] {"продолжить", "выход"}, e.mainMenu.items);
		// A missing language file gives null.
		assertNull(new Spec().getTextArray("/lang/missing.lang"));
	}

	@Test
	public void job6TextMapsCyrillicBytes() {
		assertEquals("A\u0410\u044F\u00BF", new Spec().getText("/cyr.txt"));
	}

	@Test
	public void job7Gradients() {
		Image i = Image.createImage(1, 7);
		// Over 7 rows the colour runs first→second→first: rows 0 and 6 blue, row 3 red.
		SpecGraphics.drawV2Gradient(i.getGraphics(), 0x0000FF, 0xFF0000, 0, 0, 1, 7);
		assertEquals(0x0000FF, rgb(i, 0, 0) & 0xFFFFFF);
		assertEquals(0xFF0000, rgb(i, 0, 3) & 0xFFFFFF);
		assertEquals(0x0000FF, rgb(i, 0, 6) & 0xFFFFFF);
		SpecGraphics.drawVGradient(i.getGraphics(), 0xFF0000, 0x000000, 0, 0, 1, 3);
		// Halfway from 0xFF to 0 over 3 rows gives 0x7F.
		assertEquals(0x7F0000, rgb(i, 0, 1) & 0xFFFFFF);
		Image b = SpecGraphics.createBord(2, 4, 125);
		// The third argument becomes the alpha byte.
		assertEquals(125 << 24 | Colors.bordg1, rgb(b, 0, 0));
		assertEquals(125 << 24 | Colors.bordg2, rgb(b, 1, 3));
		assertEquals(155 << 24 | Colors.back, rgb(SpecGraphics.createBack(2, 2, 155), 1, 1));
	}

	@Test
	public void job7MenuBarOnChosenRow() {
		Menu m = new Menu("заголовок", new String[] {"a", "b"});
		m.Down();
		Image i = Image.createImage(m.maxw + 2, m.maxh + 2);
		m.drawMenu(i.getGraphics(), 1, 1);
		int fh = Fnt.small.getHeight(), x = m.maxw;
		// After Down, the bar sits on the third font-height row (title, a, b), checked mid-row at
		// the right edge.
		assertEquals(Colors.bordg2, rgb(i, x, 1 + 2 * fh + fh / 2) & 0xFFFFFF);
		assertNotEquals(Colors.bordg2, rgb(i, x, 1 + fh + fh / 2) & 0xFFFFFF);
	}

	@Test
	public void zLastMainMenuItemEndsMidlet() throws Exception {
		press(-7);
		// -2 moves to the second item, "выход", and -5 chooses it.
		press(-2);
		press(-5);
		assertEquals(1, e.mainSel);
		frame();
		// Waits at most 100 × 50 ms = 5 s for the MIDlet to stop being current.
		for (int n = 0; n < 100 && MIDletBridge.getCurrentMIDlet() == Main.midlet; n++) Thread.sleep(50);
		assertNotSame(Main.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
