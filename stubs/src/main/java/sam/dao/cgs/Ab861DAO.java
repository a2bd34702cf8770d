// Stand-in for the core library's Ab861DAO: queries of Ab861.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab861;
import java.util.List;
import sam.vo.cgs.Ab86;
import sam.dao.cas.UtilDAO;
import sam.business.kernel.ConsultaSQL;

public class Ab861DAO extends RootDAO<Ab861> {

	private static String dono() {
		return ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab86.class, Ab861.class), Ab861.class, "Ab86");
	}

	/** Deletes the events of the calculation script (Ab86). */
	public void deleteAb861ByIdAb86(Long idAb86) {
		executa("DELETE FROM Ab861 WHERE " + dono() + " = :id", "id", idAb86);
	}

	/** The ids of the calculation scripts (Ab86) that hold the event (Ab93), by script code. */
	public List<Long> findIDRoteiroByIDEve(Long idAb93) {
		return UtilDAO.colunaLong(consulta("SELECT DISTINCT ab86id, ab86codigo FROM Ab861 INNER JOIN Ab86 ON ab86id = Ab861." + dono() + " WHERE Ab861.ab93 = :evento ORDER BY ab86codigo",
				"evento", idAb93), "ab86id");
	}


	/** The events of the company's script of the code, by sequence. */
	public List<Ab861> findAb861ByCodigoAb86(String codigo) {
		return lista("INNER JOIN Ab86 ab86 ON ab86.ab86id = ab861." + ConsultaSQL.colunaDono(Ab86.class, Ab861.class) + " WHERE ab86.ab86codigo = :codigo"
				+ RootDAO.getWherePadrao("AND", Ab86.class, "ab86", null) + " ORDER BY ab861.ab861seq", "codigo", codigo);
	}
}
