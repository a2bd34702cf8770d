// Stand-in for the core library's Ab061DAO: queries of Ab061.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab061;
import java.util.List;
import sam.vo.cgs.Ab06;
import sam.business.kernel.ConsultaSQL;

public class Ab061DAO extends RootDAO<Ab061> {

	/** The fields (Ab061) of the alignment (Ab06), in the order saved. */
	public List<Ab061> findByAlinhamento(Long idAb06) {
		return lista("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab06.class, Ab061.class), Ab061.class, "Ab06") + " = :id ORDER BY ab061id", "id", idAb06);
	}
}
