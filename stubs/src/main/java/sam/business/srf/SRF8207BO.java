// Stand-in for the core library's SRF8207BO: the listing "SRF8207 - Itens e Documentos por Entidade" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8207BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p25: Material, Produto, Serviço; none ticked lists none, as the item range then offers none) (net of returns when their flag p20-p24 is set).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, boolean p20, boolean p21, boolean p22, boolean p23, boolean p24, Integer[] p25, ParametrosWhere p26, ParametrosWhere p27, ParametrosWhere p28, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab80.ab80codigo AS codigo_entidade", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p20, p21, p22, p23, p24).colunas(p10, p11, p12, p13, p14, p15, p16, p17, p18, p19).where(p26, p27, p28)
				.mps(p25).gerar("SRF8207", parametros);
	}
}
