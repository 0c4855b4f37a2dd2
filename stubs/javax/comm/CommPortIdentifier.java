/*
 * Stand-in fuer die Java Communications API (javax.comm): nur die Teile, die COMM aufruft.
 * Die Ports liefert jSerialComm.
 */
package javax.comm;

import java.util.Enumeration;
import java.util.Vector;

import com.fazecast.jSerialComm.SerialPort;

public class CommPortIdentifier {

	/* Porttyp serieller Ports */
	public static final int PORT_SERIAL = 1;

	/* Systemname des Ports, z.B. ttyUSB0 oder COM3 */
	private String name;

	private CommPortIdentifier(String name) {
		this.name = name;
	}

	/**
	 * Methode getPortIdentifiers()
	 * 
	 * Liefert je einen Identifier fuer jeden Port, den das System jetzt kennt.
	 * @return Enumeration
	 */
	public static Enumeration getPortIdentifiers() {
		Vector<CommPortIdentifier> ids = new Vector<CommPortIdentifier>();
		for (SerialPort port : SerialPort.getCommPorts()) {
			ids.add(new CommPortIdentifier(port.getSystemPortName()));
		}
		return ids.elements();
	}

	public String getName() {
		return name;
	}

	/* jSerialComm meldet nur serielle Ports */
	public int getPortType() {
		// Every port counts as serial here; javax.comm also reports parallel ports.
		return PORT_SERIAL;
	}
}
