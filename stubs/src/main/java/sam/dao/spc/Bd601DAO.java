// Stand-in for the core library's DAO of Bd601 (items of the estimated cost calculations, SPC).
package sam.dao.spc;

import java.util.ArrayList;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spc.Bd60;
import sam.vo.spc.Bd601;

public class Bd601DAO extends RootDAO<Bd601> {

	private static String campos() {
		return "SELECT bd60id, bd60mescalc, bd60anocalc, bd60tipocalc, bd60fase, bd60qt, bd60fixo, bd601id, bd601qt, bd601variavel, ab50id, ab50codigo, aa50na, ab50umu"
				+ " FROM Bd60 INNER JOIN Bd601 ON Bd601." + ConsultaSQL.colunaDono(Bd60.class, Bd601.class) + " = bd60id"
				+ " INNER JOIN Ab50 ON ab50id = Bd601.ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE " + UtilDAO.whereEmpresa(Bd60.class, "Bd60");
	}

	/** The items of the company's estimated calculation of the month (1-12) and year, with its origin (bd60tipocalc) and phase; by phase and code. */
	public ListResultSet findDadosDosLancamentosBd601sByMesAno(int mes, int ano) {
		return consulta(campos() + " AND bd60mescalc = :mes AND bd60anocalc = :ano ORDER BY bd60fase, ab50codigo",
				"mes", mes, "ano", ano, "empresa", RootDAO.idEmpresa(Bd60.class));
	}

	/** The items of the company's estimated calculations from month/year initial to final whose product is in the range (whereAb50); by code, then period. */
	public ListResultSet findDadosDosLancamentosBd601sByProdutosAndPeriodo(ParametrosWhere whereAb50, int mesIni, int mesFin, int anoIni, int anoFin) {
		List<Object> p = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder(campos() + " AND bd60anocalc * 100 + bd60mescalc BETWEEN :ini AND :fin");
		p.add("empresa"); p.add(RootDAO.idEmpresa(Bd60.class));
		p.add("ini"); p.add(anoIni * 100 + mesIni);
		p.add("fin"); p.add(anoFin * 100 + mesFin);
		String condicao = UtilDAO.condicao(whereAb50);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(whereAb50)) p.add(o);
		}
		sql.append(" ORDER BY ab50codigo, bd60anocalc, bd60mescalc, bd60fase");
		return consulta(sql.toString(), p.toArray());
	}
}
