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
	 * (entries) when p6 (Venda), else those of purchases (exits). The period (p2-p3) is of the return's issue (p7, Devolução) or, when Origem is chosen, of the issue of the document whose items it returns (Ea019). Each document shows its quantity and its total: the value fields the parameters CAMPODOCQTDE (p4) and CAMPOTOTALGERAL (p5) name.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere p0, ParametrosWhere p1, Date p2, Date p3, int p4, int p5, boolean p6, boolean p7, ParametrosWhere p8, Map<String,Object> parametros) throws Exception {
		ListagemSRF l = new ListagemSRF().devolucoes().oper(p6 ? 0 : 1).coluna("ea01.ea01vlr" + p4 + " AS quantidade").coluna("ea01.ea01vlr" + p5 + " AS total");
		return (p7 ? l.emissao(p2, p3) : l.emissaoOrigem(p2, p3))
				.where(p0, p1, p8)
				.gerar("SRF8504", parametros);
	}
}
