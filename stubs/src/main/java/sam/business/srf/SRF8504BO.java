// Stand-in for the core library's SRF8504BO: the listing "SRF8504 - Documentos Devolvidos" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8504BO extends ProcessoMultitec {

	/**
	 * The returned documents (or their items) that the screen's number and issue ranges, filters and criteria select: the returns of sales
	 * (entries) when p6 (Venda), else those of purchases (exits). The period (p2-p3) is of the return's issue (p7, Devolução) or, when Origem is chosen, of the issue of the document it returns (Ea018). Not used by the columnar layout (the template's options): p4, p5.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere p0, ParametrosWhere p1, Date p2, Date p3, int p4, int p5, boolean p6, boolean p7, ParametrosWhere p8, Map<String,Object> parametros) throws Exception {
		ListagemSRF l = new ListagemSRF().devolucoes().oper(p6 ? 0 : 1);
		return (p7 ? l.emissao(p2, p3) : l.emissaoOrigem(p2, p3))
				.where(p0, p1, p8)
				.gerar("SRF8504", parametros);
	}
}
