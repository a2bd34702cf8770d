// Stand-in for the core library's SRF8017BO: the listing "SRF8017" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8017BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, year of issue (p2), number range, kinds of item (p16), filters and criteria
	 * select, with the value columns chosen (net of returns when p10); the representative range on the documents' representatives (p11-p15).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, Integer p2, ParametrosWhere p3, ParametrosWhere p4, Integer p5, Integer p6, ParametrosWhere p7, String p8, String p9, boolean p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, ParametrosWhere p14, ParametrosWhere p15, Integer[] p16, ParametrosWhere p17, ParametrosWhere p18, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab50.ab50codigo AS codigo_item", null).oper(p0).tipoOper(p1).ano(p2).numero(p5, p6).mps(p16)
				.where(p3, p4, p7).liquidos(p10).colunas(p8, p9).where(p17, p18).representantes(p11, p12, p13, p14, p15)
				.gerar("SRF8017", parametros);
	}
}
