// Stand-in for the core library's shared rules of the commissions module (representative range filter).
package sam.business.scc;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc03;

public class SCCBO extends ProcessoMultitec {

	protected final ConsultaSQL sql = new ConsultaSQL();

	/** "IN (SELECT ab80id ...)" of the active company's representatives that the range filter (on Ab80 columns) selects; its parameters go into w. */
	protected static String representantes(ParametrosWhere whereAb80, ParametrosWhere w) {
		String sub = "SELECT ab80id FROM Ab80 WHERE ab80rep = 1" + RootDAO.getWherePadrao(" AND", Ab80.class, null);
		if (whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0) {
			sub += " AND (" + whereAb80.getWhere() + ")";
			for (Map.Entry<String, Object> e : whereAb80.getParametros().entrySet()) w.getParametros().put(e.getKey(), e.getValue());
		}
		return " IN (" + sub + ")";
	}

	protected static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}

	/** Saves an entry (Dc03) of the representative on the date, with the representative's next number of that date, the history, statement sign (sdi), value field, value and origin (1 generator, 2 standard entries). */
	protected void gravaLancamento(Ab80 rep, Date data, String historico, Integer sdi, Integer campo, Decimal valor, int origem) {
		Dc03 dc03 = new Dc03();
		dc03.setAb80(rep);
		dc03.setDc03data(data);
		dc03.setDc03lct(RootDAO.factory.getDc03DAO().findProxNumLcto(rep.getAb80id(), data));
		dc03.setDc03hist(historico);
		dc03.setDc03sdi(sdi);
		dc03.setDc03campo(campo);
		dc03.setDc03valor(valor);
		dc03.setDc03origem(origem);
		dc03.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(dc03.getNomeEmpCentralizadora()));
		sql.saveOrUpdate(dc03);
	}
}
