// Stand-in for the core library's SRF8512BO: the listing "SRF8512 - Itens dos Documentos por Entidade e Representante" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8512BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p16: Material, Produto, Serviço; none ticked lists none, as the item range then offers none); the representative range on the documents' representatives (p11-p15; p10 is the same range unqualified); a column whose Líquido is ticked (p28-p32, each for its column and its sum column) net of returns. Not used by the columnar layout (the template's options): p33.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, ParametrosWhere p4, Integer p5, Integer p6, Date p7, Date p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, ParametrosWhere p14, ParametrosWhere p15, Integer[] p16, ParametrosWhere p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, boolean p28, boolean p29, boolean p30, boolean p31, boolean p32, boolean p33, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab80.ab80codigo AS codigo_entidade", null).oper(p0).tipoOper(p1).numero(p5, p6).emissao(p7, p8)
				.where(p2, p3, p4, p9, p17).representantes(p11, p12, p13, p14, p15).liquidos(p28, p29, p30, p31, p32).colunas(p18, p19, p20, p21, p22, p23, p24, p25, p26, p27)
				.mps(p16).gerar("SRF8512", parametros);
	}
}
