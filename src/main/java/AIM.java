/**
 * Main
 *
 */
public class AIM  {
	
	/**
	 * Command-line arguments are ignored.
	 */
	public static void main(String[] args) {
		// First access to GUI builds the window and fills the port list; run() then sizes and
		// shows it.
		GUI.getInstance().run();
	}

}
