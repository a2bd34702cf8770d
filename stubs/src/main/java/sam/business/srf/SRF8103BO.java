// Stand-in for the core library's SRF8103BO: the listing "SRF8103 - Documentos por Entidades" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8103BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Value columns whose Líquido is ticked (p18-p20) count the returns negative. Not used by the columnar layout (the template's options): p22, p23.
	 */
	public JasperPrint getDadosRelatorio(int p0, Integer p1, ParametrosWhere p2, ParametrosWhere p3, ParametrosWhere p4, ParametrosWhere p5, Integer p6, Integer p7, Date p8, Date p9, ParametrosWhere p10, ParametrosWhere p11, String p12, String p13, String p14, String p15, String p16, String p17, boolean p18, boolean p19, boolean p20, ParametrosWhere p21, boolean p22, boolean p23, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab80.ab80codigo AS codigo_entidade", null).oper(p0).tipoOper(p1).numero(p6, p7).emissao(p8, p9)
				.where(p2, p3, p4, p5, p10, p11).liquidos(p18, p19, p20).colunas(p12, p13, p14, p15, p16, p17).where(p21)
				.gerar("SRF8103", parametros);
	}
}
