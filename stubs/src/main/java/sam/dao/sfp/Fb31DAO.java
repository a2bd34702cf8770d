// Stand-in for the core library's DAO of Fb31 (a month's provision of vacation and 13th salary; fb31sgc 1 once posted to accounting).
package sam.dao.sfp;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sfp.Fb31;

public class Fb31DAO extends RootDAO<Fb31> {

	/** The provision of the id, or null. */
	public Fb31 findProvisaoFeriasById(Long id) {
		return id == null ? null : get(id);
	}

	/** The provisions (fb31id, fb31mes, fb31ano, fb31sgc), latest first. */
	public ListResultSet findProvisoesFeriasAnd13Salario() {
		return consulta("SELECT fb31id, CAST(fb31mes AS integer) AS fb31mes, CAST(fb31ano AS integer) AS fb31ano, COALESCE(fb31sgc, 0) AS fb31sgc FROM Fb31"
				+ " ORDER BY CAST(fb31ano AS integer) DESC, CAST(fb31mes AS integer) DESC");
	}

	/** The provision of the month and year, or null. */
	public Fb31 findProvisaoByMesAno(int mes, int ano) {
		return unico("WHERE CAST(fb31.fb31mes AS integer) = :mes AND CAST(fb31.fb31ano AS integer) = :ano", "mes", mes, "ano", ano);
	}
}
