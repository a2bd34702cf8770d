// Stand-in for the core library's SCF0503BO: enables or disables clients and suppliers (Ab80) by their last sale (documents to receive) or purchase (documents to pay) since the date given.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0503BO extends ProcessoMultitec {
	/**
	 * acao 0 activates (ab80di empty) and 2 characterizes (ab80cli / ab80for 1) the entities of the range (the screen clears the date for them);
	 * 1 inactivates (ab80di today) and 3 decharacterizes (0) those that did not sell or buy since the date. tipo 0 clients, 1 suppliers, 2 both.
	 */
	public void atualizarInativacaoOrCaracterizacaoEntidades(int acao, int tipo, ParametrosWhere whereAb80, Date data) throws Exception {
		if (data == null && (acao == 1 || acao == 3)) throw new ValidacaoException("Necessário informar a data da última venda e/ou compra.");
		ConsultaSQL sql = new ConsultaSQL();
		for (int t = 0; t < 2; t++) {
			if (tipo != 2 && tipo != t) continue;
			SCFFiltro f = new SCFFiltro().add(RootDAO.getWherePadrao("", Ab80.class, "ab80", null)).add(whereAb80).add((t == 0 ? "ab80.ab80cli" : "ab80.ab80for") + " = 1 OR :scfacao >= 2",
					"scfacao", Integer.valueOf(acao));
			if (acao == 1 || acao == 3) f.add("NOT EXISTS (SELECT 1 FROM Da02 d WHERE d.da02ent = ab80.ab80id AND d.da02rp = " + t + " AND d.da02dtemis >= :scfdata)",
					"scfdata", SCFFiltro.inicioDia(data));
			for (Map<String, Object> l : f.linhas("ab80.ab80id", "Ab80 ab80", "ORDER BY ab80.ab80id")) {
				Object id = l.get("ab80id");
				if (acao == 0) sql.executar("UPDATE Ab80 SET ab80di = NULL WHERE ab80id = :id", "id", id);
				else if (acao == 1) sql.executar("UPDATE Ab80 SET ab80di = :hoje WHERE ab80id = :id", "hoje", SCFFiltro.inicioDia(new Date()), "id", id);
				else sql.executar("UPDATE Ab80 SET " + (t == 0 ? "ab80cli" : "ab80for") + " = :v WHERE ab80id = :id", "v", Integer.valueOf(acao == 2 ? 1 : 0), "id", id);
			}
		}
	}
}
