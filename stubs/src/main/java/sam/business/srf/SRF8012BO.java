// Stand-in for the core library's SRF8012BO: the listing "SRF8012 - Resumo por Parcelamento" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8012BO extends ProcessoMultitec {

	/**
	 * The instalments of the documents that the screen's operation, kind of operation (p1), number and issue ranges, filters and criteria select,
	 * due in the range p10-p11 by the due date chosen (nominal when p12, else real): each with its number, that due date and value, by payment
	 * condition, with the condition's and the overall total (ListagemSRF.vencimento).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, Date p10, Date p11, boolean p12, ParametrosWhere p13, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab31.ab31codigo AS condicao", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7).vencimento(p10, p11, p12)
				.where(p2, p3, p8, p9, p13)
				.gerar("SRF8012", parametros);
	}
}
