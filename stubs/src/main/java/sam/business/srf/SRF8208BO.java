// Stand-in for the core library's SRF8208BO: the listing "SRF8208 - Itens por Estado" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8208BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p19: Material, Produto, Serviço; none ticked lists none, as the item range then offers none). Value columns whose Líquido is ticked (p16-p18) count the returns negative. Not used by the columnar layout (the template's options): p25.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, boolean p16, boolean p17, boolean p18, Integer[] p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, Map<String,Object> parametros, ParametrosWhere p24, boolean p25) throws Exception {
		return new ListagemSRF().agrupa("aa60.aa60uf AS uf", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p16, p17, p18).colunas(p10, p11, p12, p13, p14, p15).where(p20, p21, p22, p24)
				.mps(p19).gerar("SRF8208", parametros);
	}
}
