// Stand-in for the core library's SRF8203BO: the listing "SRF8203 - Itens por Representantes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8203BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p19: Material, Produto, Serviço; none ticked lists none, as the item range then offers none). Value columns whose Líquido is ticked (p16-p18) count the returns negative; the representative range on the documents' representatives (p22-p26; p21 is the same range unqualified). Not used by the columnar layout (the template's options): p29.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, boolean p16, boolean p17, boolean p18, Integer[] p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, ParametrosWhere p23, ParametrosWhere p24, ParametrosWhere p25, ParametrosWhere p26, ParametrosWhere p27, ParametrosWhere p28, boolean p29, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("rep.ab80codigo AS representante", "LEFT JOIN Ab80 rep ON ea01.ea01rep0 = rep.ab80id").oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p16, p17, p18).colunas(p10, p11, p12, p13, p14, p15).where(p20, p27, p28).representantes(p22, p23, p24, p25, p26)
				.mps(p19).gerar("SRF8203", parametros);
	}
}
