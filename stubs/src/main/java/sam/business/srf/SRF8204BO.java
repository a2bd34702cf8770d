// Stand-in for the core library's SRF8204BO: the listing "SRF8204 - Itens por Transportadoras" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8204BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p19: Material, Produto, Serviço; none ticked lists none, as the item range then offers none). Grouped by the dispatch carrier or, when chosen (p21 false), the redispatch one, with the carrier range (p22) on it. Value columns whose Líquido is ticked (p16-p18) count the returns negative. Not used by the columnar layout (the template's options): p21.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, boolean p16, boolean p17, boolean p18, Integer[] p19, ParametrosWhere p20, boolean p21, ParametrosWhere p22, ParametrosWhere p23, ParametrosWhere p24, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("transp.ab80codigo AS transportadora", "LEFT JOIN Ea012 e12 ON e12.ea012doc = ea01.ea01id LEFT JOIN Ab80 transp ON e12." + (p21 ? "ea012despacho" : "ea012redespacho") + " = transp.ab80id").oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p16, p17, p18).colunas(p10, p11, p12, p13, p14, p15).where(p20, p23, p24).where(p22, "transp")
				.mps(p19).gerar("SRF8204", parametros);
	}
}
