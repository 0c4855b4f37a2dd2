import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * WindowClosingAdapter
 * 
 * Schliesst das Fenster und beendet auf Wunsch das Programm
 *
 */
public class WindowClosingAdapter extends WindowAdapter {

	/* Programm beim Schliessen beenden? */
	private boolean exitSystem;

	/**
	 * exitSystem is fixed per adapter; it cannot be changed later.
	 */
	public WindowClosingAdapter(boolean exitSystem) {
		this.exitSystem = exitSystem;
	}

	/**
	 * Methode windowClosing()
	 * 
	 * Versteckt und entsorgt das Fenster, beendet ggf. das Programm
	 */
	public void windowClosing(WindowEvent event) {
		Window window = event.getWindow();
		window.setVisible(false);
		// Frees the native window resources; hiding alone would keep them.
		window.dispose();
		if (exitSystem) {
			// Ends the whole JVM with status 0, even if other windows are still open.
			System.exit(0);
		}
	}
}
