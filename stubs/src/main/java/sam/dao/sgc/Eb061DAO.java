// Stand-in for the core library's DAO of Eb061 (instalments of an entry-generating worksheet).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb061;

public class Eb061DAO extends RootDAO<Eb061> {

	private static Object emp() { return RootDAO.idEmpresa(Eb061.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb061.class, q); }

	/** The instalments of the month of the worksheets in the range, by worksheet and date. */
	public List<Eb061> findByMesAnoPlanilha(int mes, int ano, ParametrosWhere where) {
		String c = UtilDAO.condicao(where);
		return lista("INNER JOIN Eb06 ON eb06id = Eb061.eb06 WHERE eb061mes = :mes AND eb061ano = :ano AND " + UtilDAO.whereEmpresa(sam.vo.sgc.Eb06.class, "Eb06")
				+ (c == null ? "" : " AND (" + c + ")") + " ORDER BY eb06nome, eb061data", concat(new Object[] {"mes", mes, "ano", ano, "empresa",
				RootDAO.idEmpresa(sam.vo.sgc.Eb06.class)}, UtilDAO.parametros(where)));
	}

	static Object[] concat(Object[] a, Object[] b) {
		Object[] r = new Object[a.length + b.length];
		System.arraycopy(a, 0, r, 0, a.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	/** One row (the first) of each spreadsheet of the range that has rows in the month. */
	public List<Eb061> findByPeriodoAndPlanilhas(int mes, int ano, ParametrosWhere whereEb06) {
		ParametrosWhere w = new ParametrosWhere("eb061mes = :mes AND eb061ano = :ano", "mes", mes, "ano", ano);
		if (whereEb06 != null && whereEb06.getWhere() != null && whereEb06.getWhere().trim().length() > 0) {
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Eb06 WHERE eb06id = Eb061.eb06 AND (" + whereEb06.getWhere() + ") AND " + UtilDAO.whereEmpresa(sam.vo.sgc.Eb06.class, "Eb06") + ")");
			w.getParametros().putAll(whereEb06.getParametros());
			w.addParametros("empresa", RootDAO.idEmpresa(sam.vo.sgc.Eb06.class));
		}
		return lista("WHERE eb061id IN (SELECT MIN(eb061id) FROM Eb061 WHERE " + w.getWhere() + " GROUP BY eb06) ORDER BY eb061id", w);
	}

	/** The sum of the spreadsheet's values up to the month. */
	public Decimal somaSaldoPlanilha(Long idEb06, int mes, int ano) {
		Decimal d = UtilDAO.toDecimal(valor("SELECT SUM(eb061valor) FROM Eb061 WHERE eb06 = :pl AND eb061ano * 12 + eb061mes <= :meses", "pl", idEb06, "meses", ano * 12 + mes));
		return d == null ? new Decimal(0) : d;
	}
}
