/*
 * Tests startup, the serial port list and window closing against a live X display, creating pseudo
 * serial ports under /dev with socat. One test checks that COMM's port list follows ports as they
 * appear and disappear, another runs AIM.main and inspects the components of the GUI singleton,
 * and a third runs this class's main in a child JVM and expects exit code 0.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * AIMTest
 * 
 * Prueft Start, COM Port Liste und Schliessen; braucht X (Xvfb), socat und root.
 *
 */
public class AIMTest {

	/* Erzeugt einen Pseudo-Port /dev/NAME; socat entfernt ihn beim Beenden */
	static Process makePort(String name) throws Exception {
		Process socat = new ProcessBuilder("socat", "pty,link=/dev/" + name + ",raw", "pty,raw").start();
		// Polls for the link up to 50 times at 100 ms, about 5 seconds, and returns the process
		// even if the link never appeared.
		for (int i = 0; i < 50 && !Files.exists(Paths.get("/dev", name)); i++) {
			Thread.sleep(100);
		}
		return socat;
	}

	static void removePort(Process socat) throws Exception {
		socat.destroy();
		// Waiting lets socat remove the link before the next port query runs.
		socat.waitFor();
	}

	@Test
	public void getPortsFollowsThePorts() throws Exception {
		Process usb = makePort("ttyUSB93");
		Process acm = makePort("ttyACM94");
		try {
			assertTrue(COMM.getInstance().getPorts().containsAll(List.of("ttyUSB93", "ttyACM94")));
			removePort(acm);
			assertFalse(COMM.getInstance().getPorts().contains("ttyACM94"));
		} finally {
			removePort(usb);
			// acm may already be ended from the check above; waiting on an ended process returns
			// at once.
			removePort(acm);
		}
	}

	/* Sammelt alle Komponenten unterhalb von c */
	static void collect(Container c, List<Component> all) {
		for (Component child : c.getComponents()) {
			all.add(child);
			collect((Container)child, all);
		}
	}

	@Test
	public void startShowsTheWindow() throws Exception {
		Process port = makePort("ttyUSB91");
		try {
			AIM.main(new String[0]);
		} finally {
			// The port exists only while main runs, so the list must be read at startup.
			removePort(port);
		}
		GUI gui = GUI.getInstance();
		assertTrue(gui.isShowing() && gui.getWidth() > 0 && gui.getHeight() > 0);
		assertEquals("ASURO INSTANT MESSANGER", gui.getTitle());
		List<Component> all = new ArrayList<Component>();
		collect(gui.getContentPane(), all);
		List<List<Object>> boxes = new ArrayList<List<Object>>();
		boolean field = false, button = false;
		for (Component c : all) {
			if (c instanceof JComboBox) {
				List<Object> items = new ArrayList<Object>();
				for (int i = 0; i < ((JComboBox)c).getItemCount(); i++) {
					items.add(((JComboBox)c).getItemAt(i));
				}
				boxes.add(items);
			}
			field |= c instanceof JTextField;
			button |= c instanceof JButton && "Senden".equals(((JButton)c).getText());
		}
		// Combo boxes are collected in tree order: the first holds the choices "1" and "2", the
		// second the port names.
		assertEquals(List.of("1", "2"), boxes.get(0));
		assertTrue(boxes.get(1).contains("ttyUSB91"));
		assertTrue(field && button);
	}

	/* Im Kind-Prozess: Programm starten und das Fenster schliessen wie ein Fenstermanager */
	public static void main(String[] args) {
		AIM.main(args);
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(GUI.getInstance(), WindowEvent.WINDOW_CLOSING));
	}

	@Test
	public void closingEndsTheProgram() throws Exception {
		String java = ProcessHandle.current().info().command().get();
		// The same java binary and class path start this class's main in a separate process.
		Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "AIMTest").inheritIO().start();
		boolean ended = child.waitFor(60, TimeUnit.SECONDS);
		// Kills the child if it is still running after the timeout.
		child.destroyForcibly();
		assertTrue(ended);
		assertEquals(0, child.exitValue());
	}
}
