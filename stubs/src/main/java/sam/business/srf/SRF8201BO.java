// Stand-in for the core library's SRF8201BO: the listing "SRF8201 - Itens por Documentos" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8201BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p21: Material, Produto, Serviço; none ticked lists none, as the item range then offers none). Value columns whose Líquido is ticked (p17-p20) count the returns negative.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, boolean p17, boolean p18, boolean p19, boolean p20, Integer[] p21, ParametrosWhere p22, ParametrosWhere p23, ParametrosWhere p24, ParametrosWhere p25, ParametrosWhere p26, ParametrosWhere p27, ParametrosWhere p28, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8).liquidos(p17, p18, p19, p20).colunas(p9, p10, p11, p12, p13, p14, p15, p16).where(p22, p23, p24, p25, p26, p27, p28)
				.mps(p21).gerar("SRF8201", parametros);
	}
}
