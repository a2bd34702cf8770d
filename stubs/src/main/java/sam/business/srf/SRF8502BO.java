// Stand-in for the core library's SRF8502BO: the listing "SRF8502 - Comissões por Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8502BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; the representative range on the documents' representatives (p10-p14; p9 is the same range unqualified). Not used by the columnar layout (the template's options): p15, p16, p17, p18, p19.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, Integer p3, Integer p4, Date p5, Date p6, ParametrosWhere p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, ParametrosWhere p14, Map<Integer,Integer> p15, boolean p16, boolean p17, boolean p18, boolean p19, ParametrosWhere p20, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab50.ab50codigo AS codigo_item", null).oper(p0).tipoOper(p1).numero(p3, p4).emissao(p5, p6)
				.where(p2, p7, p8, p20).representantes(p10, p11, p12, p13, p14)
				.gerar("SRF8502", parametros);
	}
}
