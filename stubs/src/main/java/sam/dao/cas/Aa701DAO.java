// Stand-in for the core library's Aa701DAO: queries of Aa701.
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa701;
import java.util.Date;
import sam.vo.cas.Aa70;
import sam.business.kernel.ConsultaSQL;

public class Aa701DAO extends RootDAO<Aa701> {

	/** The currency's quote (Aa701 of the Aa70) on the date, or null. */
	public Aa701 findByUniqueKey(Long idMoeda, Date data) {
		String dono = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Aa70.class, Aa701.class), Aa701.class, "moeda");
		return unico("WHERE " + dono + " = :moeda AND CAST(aa701data AS date) = CAST(:data AS date) ORDER BY aa701id", "moeda", idMoeda, "data", data);
	}
}
