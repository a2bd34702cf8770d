// Stand-in for the core library's SRF8102BO: the listing "SRF8102 - Documentos por Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8102BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p18: Material, Produto, Serviço; none ticked lists none, as the item range then offers none). Value columns whose Líquido is ticked (p15-p17) count the returns negative. Not used by the columnar layout (the template's options): p23, p24, p25.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, String p9, String p10, String p11, String p12, String p13, String p14, boolean p15, boolean p16, boolean p17, Integer[] p18, ParametrosWhere p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, Integer p23, Integer p24, Integer p25, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab50.ab50codigo AS codigo_item", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8).liquidos(p15, p16, p17).colunas(p9, p10, p11, p12, p13, p14).where(p19, p20, p21, p22)
				.mps(p18).gerar("SRF8102", parametros);
	}
}
