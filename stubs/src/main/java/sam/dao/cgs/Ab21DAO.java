// Stand-in for the core library's DAO of Ab21 (ledger accounts per company).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class Ab21DAO extends RootDAO<Ab21> {

	/** Code and name (ab21codigo, ab21nome) of the company's accounts within the range where (null: all), by code. */
	public ListResultSet findCodigoNomeBetweenCtaContabil(ParametrosWhere where) {
		List<Object> p = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT ab21id, ab21codigo, ab21nome FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, "Ab21"));
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Ab21.class));
		String condicao = UtilDAO.condicao(where);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(where)) p.add(o);
		}
		sql.append(" ORDER BY ab21codigo");
		return consulta(sql.toString(), p.toArray());
	}
}
