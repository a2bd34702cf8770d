// Stand-in for the core library's SRF8110BO: the listing "SRF8110 - Documentos por BC Crédito de Pis/Cofins" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8110BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen (net of returns when their flag p22-p27 is set); the credit-base range (p3) on the items' credit base (the grouping's bcc).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, boolean p22, boolean p23, boolean p24, boolean p25, boolean p26, boolean p27, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("bcc.ab19codigo AS bc_credito", "LEFT JOIN Ab19 bcc ON ea011.ea011codbccred = bcc.ab19id").oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p8, p9).where(p3, "bcc").liquidos(p22, p23, p24, p25, p26, p27).colunas(p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21)
				.gerar("SRF8110", parametros);
	}
}
