// Stand-in for the core library's DAO of Bd012 (ledger accounts of a cost, SPC).
package sam.dao.spc;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd012;

public class Bd012DAO extends RootDAO<Bd012> {

	/** The accounts linked to the cost (Bd01 id): ab21codigo, ab21nome, bd012origem, bd012percentual; by account code. */
	public ListResultSet findContasByCusto(Long idBd01) {
		String dono = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Bd01.class, Bd012.class), Bd012.class, "Bd01");
		return consulta("SELECT ab21codigo, ab21nome, bd012origem, bd012percentual FROM Bd012 INNER JOIN Ab21 ON ab21id = Bd012.ab21"
				+ " WHERE Bd012." + dono + " = :custo ORDER BY ab21codigo", "custo", idBd01);
	}
}
