// Stand-in for the core library's SRF8511BO: the listing "SRF8511 - Curva ABC de Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SRF8511BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p9, p10, p11, p12, p13.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, boolean p9, Integer p10, Decimal p11, Decimal p12, Integer[] p13, ParametrosWhere p14, ParametrosWhere p15, ParametrosWhere p16, ParametrosWhere p17, ParametrosWhere p18, ParametrosWhere p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab50.ab50codigo AS codigo_item", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2)
				.where(p3)
				.where(p8)
				.where(p14)
				.where(p15)
				.where(p16)
				.where(p17)
				.where(p18)
				.where(p19)
				.where(p20)
				.where(p21)
				.where(p22)
				.gerar("SRF8511", parametros);
	}
}
