// Stand-in for the core library's SRF8505BO: the listing "SRF8505 - Documentos Cancelados" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8505BO extends ProcessoMultitec {

	/**
	 * The cancelled documents (or their items) that the screen's number and issue ranges, filters and criteria select. Not used by the columnar layout (the template's options): p3, p4.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere p0, ParametrosWhere p1, ParametrosWhere p2, Date p3, Date p4, Date p5, Date p6, Integer p7, Integer p8, ParametrosWhere p9, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().cancelados(p3, p4).numero(p7, p8).emissao(p5, p6)
				.where(p0, p1, p2, p9)
				.gerar("SRF8505", parametros);
	}
}
