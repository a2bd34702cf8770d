// Stand-in for the core library's SFP4501L1BO: the accounting sheet of the provisions (Fb30) per cost centre: the vacation or the 13th-salary ledger entries.
package sam.business.sfp;

import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb30;

public class SFP4501L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioPlanilhaContabil(boolean ferias, Map<String, Object> parametros) throws Exception {
		String s = ferias ? "fer" : "13";
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Fb30.class, "fb30", null));
		return RelatorioSFP.gera("SFP4501L1", parametros, "ab20.ab20codigo, ab20.ab20nome, v.ab24codigo AS vlr, i.ab24codigo AS inss, f.ab24codigo AS fgts, p.ab24codigo AS pis",
				" FROM Fb30 fb30 INNER JOIN Ab20 ab20 ON ab20.ab20id = fb30.fb30cc LEFT JOIN Ab24 v ON v.ab24id = fb30.fb30lpvlr" + s + " LEFT JOIN Ab24 i ON i.ab24id = fb30.fb30lpinss" + s
				+ " LEFT JOIN Ab24 f ON f.ab24id = fb30.fb30lpfgts" + s + " LEFT JOIN Ab24 p ON p.ab24id = fb30.fb30lppis" + s, w, "ORDER BY ab20.ab20codigo",
				"C.Custo", "ab20codigo", "Nome", "ab20nome", "Valor", "vlr", "INSS", "inss", "FGTS", "fgts", "PIS", "pis");
	}
}
