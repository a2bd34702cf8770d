// Stand-in for the core library's SRF8206BO: the listing "SRF8206 - Itens Vendidos/Projetados por Mês" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8206BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p0, p1, p2, p3, p4, p7.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, Date p2, Date p3, Integer[] p4, ParametrosWhere p5, ParametrosWhere p6, boolean p7, ParametrosWhere p8, ParametrosWhere p9, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF()
				.where(p5)
				.where(p6)
				.where(p8)
				.where(p9)
				.gerar("SRF8206", parametros);
	}
}
