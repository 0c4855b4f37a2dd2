import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * GUI
 * 
 * Eine GUI fuer den Aurso Instant Messanger
 *
 */
public class GUI extends JFrame {

	/* GUI als Singleton realisieren */
	private static GUI instance = new GUI();
	
	/* GUI Komponenten */
	private Panel mainPanel = new Panel();
	private Panel northPanel = new Panel();
	private JComboBox asuro = new JComboBox();
	private JComboBox comm = new JComboBox();
	private Panel centerPanel = new Panel();
	private JTextArea empfang = new JTextArea();
	private Panel southPanel = new Panel();
	private JTextField senden = new JTextField();
	private JButton sendButton = new JButton("Senden");

	/* Singleton Methoden */
	private GUI() {
		super("ASURO INSTANT MESSANGER");
		// Passing true to WindowClosingAdapter is meant to end the program when the window is
		// closed.
		addWindowListener(new WindowClosingAdapter(true));
		add(createMainPanel());
	}
	
	/**
	 * Methode createMainPanel()
	 * 
	 * Erzeugt eine BorderLayout, welches in NORTH, CENTER und SOUTH
	 * unterteilt ist.
	 * @return Panel
	 */
	private Panel createMainPanel() {
		/* BorderLayout fuer das Hauptfenster setzen */
		mainPanel.setLayout(new BorderLayout(20,20));
		
		/* Obere Haelfte */
		northPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 20));
		
		/* Auwahl mijt der Asusro verbindung */
		asuro.addItem("1");
		asuro.addItem("2");
		northPanel.add(new JLabel("ASURO:"));
		northPanel.add(asuro);
		
		/* Auswahl mit der Comm Verbindung */
		Iterator<String> it = COMM.getInstance().getPorts().iterator();
		while(it.hasNext()) {
			comm.addItem(it.next());
		}
		northPanel.add(new JLabel("COM Port:"));
		northPanel.add(comm);
		
		/* Fenster */
		mainPanel.add(northPanel, BorderLayout.NORTH);
		
		/* Mittlerer Bereich */
		centerPanel.setLayout(new BorderLayout(20,20));
		
		/* Ausgabefenster */
		centerPanel.add(empfang, BorderLayout.CENTER);
		mainPanel.add(centerPanel, BorderLayout.CENTER);
		
		/* Untere Haelfte */
		southPanel.setLayout(new BorderLayout(20,20));

		/* Eingabefenster */
		southPanel.add(senden, BorderLayout.CENTER);
		// The send button has no listener yet, so pressing it does nothing.
		southPanel.add(sendButton, BorderLayout.EAST);
		mainPanel.add(southPanel, BorderLayout.SOUTH);

		return mainPanel;		
	}
	
	/**
	 * Methode getInstance()
	 * 
	 * Singleton Methode getInstance()
	 * @return GUI
	 */
	public static GUI getInstance() {
		return instance;
	}
	
	/**
	 * Methode run()
	 * 
	 * Laesst sich das Fenster darstellen
	 */
	public void run() {
		// pack must run before setVisible so the frame is sized to its panels instead of showing
		// at zero size.
		pack();
		setVisible(true);
	}
}
