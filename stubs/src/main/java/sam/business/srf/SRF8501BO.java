// Stand-in for the core library's SRF8501BO: the listing "SRF8501 - Comissões por Representantes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8501BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; the representative range on the documents' representatives (p9-p13; p8 is the same range unqualified). Not used by the columnar layout (the template's options): p14, p15, p16.
	 */
	public JasperPrint getDadosRelatorio(Integer p0, int p1, ParametrosWhere p2, Integer p3, Integer p4, Date p5, Date p6, ParametrosWhere p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, Map<Integer,Integer> p14, boolean p15, boolean p16, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("rep.ab80codigo AS representante", "LEFT JOIN Ab80 rep ON ea01.ea01rep0 = rep.ab80id").oper(p0).tipoOper(p1).numero(p3, p4).emissao(p5, p6)
				.where(p2, p7).representantes(p9, p10, p11, p12, p13)
				.gerar("SRF8501", parametros);
	}
}
