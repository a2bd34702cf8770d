// Stand-in for the core library's SFP0105L1BO: the accounting sheet (Fb04) of the events, cost centres and ledger accounts of the ranges, of the types.
package sam.business.sfp;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb04;

public class SFP0105L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioPlanilhacontabil(ParametrosWhere whereAb93, ParametrosWhere whereAb20, ParametrosWhere whereAb24, List<Integer> tipos, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Fb04.class, "fb04", null));
		for (ParametrosWhere f : new ParametrosWhere[] { whereAb93, whereAb20, whereAb24 }) if (RelatorioSFP.tem(f)) w.addWhere("AND", f);
		RelatorioSFP.em(w, "fb04.fb04tipo", tipos);
		return RelatorioSFP.gera("SFP0105L1", parametros, "ab20.ab20codigo, ab20.ab20nome, ab93.ab93codigo, ab93.ab93nome, fb04.fb04tipo, ab24.ab24codigo, ab24.ab24descr",
				" FROM Fb04 fb04 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb04.fb04eve INNER JOIN Ab20 ab20 ON ab20.ab20id = fb04.fb04cc LEFT JOIN Ab24 ab24 ON ab24.ab24id = fb04.fb04lp", w,
				"ORDER BY ab20.ab20codigo, ab93.ab93codigo, fb04.fb04tipo",
				"C.Custo", "ab20codigo", "Nome", "ab20nome", "Evento", "ab93codigo", "Descrição", "ab93nome", "Tipo", "fb04tipo", "Lançamento", "ab24codigo", "Histórico", "ab24descr");
	}
}
