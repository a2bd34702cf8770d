// Stand-in for the core library's SRF8303BO: the listing "SRF8303 - Projeção por Representantes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF8303BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p2, p3, p4, p5, p6, p10, p12.
	 */
	public JasperPrint getDadosRelatorio(Ab50 p0, Ab80 p1, int p2, int p3, Date p4, Date p5, Integer[] p6, ParametrosWhere p7, ParametrosWhere p8, ParametrosWhere p9, boolean p10, ParametrosWhere p11, boolean p12, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().item(p0).entidade(p1)
				.where(p7)
				.where(p8)
				.where(p9)
				.where(p11)
				.gerar("SRF8303", parametros);
	}
}
