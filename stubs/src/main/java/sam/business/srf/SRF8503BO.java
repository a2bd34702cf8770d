// Stand-in for the core library's SRF8503BO: the listing "SRF8503 - Clientes a Prospectar" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8503BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p0, p1, p2, p3, p4, p5, p14, p15, p16, p17.
	 */
	public JasperPrint getDadosRelatorio(boolean p0, Date p1, Date p2, Date p3, Date p4, boolean p5, ParametrosWhere p6, ParametrosWhere p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, boolean p14, int p15, boolean p16, Integer p17, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF()
				.where(p6)
				.where(p7)
				.where(p8)
				.where(p9)
				.where(p10)
				.where(p11)
				.where(p12)
				.where(p13)
				.gerar("SRF8503", parametros);
	}
}
