// Stand-in for the core library's SRF8509BO: the listing "SRF8509 - Análise do Limite de Crédito" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8509BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p0, p1, p3, p4, p5.
	 */
	public JasperPrint getDadosRelatorio(Date p0, Date p1, ParametrosWhere p2, int p3, boolean p4, boolean p5, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF()
				.where(p2)
				.gerar("SRF8509", parametros);
	}
}
