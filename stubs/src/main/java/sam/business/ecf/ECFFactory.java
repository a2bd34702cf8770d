// Plain stand-in for the fiscal printer library's ECFFactory: one ImpressoraFiscal stand-in per technology for the session.
package sam.business.ecf;

import java.util.HashMap;
import java.util.Map;

public class ECFFactory {

	private static final ECFFactory INSTANCIA = new ECFFactory();
	private final Map<String, ImpressoraFiscal> impressoras = new HashMap<String, ImpressoraFiscal>();

	public static ECFFactory getInstance() {
		return INSTANCIA;
	}

	public synchronized ImpressoraFiscal getImpressoraFiscal(Object tecnologia) {
		String t = String.valueOf(tecnologia);
		ImpressoraFiscal i = impressoras.get(t);
		if (i == null) {
			i = new ImpressoraFiscal(t);
			impressoras.put(t, i);
		}
		return i;
	}
}
