// Stand-in for the core library's DAO of Cb021 (the items of a purchase request).
package sam.dao.scv;

import sam.vo.scv.Cb02;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb021;

public class Cb021DAO extends RootDAO<Cb021> {

	/** The items of the purchase requests (Cb02 ids), by request and sequence. */
	public List<Cb021> findBySolicitacoes(List<Long> idsCb02) {
		if (idsCb02 == null || idsCb02.isEmpty()) return new java.util.ArrayList<Cb021>();
		String dono = ConsultaSQL.colunaDono(Cb02.class, Cb021.class);
		return lista("WHERE " + dono + " IN (:ids) ORDER BY " + dono + ", cb021id", "ids", idsCb02);
	}
}
