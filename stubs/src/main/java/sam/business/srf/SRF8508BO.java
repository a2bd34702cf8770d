// Stand-in for the core library's SRF8508BO: the listing "SRF8508 - Carta de Correção" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8508BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p5, p6, p7.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, Integer p3, Integer p4, boolean p5, Date p6, Date p7, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p3, p4)
				.where(p2)
				.gerar("SRF8508", parametros);
	}
}
