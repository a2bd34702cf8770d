// Stand-in for the core library's SRF0403BO: deletes the FCI calculations (Ea601, with their components Ea6011) of a date for the selected items.
package sam.business.srf;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea60;
import sam.vo.srf.Ea601;
import sam.vo.srf.Ea6011;

public class SRF0403BO extends ProcessoMultitec {

	/** Deletes the calculations dated on the date of the FCI items (Ea60) that whereAb50 selects, and their components. */
	public void excluirCalculosFCI(Date data, ParametrosWhere whereAb50) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data dos cálculos a excluir.");
		ParametrosWhere w = new ParametrosWhere("ea601data = :data" + RootDAO.getWherePadrao("AND", Ea60.class, null), "data", data);
		if (whereAb50 != null && whereAb50.getWhere() != null && whereAb50.getWhere().trim().length() > 0) w.addWhere("AND", whereAb50);
		String ids = "SELECT ea601id FROM Ea601 INNER JOIN Ea60 ON " + ConsultaSQL.colunaDono(Ea60.class, Ea601.class) + " = ea60id INNER JOIN Ab50 ON ea60item = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere();
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			sql.executar("DELETE FROM Ea6011 WHERE " + ConsultaSQL.colunaDono(Ea601.class, Ea6011.class) + " IN (" + ids + ")", pares(w));
			sql.executar("DELETE FROM Ea601 WHERE ea601id IN (" + ids + ")", pares(w));
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static Object[] pares(ParametrosWhere w) {
		Object[] p = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			p[i++] = e.getKey();
			p[i++] = e.getValue();
		}
		return p;
	}
}
