// Stand-in helper of the core library's commission business objects: the percentage of a commission table (Dc08) for a total.
package sam.business.scc;

import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.scc.Dc08;

abstract class PercentualBO extends ComissoesBO {

	/** The percentage of the table's range (dc081vlrini-dc081vlrfin) holding the total; 0 when none holds it. */
	Decimal percentual(Dc08 tabela, Decimal total) {
		ListResultSet rs = sql.consultar("SELECT dc081vlrini, dc081vlrfin, dc081perc FROM Dc081 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(Dc08.class, sam.vo.scc.Dc081.class) + " = :id ORDER BY dc081vlrini", "id", tabela.getDc08id());
		for (int i = 0; i < rs.size(); i++) {
			Decimal ini = rs.getDecimal(i, "dc081vlrini"), fim = rs.getDecimal(i, "dc081vlrfin");
			if ((ini == null || total.compareTo(ini) >= 0) && (fim == null || total.compareTo(fim) <= 0)) return dec(rs.getDecimal(i, "dc081perc"));
		}
		return new Decimal(0);
	}

	static String nome(Object codigo, Object nome) {
		return codigo + " - " + (nome == null ? "" : nome);
	}
}
