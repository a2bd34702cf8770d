// Stand-in for the core library's SRF8301BO: the listing "SRF8301 - Projeção por Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class SRF8301BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p1, p2, p3, p4, p5, p7.
	 */
	public JasperPrint getDadosRelatorio(Ab50 p0, int p1, int p2, Date p3, Date p4, Integer[] p5, ParametrosWhere p6, boolean p7, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().item(p0)
				.where(p6)
				.gerar("SRF8301", parametros);
	}
}
