import java.util.Enumeration;
import java.util.HashSet;

import javax.comm.CommPortIdentifier;

/**
 * COMM
 * 
 * Serielle Datenübertragung
 *
 */
public class COMM {

	/* COMM als Singleton implementieren */
	private static COMM instance = new COMM();
	
	/* Liste angeschlossener und verfügbarer COMM Ports */
	private HashSet<String> ports = new HashSet<String>();

	/* Singleton Methoden */
	private COMM() {
		/* NOP */
	}
	public static COMM getInstance() {
		return instance;
	}
	
	/**
	 * Methode getPorts()
	 * 
	 * Liefert angeschlossene und verfügbare COMM Ports zurück.
	 * @return HashSet
	 */
	public HashSet<String> getPorts() {
		/* Liste leeren, damit die Rückgabeliste immer aktuelle COMM Ports enthält */
		ports.clear();
		
		/* Alle COMM Ports ermitteln und eintragen */
		Enumeration en = CommPortIdentifier.getPortIdentifiers();
		// With no ports found the loop is skipped and an empty set is returned.
		CommPortIdentifier cpi = null;
		while(en.hasMoreElements()) {
			// Only serial ports are added, parallel ports are skipped; the set ignores duplicate
			// names.
			cpi = (CommPortIdentifier)en.nextElement();
			if(cpi.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				ports.add(cpi.getName());
			}
		}		
		// The same set is returned on every call and is cleared by the next call, so callers
		// holding it see it change.
		return ports;
	}
	
}
