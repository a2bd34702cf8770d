// Stand-in for the core library's Ab041DAO: queries of Ab041.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab041;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.vo.cgs.Ab04;

public class Ab041DAO extends RootDAO<Ab041> {

	/** The formulas (Ab041) of the company's formula class of the kind (Ab04.ab04tipo), all or the one of the name, by name. */
	public List<Ab041> findNomeAnTextoByTipoAndNome(Integer tipo, String nome) {
		return lista("WHERE ab041tipo IN (SELECT ab04id FROM Ab04 WHERE ab04tipo = :tipo AND " + UtilDAO.whereEmpresa(Ab04.class, null) + ")"
				+ " AND (CAST(:nome AS varchar) IS NULL OR ab041nome = :nome) ORDER BY ab041nome",
				"tipo", tipo, "nome", nome, "empresa", RootDAO.idEmpresa(Ab04.class));
	}

	/** The name of the formula of the id, or null. */
	public String findNomeById(Long idAb041) {
		Object v = valor("SELECT ab041nome FROM Ab041 WHERE ab041id = :id", "id", idAb041);
		return v == null ? null : v.toString();
	}
}
